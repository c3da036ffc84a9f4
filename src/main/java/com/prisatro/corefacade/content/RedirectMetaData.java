/*
 * Read-only wrapper over native redirect metadata. The string getters return image paths, price,
 * market and app identifiers, title and URLs straight from native calls, and
 * getPlayerInfoCollection hands out the player list. delete, which finalize also runs, frees the
 * native object only when this wrapper owns it.
 */
package com.prisatro.corefacade.content;

public class RedirectMetaData {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected RedirectMetaData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RedirectMetaData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the handle is zeroed, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        contentJNI.delete_RedirectMetaData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getFSUIStoreImagePath() {
    return contentJNI.RedirectMetaData_getFSUIStoreImagePath(swigCPtr, this);
  }

  public String getPriceLabel() {
    return contentJNI.RedirectMetaData_getPriceLabel(swigCPtr, this);
  }

  public String getIconSocialImagePath() {
    return contentJNI.RedirectMetaData_getIconSocialImagePath(swigCPtr, this);
  }

  public String getBannerAdImagePath() {
    return contentJNI.RedirectMetaData_getBannerAdImagePath(swigCPtr, this);
  }

  public String getMarketId() {
    return contentJNI.RedirectMetaData_getMarketId(swigCPtr, this);
  }

  public String getTitle() {
    return contentJNI.RedirectMetaData_getTitle(swigCPtr, this);
  }

  public String getAppID() {
    return contentJNI.RedirectMetaData_getAppID(swigCPtr, this);
  }

  public String getAppUrl() {
    return contentJNI.RedirectMetaData_getAppUrl(swigCPtr, this);
  }

  public String getRedirectUrl() {
    return contentJNI.RedirectMetaData_getRedirectUrl(swigCPtr, this);
  }

  public boolean purchased() {
    return contentJNI.RedirectMetaData_purchased(swigCPtr, this);
  }

  public PlayerInfoCollection getPlayerInfoCollection() {
    long cPtr = contentJNI.RedirectMetaData_getPlayerInfoCollection(swigCPtr, this);
    // Returned as an owning wrapper, new on each call; a zero handle gives null.
    return (cPtr == 0) ? null : new PlayerInfoCollection(cPtr, true);
  }

}
