/*
 * Wraps a native list of player entries together with its status and counts. Callers walk the list
 * with getSize and getItemByIndex, and each item comes back as a new owning PlayerInfo, or null
 * for a zero handle. getStatus maps the native integer to StatusEnum. The friends-playing count,
 * the installs count and the anticipateFriendsListSoon flag are read straight from native calls.
 * delete, which finalize also runs, frees the native list only when this wrapper owns it.
 */
package com.prisatro.corefacade.content;

public class PlayerInfoCollection {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected PlayerInfoCollection(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PlayerInfoCollection obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and zeroes the handle, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        contentJNI.delete_PlayerInfoCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getSize() {
    // Read from native code on every call; the Java side keeps no copy.
    return contentJNI.PlayerInfoCollection_getSize(swigCPtr, this);
  }

  public PlayerInfo getItemByIndex(int arg0) {
    long cPtr = contentJNI.PlayerInfoCollection_getItemByIndex(swigCPtr, this, arg0);
    // Each call creates a separate owning wrapper, so two calls with the same index give two
    // objects that each free their own handle.
    return (cPtr == 0) ? null : new PlayerInfo(cPtr, true);
  }

  public StatusEnum getStatus() {
    // An integer that matches none of the six constants makes this throw IllegalArgumentException.
    return StatusEnum.swigToEnum(contentJNI.PlayerInfoCollection_getStatus(swigCPtr, this));
  }

  public int getNumberOfFriendsPlaying() {
    return contentJNI.PlayerInfoCollection_getNumberOfFriendsPlaying(swigCPtr, this);
  }

  public int getInstallsCount() {
    return contentJNI.PlayerInfoCollection_getInstallsCount(swigCPtr, this);
  }

  public boolean anticipateFriendsListSoon() {
    return contentJNI.PlayerInfoCollection_anticipateFriendsListSoon(swigCPtr, this);
  }

  public final static class StatusEnum {
    /**
     * INVALID takes its value from native code, and the other five follow in order at plus one to
     * plus five. So if INVALID were 0, WAITING_FOR_SERVER would be 5.
     */
    public final static StatusEnum INVALID = new StatusEnum("INVALID", contentJNI.PlayerInfoCollection_INVALID_get());
    public final static StatusEnum READY = new StatusEnum("READY");
    public final static StatusEnum ACCESS_DENIED_TO_NATIVE_CONTACTS = new StatusEnum("ACCESS_DENIED_TO_NATIVE_CONTACTS");
    public final static StatusEnum ADDRESS_BOOK_NOT_STORED_BY_USER = new StatusEnum("ADDRESS_BOOK_NOT_STORED_BY_USER");
    public final static StatusEnum SERVER_ERROR = new StatusEnum("SERVER_ERROR");
    public final static StatusEnum WAITING_FOR_SERVER = new StatusEnum("WAITING_FOR_SERVER");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static StatusEnum swigToEnum(int swigValue) {
      // Tries the index fast path, then a linear scan over the six constants, then throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + StatusEnum.class + " with value " + swigValue);
    }

    private StatusEnum(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private StatusEnum(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private StatusEnum(String swigName, StatusEnum swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    /**
     * Its initializer runs after the constants and resets it to 0 without changing their values.
     */
    private static int swigNext = 0;
    private final String swigName;
    /**
     * Array order matches declaration order, which the index fast path relies on.
     */
    private static StatusEnum[] swigValues = { INVALID, READY, ACCESS_DENIED_TO_NATIVE_CONTACTS, ADDRESS_BOOK_NOT_STORED_BY_USER, SERVER_ERROR, WAITING_FOR_SERVER };
  }

}
