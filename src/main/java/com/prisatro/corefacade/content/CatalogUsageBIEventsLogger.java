/*
 * Wraps a native event logger obtained through getInstance and forwards screen appearance and
 * disappearance events to it. On the way, it turns the two nested enum types into their integer
 * values. Each wrapper holds a native handle and an ownership flag. delete, which finalize also
 * runs, frees the native object only when that flag is set, and getInstance always passes false.
 * The nested enums are fixed sets of constants, and swigToEnum maps their integer values back to
 * the constants.
 */
package com.prisatro.corefacade.content;

public class CatalogUsageBIEventsLogger {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Stores the handle and whether this wrapper must free it; no native call happens here.
   */
  public CatalogUsageBIEventsLogger(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CatalogUsageBIEventsLogger obj)
  {
    // A null wrapper maps to handle 0, the same value getInstance treats as no object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a user call and the finalizer cannot both free the handle. The ownership
   * flag is cleared before the native delete, and the handle is zeroed whether or not it was
   * owned, so later calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contentJNI.delete_CatalogUsageBIEventsLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static CatalogUsageBIEventsLogger getInstance() {
    long cPtr = contentJNI.CatalogUsageBIEventsLogger_getInstance();
    // Each call builds a fresh non-owning wrapper, so deleting or collecting it leaves the native
    // instance alive; a zero handle yields null.
    return (cPtr == 0) ? null : new CatalogUsageBIEventsLogger(cPtr, false);
  }

  public void ScreenAppeared(DisplayOriginEnum display_origin, ListTypeEnum list_type) {
    // The wrapper itself is passed with its handle, which keeps it reachable until the native call
    // returns. A null enum argument throws NullPointerException at swigValue before any native
    // call.
    contentJNI.CatalogUsageBIEventsLogger_ScreenAppeared(swigCPtr, this, display_origin.swigValue(), list_type.swigValue());
  }

  public void ScreenDisappeared(DisplayOriginEnum display_origin, ListTypeEnum list_type) {
    contentJNI.CatalogUsageBIEventsLogger_ScreenDisappeared(swigCPtr, this, display_origin.swigValue(), list_type.swigValue());
  }

  public final static class DisplayOriginEnum {
    /**
     * Only the first constant takes its value from native code, and each later one gets the
     * previous value plus one. So if Store were 4, InCall would be 5 and Tc 6.
     */
    public final static DisplayOriginEnum Store = new DisplayOriginEnum("Store", contentJNI.CatalogUsageBIEventsLogger_Store_get());
    public final static DisplayOriginEnum InCall = new DisplayOriginEnum("InCall");
    public final static DisplayOriginEnum Tc = new DisplayOriginEnum("Tc");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static DisplayOriginEnum swigToEnum(int swigValue) {
      // This is the fast path for a value equal to its array index, as when the first constant is
      // 0. Otherwise a linear scan finds the value, and a value with no constant throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DisplayOriginEnum.class + " with value " + swigValue);
    }

    private DisplayOriginEnum(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DisplayOriginEnum(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Sets the counter so that the next name-only constant continues from this value.
      swigNext = swigValue+1;
    }

    private DisplayOriginEnum(String swigName, DisplayOriginEnum swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    /**
     * Its initializer runs after the constants above are built, so it resets the counter to 0
     * without changing their values.
     */
    private static int swigNext = 0;
    private final String swigName;
    /**
     * Declared after the constants so the array holds built instances rather than nulls; its order
     * drives the index fast path in swigToEnum.
     */
    private static DisplayOriginEnum[] swigValues = { Store, InCall, Tc };
  }

  public final static class ListTypeEnum {
    /**
     * Numbered the same way as DisplayOriginEnum: RecommendedGames comes from native code, and
     * Music, InCallGames and Surprises follow at plus one, two and three.
     */
    public final static ListTypeEnum RecommendedGames = new ListTypeEnum("RecommendedGames", contentJNI.CatalogUsageBIEventsLogger_RecommendedGames_get());
    public final static ListTypeEnum Music = new ListTypeEnum("Music");
    public final static ListTypeEnum InCallGames = new ListTypeEnum("InCallGames");
    public final static ListTypeEnum Surprises = new ListTypeEnum("Surprises");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ListTypeEnum swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ListTypeEnum.class + " with value " + swigValue);
    }

    private ListTypeEnum(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ListTypeEnum(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ListTypeEnum(String swigName, ListTypeEnum swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private static int swigNext = 0;
    private final String swigName;
    private static ListTypeEnum[] swigValues = { RecommendedGames, Music, InCallGames, Surprises };
  }

}
