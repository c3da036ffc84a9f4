/*
 * Follows the same handle pattern as the other native wrappers. contentJNI answers the size and
 * item queries, and an owned handle is freed once, by delete or by finalize.
 */
package com.prisatro.corefacade.content;

public class RedirectCollection {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected RedirectCollection(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RedirectCollection obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        contentJNI.delete_RedirectCollection(swigCPtr);
      }
      // Zeroing the handle makes later delete calls do nothing, and makes getCPtr report 0, even
      // when the object was never owned.
      swigCPtr = 0;
    }
  }

  public int getSize() {
    return contentJNI.RedirectCollection_getSize(swigCPtr, this);
  }

  public RedirectMetaData getItemByIndex(int arg0) {
    long cPtr = contentJNI.RedirectCollection_getItemByIndex(swigCPtr, this, arg0);
    // Items come back owned; a zero handle from native becomes null.
    return (cPtr == 0) ? null : new RedirectMetaData(cPtr, true);
  }

}
