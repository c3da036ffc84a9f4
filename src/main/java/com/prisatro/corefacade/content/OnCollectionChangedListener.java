/*
 * Java-side callback for collection changes. The no-argument constructor creates an owned native
 * object and connects it back to this instance, and the ownership methods switch which side frees
 * it.
 */
package com.prisatro.corefacade.content;

public class OnCollectionChangedListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public OnCollectionChangedListener(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OnCollectionChangedListener obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contentJNI.delete_OnCollectionChangedListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clears ownership first, so delete only zeroes the handle and leaves the native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, delete and finalize no longer free the native object.
    contentJNI.OnCollectionChangedListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    contentJNI.OnCollectionChangedListener_change_ownership(this, swigCPtr, true);
  }

  public void onCollectionChanged() {
    contentJNI.OnCollectionChangedListener_onCollectionChanged(swigCPtr, this);
  }

  public OnCollectionChangedListener() {
    this(contentJNI.new_OnCollectionChangedListener(), true);
    // Runs after the this(...) call has stored the handle, so the handle and ownership flag sent
    // here are already set.
    contentJNI.OnCollectionChangedListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
