/*
 * Robolectric tests for the game catalog wrappers. The static lists, event log and handle table of
 * ShadowContentJNI are what contentJNI reads and writes here. Each test resets that state, fills
 * it, calls GameService or the BI logger, and checks what the Java wrappers read back: metadata
 * fields, download status, listener callbacks, event strings, and which native handles survive
 * delete. Rejection of out-of-range native enum values is checked too.
 */
package com.prisatro.corefacade.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.prisatro.corefacade.content.CatalogUsageBIEventsLogger.DisplayOriginEnum;
import com.prisatro.corefacade.content.CatalogUsageBIEventsLogger.ListTypeEnum;
import com.prisatro.corefacade.content.GameService.DownloadStatusEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import shadows.ShadowContentJNI;
import shadows.ShadowContentJNI.Cinematic;
import shadows.ShadowContentJNI.Game;
import shadows.ShadowContentJNI.Player;
import shadows.ShadowContentJNI.Players;
import shadows.ShadowContentJNI.Redirect;

@RunWith(RobolectricTestRunner.class)
public class GameServiceTest {
    private GameService service;

    /**
     * Counts callbacks so a test can check how many times a listener fired.
     */
    static class CountingListener extends OnCollectionChangedListener {
        int calls;

        @Override
        public void onCollectionChanged() {
            calls++;
        }
    }

    @Before
    public void serviceFromTheSdk() {
        // The shadow's lists and handle table are static, so without this reset the items and
        // statuses from one test would leak into the next.
        ShadowContentJNI.reset();
        // Built without ownership, so service.delete() must leave the native service handle alive,
        // as the ownership test checks.
        service = new GameService(ShadowContentJNI.gameService(), false);
    }

    @Test
    public void gameCatalogGivesEachGameAndItsCinematic() {
        // The cinematic values (engine 2, asset 7001, path) are read back field by field through
        // getCinematicMetaData below.
        ShadowContentJNI.GAMES.add(new Game("g.racer", "com.example.racer", "Racer", "/store/racer.png", "$0.99", false,
                new Cinematic(2, 7001L, "/cinematics/racer")));
        ShadowContentJNI.GAMES.add(new Game("g.chess", "com.example.chess", "Chess", "/store/chess.png", "Free", true, null));

        GameCollection games = service.getGameCollection(true);
        assertEquals(2, games.getSize());
        GameMetaData racer = games.getItemByIndex(0);
        assertEquals("g.racer", racer.getMarketId());
        assertEquals("com.example.racer", racer.getExternalMarketId());
        assertEquals("Racer", racer.getTitle());
        assertEquals("/store/racer.png", racer.getFSUIStoreImagePath());
        assertEquals("$0.99", racer.getPriceLabel());
        assertFalse(racer.purchased());
        CinematicMetaData cinematic = racer.getCinematicMetaData();
        assertEquals(2, cinematic.getEngine());
        assertEquals(7001L, cinematic.getAssetId());
        assertEquals("/cinematics/racer", cinematic.getPath());

        GameMetaData chess = games.getItemByIndex(1);
        assertTrue(chess.purchased());
        // A game added with a null cinematic yields null, not an empty wrapper.
        assertNull(chess.getCinematicMetaData());
        // Only two games exist, so index 2 gives a zero handle and getItemByIndex returns null.
        assertNull(games.getItemByIndex(2));
    }

    @Test
    public void partnerAndBannerRedirectsGiveTheirPlayers() {
        // The Players and Player values given here come back through PlayerInfoCollection and
        // PlayerInfo below, with the collection reporting READY.
        ShadowContentJNI.PARTNERS.add(new Redirect("p.farm", "farm-app", "Farm", "/store/farm.png", "/icon/farm.png",
                "/banner/farm.png", "http://localhost/r/farm", "http://localhost/app/farm", "$1.99", false,
                new Players(1, 3, 1200, true, new Player(42L, 1, "/players/42.png", true))));
        ShadowContentJNI.BANNER_ADS.add(new Redirect("b.quiz", "quiz-app", "Quiz", "/store/quiz.png", "/icon/quiz.png",
                "/banner/quiz.png", "http://localhost/r/quiz", "http://localhost/app/quiz", "Free", true, null));

        RedirectMetaData farm = service.getPartnerCollection(0).getItemByIndex(0);
        assertEquals("p.farm", farm.getMarketId());
        assertEquals("farm-app", farm.getAppID());
        assertEquals("Farm", farm.getTitle());
        assertEquals("/store/farm.png", farm.getFSUIStoreImagePath());
        assertEquals("/icon/farm.png", farm.getIconSocialImagePath());
        assertEquals("/banner/farm.png", farm.getBannerAdImagePath());
        assertEquals("http://localhost/r/farm", farm.getRedirectUrl());
        assertEquals("http://localhost/app/farm", farm.getAppUrl());
        assertEquals("$1.99", farm.getPriceLabel());
        assertFalse(farm.purchased());
        PlayerInfoCollection players = farm.getPlayerInfoCollection();
        assertEquals(PlayerInfoCollection.StatusEnum.READY, players.getStatus());
        assertEquals(1, players.getSize());
        assertEquals(3, players.getNumberOfFriendsPlaying());
        assertEquals(1200, players.getInstallsCount());
        assertTrue(players.anticipateFriendsListSoon());
        PlayerInfo player = players.getItemByIndex(0);
        assertEquals(PlayerInfo.ImageSource.IS_FILE, player.getImageSource());
        assertEquals("/players/42.png", player.getSquareImagePath());
        assertEquals(42L, player.getDeviceContactId());
        assertTrue(player.isDownloading());

        RedirectCollection banners = service.getBannerAdCollection();
        assertEquals(1, banners.getSize());
        assertEquals("Quiz", banners.getItemByIndex(0).getTitle());
        // A redirect built with null players gives a null collection rather than an empty one.
        assertNull(banners.getItemByIndex(0).getPlayerInfoCollection());
    }

    @Test
    public void downloadsMakeBothCollectionsReady() {
        // Before any download, both flags are false and both statuses are DS_INVALID, which is the
        // state that reset leaves.
        assertFalse(service.areAllIncallGamesDownloaded());
        assertFalse(service.areAllPartnerGamesDownloaded());
        assertEquals(DownloadStatusEnum.DS_INVALID, service.getIncallGameCollectionDownloadStatus());
        assertEquals(DownloadStatusEnum.DS_INVALID, service.getPartnerCollectionDownloadStatus());

        // The download completes within the call: right after it, nothing is downloading and both
        // collections report DS_READY.
        service.downloadMissingAssets();
        assertFalse(service.isDownloading());
        assertTrue(service.areAllIncallGamesDownloaded());
        assertTrue(service.areAllPartnerGamesDownloaded());
        assertEquals(DownloadStatusEnum.DS_READY, service.getIncallGameCollectionDownloadStatus());
        assertEquals(DownloadStatusEnum.DS_READY, service.getPartnerCollectionDownloadStatus());

        ShadowContentJNI.reset();
        // After reset the status would read DS_INVALID again, as at the start of this test. This
        // checks that deprioritizedDownload on its own brings the in-call collection to DS_READY.
        service.deprioritizedDownload();
        assertEquals(DownloadStatusEnum.DS_READY, service.getIncallGameCollectionDownloadStatus());
    }

    @Test
    public void addedListenersAreCalledBackUntilRemoved() {
        CountingListener games = new CountingListener();
        CountingListener partners = new CountingListener();
        // Each download notifies every added listener of its collection once.
        service.addOnGameCollectionChangedListener(games);
        service.addOnPartnerCollectionChangedListener(partners);

        service.downloadMissingAssets();
        assertEquals(1, games.calls);
        assertEquals(1, partners.calls);

        service.removeOnGameCollectionChangedListener(games);
        service.removeOnPartnerCollectionChangedListener(partners);
        // Once removed, a listener gets no call from a later download, so its count stays at 1.
        service.deprioritizedDownload();
        assertEquals(1, games.calls);
        assertEquals(1, partners.calls);
    }

    @Test
    public void aSetListenerIsReplacedByTheNextSet() {
        CountingListener first = new CountingListener();
        CountingListener second = new CountingListener();
        CountingListener partners = new CountingListener();
        service.setOnGameCollectionChangedListener(first);
        // set keeps one listener per collection: the second set replaces the first, which then
        // never fires.
        service.setOnGameCollectionChangedListener(second);
        service.setOnPartnerCollectionChangedListener(partners);

        service.downloadMissingAssets();
        assertEquals(0, first.calls);
        assertEquals(1, second.calls);
        assertEquals(1, partners.calls);
    }

    @Test
    public void screenEventsReachTheBiLog() {
        CatalogUsageBIEventsLogger logger = CatalogUsageBIEventsLogger.getInstance();
        // The expected strings show the enum values as passed to native: Store 0, Music 1, Tc 2,
        // Surprises 3.
        logger.ScreenAppeared(DisplayOriginEnum.Store, ListTypeEnum.Music);
        logger.ScreenDisappeared(DisplayOriginEnum.Tc, ListTypeEnum.Surprises);

        assertEquals(Arrays.asList("ScreenAppeared origin=0 list=1", "ScreenDisappeared origin=2 list=3"),
                ShadowContentJNI.BI_EVENTS);
    }

    @Test
    public void ownersFreeTheirNativeObjectOnceAndOthersNever() {
        ShadowContentJNI.GAMES.add(new Game("g.racer", "x", "Racer", "/s.png", "$0.99", false, null));
        GameCollection games = service.getGameCollection(false);
        // getCPtr is protected but reachable from this same-package test. The handles are saved
        // here, before delete zeroes them.
        long collection = GameCollection.getCPtr(games);
        GameMetaData racer = games.getItemByIndex(0);
        long item = GameMetaData.getCPtr(racer);

        // Calling delete twice checks that the second call does nothing: the handle is already
        // zero, so the native delete is not called again.
        games.delete();
        games.delete();
        racer.delete();
        racer.delete();
        // The service was created without ownership, and the logger instance keeps its native
        // object too, so both handles stay in HANDLES.
        service.delete();
        CatalogUsageBIEventsLogger.getInstance().delete();

        // The collection and the item were both owned wrappers, so their native objects are gone
        // from the handle table.
        assertFalse(ShadowContentJNI.HANDLES.containsKey(collection));
        assertFalse(ShadowContentJNI.HANDLES.containsKey(item));
        assertTrue(ShadowContentJNI.HANDLES.containsKey(ShadowContentJNI.gameService()));
        assertTrue(ShadowContentJNI.HANDLES.containsKey(CatalogUsageBIEventsLogger.getCPtr(CatalogUsageBIEventsLogger.getInstance())));
    }

    @Test
    public void unknownNativeValuesAreRejected() {
        // Each value lies outside its enum's values, and swigToEnum throws
        // IllegalArgumentException rather than returning a default.
        assertThrows(IllegalArgumentException.class, () -> DownloadStatusEnum.swigToEnum(9));
        assertThrows(IllegalArgumentException.class, () -> PlayerInfoCollection.StatusEnum.swigToEnum(-1));
        assertThrows(IllegalArgumentException.class, () -> PlayerInfo.ImageSource.swigToEnum(2));
        assertThrows(IllegalArgumentException.class, () -> DisplayOriginEnum.swigToEnum(3));
        assertThrows(IllegalArgumentException.class, () -> ListTypeEnum.swigToEnum(4));
    }
}
