/*
 * Wraps a native handle and reads the engine, asset id and path through contentJNI, each getter
 * passing the handle and this. The ownership flag decides whether delete frees the native object;
 * delete does its work at most once, whether called directly or from finalize.
 */
package com.prisatro.corefacade.content;

public class CinematicMetaData {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected CinematicMetaData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CinematicMetaData obj)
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
        contentJNI.delete_CinematicMetaData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getEngine() {
    return contentJNI.CinematicMetaData_getEngine(swigCPtr, this);
  }

  public long getAssetId() {
    return contentJNI.CinematicMetaData_getAssetId(swigCPtr, this);
  }

  public String getPath() {
    return contentJNI.CinematicMetaData_getPath(swigCPtr, this);
  }

}
