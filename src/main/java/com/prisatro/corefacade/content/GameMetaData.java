/*
 * Read-only wrapper over a native game metadata object. Each getter passes the handle to a native
 * call and returns the string or flag it gets back. delete, which finalize also runs, frees the
 * object only when this wrapper owns it.
 */
package com.prisatro.corefacade.content;

public class GameMetaData {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected GameMetaData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GameMetaData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the handle is zeroed, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        contentJNI.delete_GameMetaData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getFSUIStoreImagePath() {
    return contentJNI.GameMetaData_getFSUIStoreImagePath(swigCPtr, this);
  }

  public String getPriceLabel() {
    return contentJNI.GameMetaData_getPriceLabel(swigCPtr, this);
  }

  public String getExternalMarketId() {
    return contentJNI.GameMetaData_getExternalMarketId(swigCPtr, this);
  }

  public String getMarketId() {
    return contentJNI.GameMetaData_getMarketId(swigCPtr, this);
  }

  public String getTitle() {
    return contentJNI.GameMetaData_getTitle(swigCPtr, this);
  }

  public boolean purchased() {
    return contentJNI.GameMetaData_purchased(swigCPtr, this);
  }

  public CinematicMetaData getCinematicMetaData() {
    long cPtr = contentJNI.GameMetaData_getCinematicMetaData(swigCPtr, this);
    // The returned wrapper owns its handle, so deleting or collecting it frees that native object;
    // a zero handle gives null.
    return (cPtr == 0) ? null : new CinematicMetaData(cPtr, true);
  }

}
