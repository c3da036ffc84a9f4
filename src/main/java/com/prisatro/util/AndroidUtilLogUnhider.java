/*
 * Re-exports the Android log priority constants with equal values, plus a println that forwards
 * straight to Android, so callers use these names instead.
 */
package com.prisatro.util;

/**
 * Gives com.prisatro.util.Log access to android.util.Log. Inside Log the inherited module id
 * LogModule.android hides the package name android, so android.util.Log can't be named there.
 */
public class AndroidUtilLogUnhider {
    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int INFO = android.util.Log.INFO;
    public static final int WARN = android.util.Log.WARN;
    public static final int ERROR = android.util.Log.ERROR;
    public static final int ASSERT = android.util.Log.ASSERT;

    public static int println(int priority, String tag, String msg) {
        // Passes the arguments through unchanged and returns Android's result as is.
        return android.util.Log.println(priority, tag, msg);
    }
}
