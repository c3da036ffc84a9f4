/*
 * Provides the Java side of a JNI bridge to a native content layer. Every entry point is a static
 * native method named Type_method, and calls on an object pass its native address as a long plus
 * the Java proxy object. A static initializer runs swig_module_init once, before any other member
 * of this class can be used. Constant getters, singleton accessors and module-wide lifecycle calls
 * take no address. The one Java method lets native code call a Java listener's
 * onCollectionChanged, after director_connect has tied that listener to a native object.
 */
package com.prisatro.corefacade.content;

/**
 * All members are static and nothing here creates an instance, so the class serves only as a
 * namespace for native entry points and the callback hook.
 */
public class contentJNI {

  static {
    // Java runs this at class initialization, which any first use of a static member triggers. So
    // native setup always comes before every other call below. If it throws, initialization fails
    // and later uses of the class fail as well.
    swig_module_init();
  }

  /**
   * Returns the address of a new native listener as a long. The release entry point for that kind
   * of address is delete_OnCollectionChangedListener.
   */
  public final static native long new_OnCollectionChangedListener();
  /**
   * Takes only the address, not the proxy, so it can run while the Java object is being torn down.
   * Passing an address twice, or one that was never allocated, is outside what the Java side can
   * check.
   */
  public final static native void delete_OnCollectionChangedListener(long jarg1);
  /**
   * The address identifies the native object. Passing the proxy object as well keeps it reachable
   * on the Java stack while the native call runs.
   */
  public final static native void OnCollectionChangedListener_onCollectionChanged(long jarg1, OnCollectionChangedListener jarg1_);
  /**
   * Links obj to the native object at cptr so native virtual calls can reach Java through
   * SwigDirector_OnCollectionChangedListener_onCollectionChanged. mem_own says whether the Java
   * side owns the native memory. weak_global picks a weak or a strong JNI global reference to obj.
   */
  public final static native void OnCollectionChangedListener_director_connect(OnCollectionChangedListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release moves ownership of the native object between the Java proxy and native code,
   * so the side that owns it is the one that frees it.
   */
  public final static native void OnCollectionChangedListener_change_ownership(OnCollectionChangedListener obj, long cptr, boolean take_or_release);
  /**
   * Reads a native constant at run time instead of copying it into Java, so the Java side always
   * sees the value the native library defines.
   */
  public final static native int CAFE_get();
  /**
   * Setup and release come as pairs for each demo kind; each call acts on the AudioService at the
   * given address and returns nothing.
   */
  public final static native void AudioService_setupAvatarDemoAudio(long jarg1, AudioService jarg1_);
  public final static native void AudioService_releaseAvatarDemoAudio(long jarg1, AudioService jarg1_);
  public final static native void AudioService_setupGameDemoAudio(long jarg1, AudioService jarg1_);
  public final static native void AudioService_releaseGameDemoAudio(long jarg1, AudioService jarg1_);
  public final static native void delete_AudioService(long jarg1);
  /**
   * getSize and getItemByIndex work together: valid indices run from 0 to getSize minus one, and
   * each item comes back as a native address, not a Java object. For example, a size of 3 allows
   * indices 0, 1 and 2.
   */
  public final static native int AvatarCollection_getSize(long jarg1, AvatarCollection jarg1_);
  public final static native long AvatarCollection_getItemByIndex(long jarg1, AvatarCollection jarg1_, int jarg2);
  /**
   * Compares two native collections given by two addresses, with both proxies passed so that
   * neither can be collected during the call.
   */
  public final static native boolean AvatarCollection_shallowEquals(long jarg1, AvatarCollection jarg1_, long jarg2, AvatarCollection jarg2_);
  public final static native void delete_AvatarCollection(long jarg1);
  public final static native int AvatarDemoData_getId(long jarg1, AvatarDemoData jarg1_);
  public final static native String AvatarDemoData_getAnimation(long jarg1, AvatarDemoData jarg1_);
  /**
   * Unlike the String getters around it, this returns a long, which a caller treats as the address
   * of another native object.
   */
  public final static native long AvatarDemoData_getTracks(long jarg1, AvatarDemoData jarg1_);
  public final static native String AvatarDemoData_getMediaDir(long jarg1, AvatarDemoData jarg1_);
  public final static native String AvatarDemoData_getMediaFileName(long jarg1, AvatarDemoData jarg1_);
  public final static native void delete_AvatarDemoData(long jarg1);
  /**
   * The int argument selects the demo, and the long result is the address of the native object
   * describing it. stopDemo takes no argument, so it acts on whatever demo the service currently
   * has.
   */
  public final static native long AvatarDemoService_startDemo(long jarg1, AvatarDemoService jarg1_, int jarg2);
  public final static native void AvatarDemoService_stopDemo(long jarg1, AvatarDemoService jarg1_);
  public final static native void delete_AvatarDemoService(long jarg1);
  public final static native String AvatarMetaData_getMarketId(long jarg1, AvatarMetaData jarg1_);
  public final static native String AvatarMetaData_getExternalMarketId(long jarg1, AvatarMetaData jarg1_);
  public final static native String AvatarMetaData_getTitle(long jarg1, AvatarMetaData jarg1_);
  public final static native String AvatarMetaData_getDescription(long jarg1, AvatarMetaData jarg1_);
  public final static native String AvatarMetaData_getImagePath(long jarg1, AvatarMetaData jarg1_);
  /**
   * Returns the address of the nested cinematic object rather than its fields. The fields are read
   * through the CinematicMetaData_ entry points below.
   */
  public final static native long AvatarMetaData_getCinematicMetaData(long jarg1, AvatarMetaData jarg1_);
  public final static native boolean AvatarMetaData_purchased(long jarg1, AvatarMetaData jarg1_);
  public final static native String AvatarMetaData_getPriceLabel(long jarg1, AvatarMetaData jarg1_);
  public final static native void delete_AvatarMetaData(long jarg1);
  /**
   * The download-related calls share one service address. isDownloading and areAllAssetsDownloaded
   * only report state, while deprioritizedDownload and downloadMissingAssets act on it.
   */
  public final static native void AvatarService_deprioritizedDownload(long jarg1, AvatarService jarg1_);
  public final static native boolean AvatarService_areAllAssetsDownloaded(long jarg1, AvatarService jarg1_);
  public final static native boolean AvatarService_isDownloading(long jarg1, AvatarService jarg1_);
  /**
   * The boolean argument changes which collection comes back. The result is a native address, read
   * through the AvatarCollection_ entry points.
   */
  public final static native long AvatarService_getAvatarCollection(long jarg1, AvatarService jarg1_, boolean jarg2);
  public final static native void AvatarService_downloadMissingAssets(long jarg1, AvatarService jarg1_);
  public final static native void delete_AvatarService(long jarg1);
  /**
   * Each badge kind has a getter returning a long and a reset returning nothing. A caller that
   * shows a count and then clears it calls the getter, then the matching reset.
   */
  public final static native long BadgeService_getNewVGreetsCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewVGreetsCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewAvatarsCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewAvatarsCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewMusicCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewMusicCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewGamesCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewGamesCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewSurprisesCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewSurprisesCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewPartnerGamesCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewPartnerGamesCount(long jarg1, BadgeService jarg1_);
  public final static native long BadgeService_getNewLuaAppCount(long jarg1, BadgeService jarg1_);
  public final static native void BadgeService_resetNewLuaAppCount(long jarg1, BadgeService jarg1_);
  public final static native void delete_BadgeService(long jarg1);
  /**
   * Store and RecommendedGames are native int constants fetched at call time. They appear to be
   * meant as screen arguments to ScreenAppeared and ScreenDisappeared.
   */
  public final static native int CatalogUsageBIEventsLogger_Store_get();
  public final static native int CatalogUsageBIEventsLogger_RecommendedGames_get();
  /**
   * Takes no address, because it looks up a native singleton and returns its address for the
   * logging calls below.
   */
  public final static native long CatalogUsageBIEventsLogger_getInstance();
  /**
   * Both ints are passed straight through to native code. ScreenDisappeared takes the same pair,
   * so a caller usually passes matching values to both.
   */
  public final static native void CatalogUsageBIEventsLogger_ScreenAppeared(long jarg1, CatalogUsageBIEventsLogger jarg1_, int jarg2, int jarg3);
  public final static native void CatalogUsageBIEventsLogger_ScreenDisappeared(long jarg1, CatalogUsageBIEventsLogger jarg1_, int jarg2, int jarg3);
  public final static native void delete_CatalogUsageBIEventsLogger(long jarg1);
  /**
   * The engine comes back as a plain int code. getAssetId and getPath give the other fields of the
   * same native object.
   */
  public final static native int CinematicMetaData_getEngine(long jarg1, CinematicMetaData jarg1_);
  public final static native long CinematicMetaData_getAssetId(long jarg1, CinematicMetaData jarg1_);
  public final static native String CinematicMetaData_getPath(long jarg1, CinematicMetaData jarg1_);
  public final static native void delete_CinematicMetaData(long jarg1);
  /**
   * Each capability query takes only the service address and returns a boolean computed on the
   * native side.
   */
  public final static native boolean ContentCapabilitiesService_isGameSupported(long jarg1, ContentCapabilitiesService jarg1_);
  public final static native boolean ContentCapabilitiesService_isAvatarSupported(long jarg1, ContentCapabilitiesService jarg1_);
  public final static native boolean ContentCapabilitiesService_isAudioCallContentSupported(long jarg1, ContentCapabilitiesService jarg1_);
  public final static native boolean ContentCapabilitiesService_isSurpriseSupported(long jarg1, ContentCapabilitiesService jarg1_);
  public final static native boolean ContentCapabilitiesService_isLocalFilterSupported(long jarg1, ContentCapabilitiesService jarg1_);
  public final static native void delete_ContentCapabilitiesService(long jarg1);
  public final static native int ECardCollection_getSize(long jarg1, ECardCollection jarg1_);
  public final static native long ECardCollection_getItemByIndex(long jarg1, ECardCollection jarg1_, int jarg2);
  public final static native void delete_ECardCollection(long jarg1);
  public final static native String ECardMetaData_getExternalMarketId(long jarg1, ECardMetaData jarg1_);
  public final static native void delete_ECardMetaData(long jarg1);
  /**
   * Returns the address of a native ECardCollection, read with the ECardCollection_ size and index
   * calls above.
   */
  public final static native long ECardService_getECardCollection(long jarg1, ECardService jarg1_);
  public final static native String ECardService_getUrl(long jarg1, ECardService jarg1_);
  public final static native void delete_ECardService(long jarg1);
  /**
   * Both finish callbacks take the same argument shape: two strings around a boolean result, then
   * a final string. Java can call them directly through the listener's address.
   */
  public final static native void FileTransferListener_onUploadFinished(long jarg1, FileTransferListener jarg1_, String jarg2, boolean jarg3, String jarg4, String jarg5);
  public final static native void FileTransferListener_onDownloadFinished(long jarg1, FileTransferListener jarg1_, String jarg2, boolean jarg3, String jarg4, String jarg5);
  public final static native void delete_FileTransferListener(long jarg1);
  /**
   * These file-type constants are native ints read at run time. They are the values
   * fileTypeToString accepts and can be passed to the int parameters of upload and download.
   */
  public final static native int FileTransferService_AUDIO_FILE_get();
  public final static native int FileTransferService_IMAGE_FILE_get();
  public final static native int FileTransferService_VIDEO_FILE_get();
  public final static native int FileTransferService_IN_CALL_PHOTO_SHARING_get();
  /**
   * initialize, shutdown and getService take no address, because they act on a module-wide service
   * rather than on one object. getService returns that service's address for the instance calls
   * below.
   */
  public final static native void FileTransferService_initialize();
  public final static native void FileTransferService_shutdown();
  public final static native long FileTransferService_getService();
  /**
   * Acts on the service obtained from getService and drops requests that have not yet been sent.
   */
  public final static native void FileTransferService_clearPendingRequests(long jarg1, FileTransferService jarg1_);
  public final static native String FileTransferService_fileTypeToString(int jarg1);
  /**
   * The boolean result says whether native code accepted the request. Completion is reported later
   * through the listener set with setTransferListener.
   */
  public final static native boolean FileTransferService_upload(long jarg1, FileTransferService jarg1_, String jarg2, int jarg3, int jarg4, String jarg5);
  public final static native boolean FileTransferService_download(long jarg1, FileTransferService jarg1_, String jarg2, int jarg3, int jarg4, String jarg5);
  /**
   * Passes both the listener's address and its proxy, so the proxy stays reachable while native
   * code records the listener.
   */
  public final static native void FileTransferService_setTransferListener(long jarg1, FileTransferService jarg1_, long jarg2, FileTransferListener jarg2_);
  public final static native void delete_FileTransferService(long jarg1);
  /**
   * Same size-then-index pattern as the other collections; each item is the address of a
   * FilterMetaData object.
   */
  public final static native int FilterCollection_getSize(long jarg1, FilterCollection jarg1_);
  public final static native long FilterCollection_getItemByIndex(long jarg1, FilterCollection jarg1_, int jarg2);
  public final static native void delete_FilterCollection(long jarg1);
  public final static native int FilterMetaData_getFilterId(long jarg1, FilterMetaData jarg1_);
  public final static native String FilterMetaData_getTitle(long jarg1, FilterMetaData jarg1_);
  public final static native String FilterMetaData_getImagePath(long jarg1, FilterMetaData jarg1_);
  public final static native void delete_FilterMetaData(long jarg1);
  /**
   * Takes no argument besides the service address and returns the address of its filter
   * collection.
   */
  public final static native long FilterService_getFilterCollection(long jarg1, FilterService jarg1_);
  public final static native void delete_FilterService(long jarg1);
  /**
   * Items are addresses of GameMetaData objects; shallowEquals compares two game collections by
   * address on the native side.
   */
  public final static native int GameCollection_getSize(long jarg1, GameCollection jarg1_);
  public final static native long GameCollection_getItemByIndex(long jarg1, GameCollection jarg1_, int jarg2);
  public final static native boolean GameCollection_shallowEquals(long jarg1, GameCollection jarg1_, long jarg2, GameCollection jarg2_);
  public final static native void delete_GameCollection(long jarg1);
  public final static native String GameMetaData_getMarketId(long jarg1, GameMetaData jarg1_);
  public final static native String GameMetaData_getExternalMarketId(long jarg1, GameMetaData jarg1_);
  public final static native String GameMetaData_getTitle(long jarg1, GameMetaData jarg1_);
  public final static native String GameMetaData_getFSUIStoreImagePath(long jarg1, GameMetaData jarg1_);
  public final static native long GameMetaData_getCinematicMetaData(long jarg1, GameMetaData jarg1_);
  public final static native boolean GameMetaData_purchased(long jarg1, GameMetaData jarg1_);
  public final static native String GameMetaData_getPriceLabel(long jarg1, GameMetaData jarg1_);
  public final static native void delete_GameMetaData(long jarg1);
  /**
   * DS_INVALID is a native int constant that can be compared with the int statuses returned by the
   * two download-status getters further down.
   */
  public final static native int GameService_DS_INVALID_get();
  public final static native boolean GameService_isDownloading(long jarg1, GameService jarg1_);
  public final static native void GameService_deprioritizedDownload(long jarg1, GameService jarg1_);
  public final static native boolean GameService_areAllIncallGamesDownloaded(long jarg1, GameService jarg1_);
  public final static native boolean GameService_areAllPartnerGamesDownloaded(long jarg1, GameService jarg1_);
  /**
   * The game collection getter takes a boolean, while the partner collection getter takes an int.
   * Both return native collection addresses.
   */
  public final static native long GameService_getGameCollection(long jarg1, GameService jarg1_, boolean jarg2);
  public final static native long GameService_getPartnerCollection(long jarg1, GameService jarg1_, int jarg2);
  public final static native void GameService_downloadMissingAssets(long jarg1, GameService jarg1_);
  /**
   * Game and partner collections each have add, remove and set listener calls. Each takes the
   * listener's address and proxy, and a registered listener is reached through the director
   * dispatch at the end of this class.
   */
  public final static native void GameService_addOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  public final static native void GameService_removeOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  public final static native void GameService_setOnGameCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  public final static native void GameService_addOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  public final static native void GameService_removeOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  public final static native void GameService_setOnPartnerCollectionChangedListener(long jarg1, GameService jarg1_, long jarg2, OnCollectionChangedListener jarg2_);
  /**
   * Returns a native address like the other collection getters; the type behind it is not shown by
   * this signature.
   */
  public final static native long GameService_getBannerAdCollection(long jarg1, GameService jarg1_);
  public final static native int GameService_getIncallGameCollectionDownloadStatus(long jarg1, GameService jarg1_);
  public final static native int GameService_getPartnerCollectionDownloadStatus(long jarg1, GameService jarg1_);
  public final static native void delete_GameService(long jarg1);
  /**
   * Items are addresses of LuaAppMetaData objects, read with the LuaAppMetaData_ getters below.
   */
  public final static native int LuaAppCollection_getSize(long jarg1, LuaAppCollection jarg1_);
  public final static native long LuaAppCollection_getItemByIndex(long jarg1, LuaAppCollection jarg1_, int jarg2);
  public final static native void delete_LuaAppCollection(long jarg1);
  public final static native String LuaAppMetaData_getMarketId(long jarg1, LuaAppMetaData jarg1_);
  public final static native String LuaAppMetaData_getExternalMarketId(long jarg1, LuaAppMetaData jarg1_);
  public final static native String LuaAppMetaData_getTitle(long jarg1, LuaAppMetaData jarg1_);
  public final static native String LuaAppMetaData_getImagePath(long jarg1, LuaAppMetaData jarg1_);
  public final static native long LuaAppMetaData_getCinematicMetaData(long jarg1, LuaAppMetaData jarg1_);
  public final static native boolean LuaAppMetaData_purchased(long jarg1, LuaAppMetaData jarg1_);
  public final static native String LuaAppMetaData_getPriceLabel(long jarg1, LuaAppMetaData jarg1_);
  public final static native void delete_LuaAppMetaData(long jarg1);
  /**
   * Returns the address of a native metadata object rather than a Java value.
   */
  public final static native long LuaAppService_getSharePhotoMetaData(long jarg1, LuaAppService jarg1_);
  public final static native boolean LuaAppService_isDownloading(long jarg1, LuaAppService jarg1_);
  public final static native boolean LuaAppService_areAllAssetsDownloaded(long jarg1, LuaAppService jarg1_);
  public final static native long LuaAppService_getCollection(long jarg1, LuaAppService jarg1_, boolean jarg2);
  public final static native void LuaAppService_downloadMissingAssets(long jarg1, LuaAppService jarg1_);
  public final static native void delete_LuaAppService(long jarg1);
  /**
   * Looks up a promotion by the String argument and returns its address, read with the
   * PartnerPromotion_ getters that follow.
   */
  public final static native long PartnerPromotionService_getPartnerPromotion(long jarg1, PartnerPromotionService jarg1_, String jarg2);
  public final static native String PartnerPromotion_getTitle(long jarg1, PartnerPromotion jarg1_);
  public final static native String PartnerPromotion_getDescription(long jarg1, PartnerPromotion jarg1_);
  public final static native String PartnerPromotion_getImagePath(long jarg1, PartnerPromotion jarg1_);
  public final static native String PartnerPromotion_getMarketId(long jarg1, PartnerPromotion jarg1_);
  public final static native String PartnerPromotion_getRedirectUrl(long jarg1, PartnerPromotion jarg1_);
  public final static native String PartnerPromotion_getAppUrl(long jarg1, PartnerPromotion jarg1_);
  public final static native void delete_PartnerPromotion(long jarg1);
  public final static native void delete_PartnerPromotionService(long jarg1);
  /**
   * Returns a long, which, unlike the address-returning getters, sits beside plain-value fields
   * such as the int image source.
   */
  public final static native long PlayerInfo_getDeviceContactId(long jarg1, PlayerInfo jarg1_);
  public final static native int PlayerInfo_getImageSource(long jarg1, PlayerInfo jarg1_);
  public final static native String PlayerInfo_getSquareImagePath(long jarg1, PlayerInfo jarg1_);
  public final static native boolean PlayerInfo_isDownloading(long jarg1, PlayerInfo jarg1_);
  public final static native void delete_PlayerInfo(long jarg1);
  /**
   * INVALID is a native int constant that can be compared with the result of getStatus.
   */
  public final static native int PlayerInfoCollection_INVALID_get();
  public final static native int PlayerInfoCollection_getSize(long jarg1, PlayerInfoCollection jarg1_);
  public final static native long PlayerInfoCollection_getItemByIndex(long jarg1, PlayerInfoCollection jarg1_, int jarg2);
  /**
   * These counters return plain ints, and anticipateFriendsListSoon returns a boolean, all
   * computed from the collection at the given address.
   */
  public final static native int PlayerInfoCollection_getNumberOfFriendsPlaying(long jarg1, PlayerInfoCollection jarg1_);
  public final static native int PlayerInfoCollection_getInstallsCount(long jarg1, PlayerInfoCollection jarg1_);
  public final static native boolean PlayerInfoCollection_anticipateFriendsListSoon(long jarg1, PlayerInfoCollection jarg1_);
  public final static native int PlayerInfoCollection_getStatus(long jarg1, PlayerInfoCollection jarg1_);
  public final static native void delete_PlayerInfoCollection(long jarg1);
  /**
   * Same size-then-index pattern; each item is the address of a RedirectMetaData object.
   */
  public final static native int RedirectCollection_getSize(long jarg1, RedirectCollection jarg1_);
  public final static native long RedirectCollection_getItemByIndex(long jarg1, RedirectCollection jarg1_, int jarg2);
  public final static native boolean RedirectCollection_shallowEquals(long jarg1, RedirectCollection jarg1_, long jarg2, RedirectCollection jarg2_);
  public final static native void delete_RedirectCollection(long jarg1);
  public final static native String RedirectMetaData_getMarketId(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getAppID(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getTitle(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getFSUIStoreImagePath(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getBannerAdImagePath(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getRedirectUrl(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getIconSocialImagePath(long jarg1, RedirectMetaData jarg1_);
  public final static native boolean RedirectMetaData_purchased(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getPriceLabel(long jarg1, RedirectMetaData jarg1_);
  /**
   * Returns the address of a PlayerInfoCollection, linking a redirect entry to the player
   * information above.
   */
  public final static native long RedirectMetaData_getPlayerInfoCollection(long jarg1, RedirectMetaData jarg1_);
  public final static native String RedirectMetaData_getAppUrl(long jarg1, RedirectMetaData jarg1_);
  public final static native void delete_RedirectMetaData(long jarg1);
  /**
   * The two constructors share one native name, told apart by their suffixes. __SWIG_0 takes no
   * arguments, and __SWIG_1 takes a long.
   */
  public final static native long new_StringVec__SWIG_0();
  public final static native void StringVec_clear(long jarg1, StringVec jarg1_);
  public final static native void StringVec_add(long jarg1, StringVec jarg1_, String jarg2);
  /**
   * size and capacity come back as longs, while get and set index with an int. Valid indices run
   * from 0 to size minus one.
   */
  public final static native long StringVec_size(long jarg1, StringVec jarg1_);
  public final static native long StringVec_capacity(long jarg1, StringVec jarg1_);
  /**
   * Reserves room for the given number of strings without changing the size that size reports.
   */
  public final static native void StringVec_reserve(long jarg1, StringVec jarg1_, long jarg2);
  public final static native boolean StringVec_isEmpty(long jarg1, StringVec jarg1_);
  public final static native long new_StringVec__SWIG_1(long jarg1);
  public final static native String StringVec_get(long jarg1, StringVec jarg1_, int jarg2);
  /**
   * Replaces the string at an existing index. add appends and so changes the size.
   */
  public final static native void StringVec_set(long jarg1, StringVec jarg1_, int jarg2, String jarg3);
  public final static native void delete_StringVec(long jarg1);
  public final static native void SurpriseService_GrantSurprisePackToMyself(long jarg1, SurpriseService jarg1_);
  /**
   * The recipients come as a native StringVec given by address and proxy, followed by three
   * strings passed through unchanged.
   */
  public final static native void SurpriseService_giftSurprisePackToFriend(long jarg1, SurpriseService jarg1_, long jarg2, StringVec jarg2_, String jarg3, String jarg4, String jarg5);
  /**
   * Three download checks: one for purchased assets, one for unpurchased and one for all. They are
   * distinct calls, so a caller picks one instead of combining the results.
   */
  public final static native boolean SurpriseService_areAllPurchasedAssetsDownloaded(long jarg1, SurpriseService jarg1_);
  public final static native boolean SurpriseService_areAllUnpurchasedAssetsDownloaded(long jarg1, SurpriseService jarg1_);
  public final static native boolean SurpriseService_areAllAssetsDownloaded(long jarg1, SurpriseService jarg1_);
  public final static native boolean SurpriseService_isDownloading(long jarg1, SurpriseService jarg1_);
  public final static native void SurpriseService_deprioritizedDownload(long jarg1, SurpriseService jarg1_);
  /**
   * Purchased, unpurchased and prepackaged collections each come back as a native address read
   * through the SurpriseCollection_ calls.
   */
  public final static native long SurpriseService_getPurchasedCollection(long jarg1, SurpriseService jarg1_);
  public final static native long SurpriseService_getUnpurchasedCollection(long jarg1, SurpriseService jarg1_);
  public final static native long SurpriseService_getPrepackagedCollection(long jarg1, SurpriseService jarg1_);
  public final static native void SurpriseService_downloadMissingAssets(long jarg1, SurpriseService jarg1_);
  public final static native void delete_SurpriseService(long jarg1);
  public final static native int SurpriseCollection_getSize(long jarg1, SurpriseCollection jarg1_);
  /**
   * Items are native addresses; SurprisePack_getItemByIndex below follows the same pattern for the
   * surprises inside one pack.
   */
  public final static native long SurpriseCollection_getItemByIndex(long jarg1, SurpriseCollection jarg1_, int jarg2);
  public final static native boolean SurpriseCollection_shallowEquals(long jarg1, SurpriseCollection jarg1_, long jarg2, SurpriseCollection jarg2_);
  public final static native void delete_SurpriseCollection(long jarg1);
  public final static native long SurpriseMetaData_getCinematicMetaData(long jarg1, SurpriseMetaData jarg1_);
  public final static native boolean SurpriseMetaData_isEnabled(long jarg1, SurpriseMetaData jarg1_);
  public final static native String SurpriseMetaData_getImagePath(long jarg1, SurpriseMetaData jarg1_);
  public final static native void delete_SurpriseMetaData(long jarg1);
  /**
   * A pack acts as both a collection, with size and index, and a store item, with market ids, a
   * title, a price and a purchase flag.
   */
  public final static native int SurprisePack_getSize(long jarg1, SurprisePack jarg1_);
  public final static native long SurprisePack_getItemByIndex(long jarg1, SurprisePack jarg1_, int jarg2);
  public final static native String SurprisePack_getMarketId(long jarg1, SurprisePack jarg1_);
  public final static native String SurprisePack_getExternalMarketId(long jarg1, SurprisePack jarg1_);
  public final static native String SurprisePack_getTitle(long jarg1, SurprisePack jarg1_);
  public final static native String SurprisePack_getMarketingImagePath(long jarg1, SurprisePack jarg1_);
  public final static native boolean SurprisePack_purchased(long jarg1, SurprisePack jarg1_);
  public final static native String SurprisePack_getPriceLabel(long jarg1, SurprisePack jarg1_);
  public final static native void delete_SurprisePack(long jarg1);

  // Called from native code to dispatch the director callback to the Java listener.
  public static void SwigDirector_OnCollectionChangedListener_onCollectionChanged(OnCollectionChangedListener self) {
    self.onCollectionChanged();
  }

  /**
   * Private and called only from the static initializer, so native setup runs exactly once, when
   * the class initializes.
   */
  private final static native void swig_module_init();
}
