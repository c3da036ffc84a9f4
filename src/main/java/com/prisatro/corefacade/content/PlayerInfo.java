/*
 * Wraps a native player entry whose getters pass the handle to native calls. They report its image
 * source, square image path, download state and device contact id. The ImageSource constants are
 * numbered from 0 in declaration order, so IS_DEVICE_CONTACT is 0 and IS_FILE is 1. getImageSource
 * maps the native integer back through swigToEnum.
 */
package com.prisatro.corefacade.content;

public class PlayerInfo {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  protected PlayerInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PlayerInfo obj)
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
        contentJNI.delete_PlayerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ImageSource getImageSource() {
    // Any native value other than 0 or 1 throws IllegalArgumentException.
    return ImageSource.swigToEnum(contentJNI.PlayerInfo_getImageSource(swigCPtr, this));
  }

  public String getSquareImagePath() {
    return contentJNI.PlayerInfo_getSquareImagePath(swigCPtr, this);
  }

  public boolean isDownloading() {
    return contentJNI.PlayerInfo_isDownloading(swigCPtr, this);
  }

  public long getDeviceContactId() {
    return contentJNI.PlayerInfo_getDeviceContactId(swigCPtr, this);
  }

  public final static class ImageSource {
    /**
     * No constant here reads a value from native code. Both use the running counter, which is
     * still at its default 0 because its initializer has not run yet.
     */
    public final static ImageSource IS_DEVICE_CONTACT = new ImageSource("IS_DEVICE_CONTACT");
    public final static ImageSource IS_FILE = new ImageSource("IS_FILE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static ImageSource swigToEnum(int swigValue) {
      // With values 0 and 1 matching their indexes, every valid lookup returns here; any other
      // value falls through the scan below without a match and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ImageSource.class + " with value " + swigValue);
    }

    private ImageSource(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ImageSource(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ImageSource(String swigName, ImageSource swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    /**
     * Its initializer runs after both constants and sets it back to 0.
     */
    private static int swigNext = 0;
    private final String swigName;
    private static ImageSource[] swigValues = { IS_DEVICE_CONTACT, IS_FILE };
  }

}
