/*
 * Wraps a native game service that starts downloads, reports download state, hands out game,
 * partner and banner collections, and registers listeners for collection changes. Its operations
 * pass the stored handle, together with the wrapper object itself, to a native call. Status
 * integers come back through DownloadStatusEnum.swigToEnum. Collection handles are wrapped as
 * owning objects, or become null when zero. Listeners are passed both as handle and as Java
 * object. delete, which finalize also runs, frees the native service only if this wrapper owns it.
 */
package com.prisatro.corefacade.content;

public class GameService {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public GameService(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GameService obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call twice: ownership is dropped before the native delete, and the
   * handle is zeroed in every case.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contentJNI.delete_GameService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void downloadMissingAssets() {
    contentJNI.GameService_downloadMissingAssets(swigCPtr, this);
  }

  public void deprioritizedDownload() {
    contentJNI.GameService_deprioritizedDownload(swigCPtr, this);
  }

  public boolean isDownloading() {
    return contentJNI.GameService_isDownloading(swigCPtr, this);
  }

  public boolean areAllIncallGamesDownloaded() {
    return contentJNI.GameService_areAllIncallGamesDownloaded(swigCPtr, this);
  }

  public boolean areAllPartnerGamesDownloaded() {
    return contentJNI.GameService_areAllPartnerGamesDownloaded(swigCPtr, this);
  }

  public DownloadStatusEnum getIncallGameCollectionDownloadStatus() {
    // A status integer that matches no constant makes swigToEnum throw IllegalArgumentException
    // rather than return null.
    return DownloadStatusEnum.swigToEnum(contentJNI.GameService_getIncallGameCollectionDownloadStatus(swigCPtr, this));
  }

  public DownloadStatusEnum getPartnerCollectionDownloadStatus() {
    return DownloadStatusEnum.swigToEnum(contentJNI.GameService_getPartnerCollectionDownloadStatus(swigCPtr, this));
  }

  public RedirectCollection getPartnerCollection(int arg0) {
    long cPtr = contentJNI.GameService_getPartnerCollection(swigCPtr, this, arg0);
    // The wrapper is created as owner, so each returned collection frees its native object when
    // deleted or collected. Every call makes a new wrapper, and a zero handle gives null.
    return (cPtr == 0) ? null : new RedirectCollection(cPtr, true);
  }

  public RedirectCollection getBannerAdCollection() {
    long cPtr = contentJNI.GameService_getBannerAdCollection(swigCPtr, this);
    return (cPtr == 0) ? null : new RedirectCollection(cPtr, true);
  }

  public GameCollection getGameCollection(boolean arg0) {
    long cPtr = contentJNI.GameService_getGameCollection(swigCPtr, this, arg0);
    // Wrapped as an owner, like the partner collection; arg0 is passed through unchanged.
    return (cPtr == 0) ? null : new GameCollection(cPtr, true);
  }

  public void setOnGameCollectionChangedListener(OnCollectionChangedListener on_game_collection_changed) {
    // A null listener is sent as handle 0 together with a null object.
    contentJNI.GameService_setOnGameCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_game_collection_changed), on_game_collection_changed);
  }

  public void setOnPartnerCollectionChangedListener(OnCollectionChangedListener on_partner_collection_changed) {
    contentJNI.GameService_setOnPartnerCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_partner_collection_changed), on_partner_collection_changed);
  }

  public void addOnGameCollectionChangedListener(OnCollectionChangedListener on_game_collection_changed) {
    contentJNI.GameService_addOnGameCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_game_collection_changed), on_game_collection_changed);
  }

  public void removeOnGameCollectionChangedListener(OnCollectionChangedListener on_game_collection_changed) {
    contentJNI.GameService_removeOnGameCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_game_collection_changed), on_game_collection_changed);
  }

  public void addOnPartnerCollectionChangedListener(OnCollectionChangedListener on_partner_collection_changed) {
    contentJNI.GameService_addOnPartnerCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_partner_collection_changed), on_partner_collection_changed);
  }

  public void removeOnPartnerCollectionChangedListener(OnCollectionChangedListener on_partner_collection_changed) {
    contentJNI.GameService_removeOnPartnerCollectionChangedListener(swigCPtr, this, OnCollectionChangedListener.getCPtr(on_partner_collection_changed), on_partner_collection_changed);
  }

  public final static class DownloadStatusEnum {
    /**
     * DS_INVALID takes its value from native code, and the three others follow at plus one, two
     * and three. If DS_INVALID were 0, DS_SERVER_ERROR would be 3, and swigToEnum(3) would hit the
     * array index directly.
     */
    public final static DownloadStatusEnum DS_INVALID = new DownloadStatusEnum("DS_INVALID", contentJNI.GameService_DS_INVALID_get());
    public final static DownloadStatusEnum DS_READY = new DownloadStatusEnum("DS_READY");
    public final static DownloadStatusEnum DS_DOWNLOADING = new DownloadStatusEnum("DS_DOWNLOADING");
    public final static DownloadStatusEnum DS_SERVER_ERROR = new DownloadStatusEnum("DS_SERVER_ERROR");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the index fast path first, then a linear scan over all four constants, then throws.
     */
    public static DownloadStatusEnum swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DownloadStatusEnum.class + " with value " + swigValue);
    }

    private DownloadStatusEnum(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DownloadStatusEnum(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DownloadStatusEnum(String swigName, DownloadStatusEnum swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    /**
     * Its initializer runs after the constants, so it goes back to 0 without altering the values
     * already assigned.
     */
    private static int swigNext = 0;
    private final String swigName;
    /**
     * Must follow the constants so it holds built instances, not nulls.
     */
    private static DownloadStatusEnum[] swigValues = { DS_INVALID, DS_READY, DS_DOWNLOADING, DS_SERVER_ERROR };
  }

}
