/*
 * Wraps a native collection handle. getSize and getItemByIndex query contentJNI with it, and
 * delete or finalize frees it once if it is owned.
 */
package com.prisatro.corefacade.content;

public class GameCollection {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected GameCollection(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GameCollection obj)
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
        contentJNI.delete_GameCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getSize() {
    return contentJNI.GameCollection_getSize(swigCPtr, this);
  }

  public GameMetaData getItemByIndex(int arg0) {
    long cPtr = contentJNI.GameCollection_getItemByIndex(swigCPtr, this, arg0);
    // A zero handle, as for an index past the end, gives null. Otherwise the item is built as
    // owner, so its own delete frees it.
    return (cPtr == 0) ? null : new GameMetaData(cPtr, true);
  }

}
