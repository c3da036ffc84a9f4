/*
 * Routes log messages either to a native logger or to the Android system log, chosen by one static
 * flag. The level methods come in four families: an int module id or a String tag, each with or
 * without a Throwable. All of them funnel into logTangoOrSystem. Tag variants prefix the tag and
 * log under tango_client, and Throwable variants first append the stack trace through
 * addExceptionInfo. With the flag off (the default), severities are mapped to Android priorities
 * and printed under the tag "Tango"; with it on, they go to the native log(severity, moduleId,
 * msg).
 */
package com.prisatro.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Log extends LogModule {
    /**
     * Severities are single bits, each a distinct power of two. severity2androidPriority matches
     * them exactly, so a combined value such as 0x3 falls to its ERROR default.
     */
    public static final int trace   = 0x1;
    public static final int debug   = 0x2;
    public static final int info    = 0x4;
    public static final int warn    = 0x8;
    public static final int error   = 0x10;
    public static final int fatal   = 0x20;
    
    //it writes messages/exceptions into adb or Tango logs.
    //writes messages with logLevel=debug
    public static int d(int moduleId, String msg) {
        logTangoOrSystem(Log.debug /* logLevel */, moduleId, msg);
        // Always returns 1, whichever path the message took.
        return 1;
    }
    
    public static int e(int moduleId, String msg) {
        logTangoOrSystem(Log.error /* logLevel */, moduleId, msg);
        return 1;
    }
    
    public static int i(int moduleId, String msg) {
        logTangoOrSystem(Log.info /* logLevel */, moduleId, msg);
        return 1;
    }
    
    /**
     * v logs at trace level, which the adb path prints as VERBOSE.
     */
    public static int v(int moduleId, String msg) {
        logTangoOrSystem(Log.trace /* logLevel */, moduleId, msg);
        return 1;
    }
    
    public static int w(int moduleId, String msg) {
        logTangoOrSystem(Log.warn /* logLevel */, moduleId, msg);
        return 1;
    }
    
    public static int d(int moduleId, String msg, Throwable tr) {
        logTangoOrSystem(Log.debug /* logLevel */, moduleId, 
        		addExceptionInfo(msg, tr).toString());
        return 1;
    }
    
    public static int e(int moduleId, String msg, Throwable tr) {
        logTangoOrSystem(Log.error /* logLevel */, moduleId, 
        		addExceptionInfo(msg, tr).toString());
        return 1;
    }
    
    public static int i(int moduleId, String msg, Throwable tr) {
        logTangoOrSystem(Log.info /* logLevel */, moduleId, 
        		addExceptionInfo(msg, tr).toString());
        return 1;
    }
    
    public static int v(int moduleId, String msg, Throwable tr) {
        logTangoOrSystem(Log.trace /* logLevel */, moduleId, 
        		addExceptionInfo(msg, tr).toString());
        return 1;
    }
    
    public static int w(int moduleId, String msg, Throwable tr) {
        logTangoOrSystem(Log.warn /* logLevel */, moduleId, 
        		addExceptionInfo(msg, tr).toString());
        return 1;
    }
    
    //it is used instead android.util.Log
    public static int d(String tag, String msg) {
        // Tag variants log under module 144 (tango_client) and join tag and msg with " : ". For
        // example, d("Net", "up") sends "Net : up" at debug level. A null tag or msg becomes the
        // text "null" through string concatenation.
        return d(LogModule.tango_client, tag + " : " + msg);
    }
    
    public static int e(String tag, String msg) {
        return e(LogModule.tango_client, tag + " : " + msg);
    }
    
    public static int i(String tag, String msg) {
        return i(LogModule.tango_client, tag + " : " + msg);
    }
    
    public static int v(String tag, String msg) {
        return v(LogModule.tango_client, tag + " : " + msg);
    }
    
    public static int w(String tag, String msg) {
        return w(LogModule.tango_client, tag + " : " + msg);
    }
    
    public static int d(String tag, String msg, Throwable tr) {
        return d(LogModule.tango_client, tag + " : " + msg, tr);
    }
    
    public static int e(String tag, String msg, Throwable tr) {
        return e(LogModule.tango_client, tag + " : " + msg, tr);
    }
    
    public static int i(String tag, String msg, Throwable tr) {
        return i(LogModule.tango_client, tag + " : " + msg, tr);
    }
    
    public static int v(String tag, String msg, Throwable tr) {
        return v(LogModule.tango_client, tag + " : " + msg, tr);
    }

    public static int w(String tag, String msg, Throwable tr) {
        return w(LogModule.tango_client, tag + " : " + msg, tr);
    }

    
    //it appends exception info to message
    protected static StringBuilder addExceptionInfo(String msg, Throwable tr) {
        StringBuilder builder = new StringBuilder();

        if (msg != null) {
            builder.append(msg);
        }
        	
        // The trace is printed into a StringWriter and appended right after msg with no separator,
        // so the first trace line continues msg's text.
        if (tr != null)
        {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            String trace = sw.toString();
            pw.close();
            builder.append(trace);
        }
        return builder;
    }
    
    //writes the message to the Tango log with severity "info".
    public static void log(int moduleId, String msg) {
        // Unlike d/e/i/v/w, this goes straight to the native log at info severity, even while
        // setUseTangoLogs(false) is in effect.
        log(Log.info /* severity */, moduleId, msg);
    }
    
    //when enabled, Log.d, Log.i, Log.e, Log.v, Log.w messages go to Tango logs,
    //otherwise they are written in adb.
    public static void setUseTangoLogs(boolean useTangoLogs) {
        // Takes effect for every later d/e/i/v/w call; messages already printed stay where they
        // were written.
        m_useTangoLogs = useTangoLogs;
    }
    
    //the method determines what to use: android or tango logs.
    private static void logTangoOrSystem(int logSeverity, int moduleId, String msg) {
        if (m_useTangoLogs) {
            log(logSeverity, moduleId, msg);
        }
        else {
        	int priority = severity2androidPriority(logSeverity);
            // Fallback line format, for example: Log.e("Net", "down") with Tango logs off prints
            // tag "Tango" and text "moduleId: 144 : Net : down" at ERROR priority.
            AndroidUtilLogUnhider.println(priority, "Tango", "moduleId: " + moduleId + " : " + msg);
        }
    }
    
    private static int severity2androidPriority(int severity) {
    	
    	// ERROR is the starting value, so it covers Log.error as well as any value not listed,
    	// e.g. 0x10 or 0x3.
    	int priority = AndroidUtilLogUnhider.ERROR;

    	switch (severity) {
    	case Log.trace:	priority = AndroidUtilLogUnhider.VERBOSE; break;
    	case Log.debug: priority = AndroidUtilLogUnhider.DEBUG;   break;    	
    	case Log.info:  priority = AndroidUtilLogUnhider.INFO;    break;
    	case Log.warn:  priority = AndroidUtilLogUnhider.WARN;    break;
    	case Log.fatal: priority = AndroidUtilLogUnhider.ASSERT;  break;
    	}
    	
    	return priority;
    }
    
    
    //controls if android or tango logs should be used
    private static boolean m_useTangoLogs = false; 

    /* Native Methods */
    public native static void log(int severity, int moduleId, String msg);
    
    public native static boolean addWriter(String writerName);

    public native static boolean removeWriter(String writerName);

    /**
      * \param path The log file to compress
      * \param outDataFolder The destination folder of a .gz file
      * \param deleteSrcFile Whether to delete the original file
      * \return Whether the compression succeeded
     */
    public native static boolean gzCompressFile(String path, String outDataFolder, int deleteSrcFile);
}
