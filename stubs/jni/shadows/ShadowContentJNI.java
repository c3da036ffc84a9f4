// Stand-in for the SDK core's content service (the native library and the content server behind
// it are not in this repository): the natives of contentJNI that the proxies call. Native objects
// are handles, non-zero longs in HANDLES; 0 stands for none. The catalog the server would send is
// what a caller puts in GAMES, PARTNERS and BANNER_ADS. Downloads finish at once. BI events are
// kept, in order, in BI_EVENTS and written to the log.
package shadows;

import android.util.Log;

import com.prisatro.corefacade.content.CatalogUsageBIEventsLogger;
import com.prisatro.corefacade.content.CinematicMetaData;
import com.prisatro.corefacade.content.GameCollection;
import com.prisatro.corefacade.content.GameMetaData;
import com.prisatro.corefacade.content.GameService;
import com.prisatro.corefacade.content.OnCollectionChangedListener;
import com.prisatro.corefacade.content.PlayerInfo;
import com.prisatro.corefacade.content.PlayerInfoCollection;
import com.prisatro.corefacade.content.RedirectCollection;
import com.prisatro.corefacade.content.RedirectMetaData;
import com.prisatro.corefacade.content.contentJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

@Implements(contentJNI.class)
public class ShadowContentJNI {
    public static final Map<Long, Object> HANDLES = new ConcurrentHashMap<Long, Object>();
    public static final List<Game> GAMES = new CopyOnWriteArrayList<Game>();
    public static final List<Redirect> PARTNERS = new CopyOnWriteArrayList<Redirect>();
    public static final List<Redirect> BANNER_ADS = new CopyOnWriteArrayList<Redirect>();
    public static final List<String> BI_EVENTS = new CopyOnWriteArrayList<String>();
    private static final AtomicLong s_nextHandle = new AtomicLong();
    private static final Service s_service = new Service();
    private static long s_serviceHandle;
    private static long s_loggerHandle;

    public static final class Cinematic {
        final int engine;
        final long assetId;
        final String path;

        public Cinematic(int engine, long assetId, String path) {
            this.engine = engine;
            this.assetId = assetId;
            this.path = path;
        }
    }

    public static final class Game {
        final String marketId, externalMarketId, title, storeImagePath, priceLabel;
        final boolean purchased;
        final Cinematic cinematic;

        public Game(String marketId, String externalMarketId, String title, String storeImagePath,
                    String priceLabel, boolean purchased, Cinematic cinematic) {
            this.marketId = marketId;
            this.externalMarketId = externalMarketId;
            this.title = title;
            this.storeImagePath = storeImagePath;
            this.priceLabel = priceLabel;
            this.purchased = purchased;
            this.cinematic = cinematic;
        }
    }

    public static final class Player {
        final long deviceContactId;
        final int imageSource;
        final String squareImagePath;
        final boolean downloading;

        public Player(long deviceContactId, int imageSource, String squareImagePath, boolean downloading) {
            this.deviceContactId = deviceContactId;
            this.imageSource = imageSource;
            this.squareImagePath = squareImagePath;
            this.downloading = downloading;
        }
    }

    public static final class Players {
        final int status, friendsPlaying, installs;
        final boolean anticipateSoon;
        final List<Player> players;

        public Players(int status, int friendsPlaying, int installs, boolean anticipateSoon, Player... players) {
            this.status = status;
            this.friendsPlaying = friendsPlaying;
            this.installs = installs;
            this.anticipateSoon = anticipateSoon;
            this.players = Arrays.asList(players);
        }
    }

    public static final class Redirect {
        final String marketId, appId, title, storeImagePath, iconSocialImagePath, bannerAdImagePath,
                redirectUrl, appUrl, priceLabel;
        final boolean purchased;
        final Players players;

        public Redirect(String marketId, String appId, String title, String storeImagePath,
                        String iconSocialImagePath, String bannerAdImagePath, String redirectUrl,
                        String appUrl, String priceLabel, boolean purchased, Players players) {
            this.marketId = marketId;
            this.appId = appId;
            this.title = title;
            this.storeImagePath = storeImagePath;
            this.iconSocialImagePath = iconSocialImagePath;
            this.bannerAdImagePath = bannerAdImagePath;
            this.redirectUrl = redirectUrl;
            this.appUrl = appUrl;
            this.priceLabel = priceLabel;
            this.purchased = purchased;
            this.players = players;
        }
    }

    private static final class Service {
        boolean downloaded;
        long gameListener, partnerListener;
        final List<Long> gameListeners = new CopyOnWriteArrayList<Long>();
        final List<Long> partnerListeners = new CopyOnWriteArrayList<Long>();
    }

    /** A listener's native side: the Java object that director_connect bound to it. */
    private static final class Director {
        OnCollectionChangedListener self;
    }

    /** The one GameService's handle, as the SDK hands it over on the phone. */
    public static synchronized long gameService() {
        if (s_serviceHandle == 0) {
            s_serviceHandle = handle(s_service);
        }
        return s_serviceHandle;
    }

    /** Empties the catalog and the BI log and puts the service back before its first download. */
    public static void reset() {
        GAMES.clear();
        PARTNERS.clear();
        BANNER_ADS.clear();
        BI_EVENTS.clear();
        s_service.downloaded = false;
        s_service.gameListener = 0;
        s_service.partnerListener = 0;
        s_service.gameListeners.clear();
        s_service.partnerListeners.clear();
    }

    private static long handle(Object object) {
        long handle = s_nextHandle.incrementAndGet();
        HANDLES.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle) {
        Object object = HANDLES.get(handle);
        if (object == null) {
            throw new IllegalStateException("no native object at " + handle);
        }
        return (T) object;
    }

    private static void free(long handle) {
        if (HANDLES.remove(handle) == null) {
            throw new IllegalStateException("native object " + handle + " freed twice");
        }
    }

    private static long item(List<?> items, int index) {
        return (index >= 0 && index < items.size()) ? handle(items.get(index)) : 0;
    }

    private static long nullable(Object object) {
        return object == null ? 0 : handle(object);
    }

    private static void changed(long setListener, List<Long> listeners) {
        List<Long> all = new ArrayList<Long>(listeners);
        if (setListener != 0) {
            all.add(0, setListener);
        }
        for (long listener : all) {
            Object director = HANDLES.get(listener);
            if (director instanceof Director && ((Director) director).self != null) {
                contentJNI.SwigDirector_OnCollectionChangedListener_onCollectionChanged(((Director) director).self);
            }
        }
    }

    private static void download() {
        s_service.downloaded = true;
        changed(s_service.gameListener, s_service.gameListeners);
        changed(s_service.partnerListener, s_service.partnerListeners);
    }

    /**
     * Empty here; in SWIG's director support, the native init looks up the Java upcall methods
     * that native code later calls.
     */
    @Implementation
    protected static void swig_module_init() {
    }

    // Constants: each enum counts up from 0.
    @Implementation
    protected static int CatalogUsageBIEventsLogger_Store_get() {
        return 0;
    }

    @Implementation
    protected static int CatalogUsageBIEventsLogger_RecommendedGames_get() {
        return 0;
    }

    @Implementation
    protected static int GameService_DS_INVALID_get() {
        return 0;
    }

    @Implementation
    protected static int PlayerInfoCollection_INVALID_get() {
        return 0;
    }

    // Listeners
    @Implementation
    protected static long new_OnCollectionChangedListener() {
        return handle(new Director());
    }

    @Implementation
    protected static void delete_OnCollectionChangedListener(long jarg1) {
        free(jarg1);
    }

    @Implementation
    protected static void OnCollectionChangedListener_onCollectionChanged(long jarg1, OnCollectionChangedListener jarg1_) {
    }

    /**
     * Keeps a plain strong Java reference and ignores mem_own and weak_global; SWIG's native
     * connect holds the object through a JNI global reference whose kind these flags choose.
     */
    @Implementation
    protected static void OnCollectionChangedListener_director_connect(OnCollectionChangedListener obj, long cptr, boolean mem_own, boolean weak_global) {
        ((Director) get(cptr)).self = obj;
    }

    /**
     * Does nothing here; SWIG's native side switches its hold on the Java object between strong
     * and weak.
     */
    @Implementation
    protected static void OnCollectionChangedListener_change_ownership(OnCollectionChangedListener obj, long cptr, boolean take_or_release) {
    }

    // BI events
    @Implementation
    protected static synchronized long CatalogUsageBIEventsLogger_getInstance() {
        if (s_loggerHandle == 0) {
            s_loggerHandle = handle(BI_EVENTS);
        }
        return s_loggerHandle;
    }

    @Implementation
    protected static void CatalogUsageBIEventsLogger_ScreenAppeared(long jarg1, CatalogUsageBIEventsLogger jarg1_, int jarg2, int jarg3) {
        biEvent(jarg1, "ScreenAppeared", jarg2, jarg3);
    }

    @Implementation
    protected static void CatalogUsageBIEventsLogger_ScreenDisappeared(long jarg1, CatalogUsageBIEventsLogger jarg1_, int jarg2, int jarg3) {
        biEvent(jarg1, "ScreenDisappeared", jarg2, jarg3);
    }

    private static void biEvent(long logger, String event, int displayOrigin, int listType) {
        List<String> events = get(logger);
        String line = event + " origin=" + displayOrigin + " list=" + listType;
        events.add(line);
        Log.i("bi_events", line);
    }

    @Implementation
    protected static void delete_CatalogUsageBIEventsLogger(long jarg1) {
        free(jarg1);
    }

    // GameService
    @Implementation
    protected static boolean GameService_isDownloading(long jarg1, GameService jarg1_) {
        get(jarg1);
        return false;
    }

    @Implementation
    protected static void GameService_downloadMissingAssets(long jarg1, GameService jarg1_) {
        get(jarg1);
        download();
    }

    @Implementation
    protected static void GameService_deprioritizedDownload(long jarg1, GameService jarg1_) {
        get(jarg1);
        download();
    }

    @Implementation
    protected static boolean GameService_areAllIncallGamesDownloaded(long jarg1, GameService jarg1_) {
        return ((Service) get(jarg1)).downloaded;
    }

    @Implementation
    protected static boolean GameService_areAllPartnerGamesDownloaded(long jarg1, GameService jarg1_) {
        return ((Service) get(jarg1)).downloaded;
    }

    // DS_INVALID is 0 and DS_READY 1.
    @Implementation
    protected static int GameService_getIncallGameCollectionDownloadStatus(long jarg1, GameService jarg1_) {
        return ((Service) get(jarg1)).downloaded ? 1 : 0;
    }

    @Implementation
    protected static int GameService_getPartnerCollectionDownloadStatus(long jarg1, GameService jarg1_) {
        return ((Service) get(jarg1)).downloaded ? 1 : 0;
    }

    @Implementation
    protected static long GameService_getGameCollection(long jarg1, GameService jarg1_, boolean jarg2) {
        get(jarg1);
        return handle(new ArrayList<Game>(GAMES));
    }

    @Implementation
    protected static long GameService_getPartnerCollection(long jarg1, GameService jarg1_, int jarg2) {
        get(jarg1);
        return handle(new ArrayList<Redirect>(PARTNERS));
    }

    @Implementation
    protected static long GameService_getBannerAdCollection(long jarg1, GameService jarg1_) {
        get(jarg1);
        return handle(new ArrayList<Redirect>(BANNER_ADS));
    }

    @Implementation
    protected static void GameService_setOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).gameListener = jarg2;
    }

    @Implementation
    protected static void GameService_setOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).partnerListener = jarg2;
    }

    @Implementation
    protected static void GameService_addOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).gameListeners.add(jarg2);
    }

    @Implementation
    protected static void GameService_removeOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).gameListeners.remove(Long.valueOf(jarg2));
    }

    @Implementation
    protected static void GameService_addOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).partnerListeners.add(jarg2);
    }

    @Implementation
    protected static void GameService_removeOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_) {
        ((Service) get(jarg1)).partnerListeners.remove(Long.valueOf(jarg2));
    }

    @Implementation
    protected static void delete_GameService(long jarg1) {
        free(jarg1);
    }

    // Collections
    @Implementation
    protected static int GameCollection_getSize(long jarg1, GameCollection jarg1_) {
        return ((List<?>) get(jarg1)).size();
    }

    @Implementation
    protected static long GameCollection_getItemByIndex(long jarg1, GameCollection jarg1_, int jarg2) {
        return item(get(jarg1), jarg2);
    }

    @Implementation
    protected static void delete_GameCollection(long jarg1) {
        free(jarg1);
    }

    @Implementation
    protected static int RedirectCollection_getSize(long jarg1, RedirectCollection jarg1_) {
        return ((List<?>) get(jarg1)).size();
    }

    @Implementation
    protected static long RedirectCollection_getItemByIndex(long jarg1, RedirectCollection jarg1_, int jarg2) {
        return item(get(jarg1), jarg2);
    }

    @Implementation
    protected static void delete_RedirectCollection(long jarg1) {
        free(jarg1);
    }

    @Implementation
    protected static int PlayerInfoCollection_getSize(long jarg1, PlayerInfoCollection jarg1_) {
        return ((Players) get(jarg1)).players.size();
    }

    @Implementation
    protected static long PlayerInfoCollection_getItemByIndex(long jarg1, PlayerInfoCollection jarg1_, int jarg2) {
        return item(((Players) get(jarg1)).players, jarg2);
    }

    @Implementation
    protected static int PlayerInfoCollection_getStatus(long jarg1, PlayerInfoCollection jarg1_) {
        return ((Players) get(jarg1)).status;
    }

    @Implementation
    protected static int PlayerInfoCollection_getNumberOfFriendsPlaying(long jarg1, PlayerInfoCollection jarg1_) {
        return ((Players) get(jarg1)).friendsPlaying;
    }

    @Implementation
    protected static int PlayerInfoCollection_getInstallsCount(long jarg1, PlayerInfoCollection jarg1_) {
        return ((Players) get(jarg1)).installs;
    }

    @Implementation
    protected static boolean PlayerInfoCollection_anticipateFriendsListSoon(long jarg1, PlayerInfoCollection jarg1_) {
        return ((Players) get(jarg1)).anticipateSoon;
    }

    @Implementation
    protected static void delete_PlayerInfoCollection(long jarg1) {
        free(jarg1);
    }

    // GameMetaData and CinematicMetaData
    @Implementation
    protected static String GameMetaData_getMarketId(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).marketId;
    }

    @Implementation
    protected static String GameMetaData_getExternalMarketId(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).externalMarketId;
    }

    @Implementation
    protected static String GameMetaData_getTitle(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).title;
    }

    @Implementation
    protected static String GameMetaData_getFSUIStoreImagePath(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).storeImagePath;
    }

    @Implementation
    protected static String GameMetaData_getPriceLabel(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).priceLabel;
    }

    @Implementation
    protected static boolean GameMetaData_purchased(long jarg1, GameMetaData jarg1_) {
        return ((Game) get(jarg1)).purchased;
    }

    @Implementation
    protected static long GameMetaData_getCinematicMetaData(long jarg1, GameMetaData jarg1_) {
        return nullable(((Game) get(jarg1)).cinematic);
    }

    @Implementation
    protected static void delete_GameMetaData(long jarg1) {
        free(jarg1);
    }

    @Implementation
    protected static int CinematicMetaData_getEngine(long jarg1, CinematicMetaData jarg1_) {
        return ((Cinematic) get(jarg1)).engine;
    }

    @Implementation
    protected static long CinematicMetaData_getAssetId(long jarg1, CinematicMetaData jarg1_) {
        return ((Cinematic) get(jarg1)).assetId;
    }

    @Implementation
    protected static String CinematicMetaData_getPath(long jarg1, CinematicMetaData jarg1_) {
        return ((Cinematic) get(jarg1)).path;
    }

    @Implementation
    protected static void delete_CinematicMetaData(long jarg1) {
        free(jarg1);
    }

    // RedirectMetaData and PlayerInfo
    @Implementation
    protected static String RedirectMetaData_getMarketId(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).marketId;
    }

    @Implementation
    protected static String RedirectMetaData_getAppID(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).appId;
    }

    @Implementation
    protected static String RedirectMetaData_getTitle(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).title;
    }

    @Implementation
    protected static String RedirectMetaData_getFSUIStoreImagePath(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).storeImagePath;
    }

    @Implementation
    protected static String RedirectMetaData_getBannerAdImagePath(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).bannerAdImagePath;
    }

    @Implementation
    protected static String RedirectMetaData_getIconSocialImagePath(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).iconSocialImagePath;
    }

    @Implementation
    protected static String RedirectMetaData_getRedirectUrl(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).redirectUrl;
    }

    @Implementation
    protected static String RedirectMetaData_getAppUrl(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).appUrl;
    }

    @Implementation
    protected static String RedirectMetaData_getPriceLabel(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).priceLabel;
    }

    @Implementation
    protected static boolean RedirectMetaData_purchased(long jarg1, RedirectMetaData jarg1_) {
        return ((Redirect) get(jarg1)).purchased;
    }

    @Implementation
    protected static long RedirectMetaData_getPlayerInfoCollection(long jarg1, RedirectMetaData jarg1_) {
        return nullable(((Redirect) get(jarg1)).players);
    }

    @Implementation
    protected static void delete_RedirectMetaData(long jarg1) {
        free(jarg1);
    }

    @Implementation
    protected static long PlayerInfo_getDeviceContactId(long jarg1, PlayerInfo jarg1_) {
        return ((Player) get(jarg1)).deviceContactId;
    }

    @Implementation
    protected static int PlayerInfo_getImageSource(long jarg1, PlayerInfo jarg1_) {
        return ((Player) get(jarg1)).imageSource;
    }

    @Implementation
    protected static String PlayerInfo_getSquareImagePath(long jarg1, PlayerInfo jarg1_) {
        return ((Player) get(jarg1)).squareImagePath;
    }

    @Implementation
    protected static boolean PlayerInfo_isDownloading(long jarg1, PlayerInfo jarg1_) {
        return ((Player) get(jarg1)).downloading;
    }

    @Implementation
    protected static void delete_PlayerInfo(long jarg1) {
        free(jarg1);
    }
}
