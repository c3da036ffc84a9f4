/*
 * Reads runtime configuration values by key through native lookups that take a caller-supplied
 * fallback. Each key is logged at verbose level under the server_owned_config module, together
 * with the value handed back. The three string constants are key names callers can pass to these
 * getters.
 */
package com.prisatro.serverownedconfig;

import com.prisatro.util.Log;
import com.prisatro.util.LogModule;

/**
 * Class to interact with server-owned runtime configuration.
 */
public class ServerOwnedConfig {

    /**
     * Module id 116. Log.v sends it either to the native log or to the adb line "moduleId: 116 :
     * ...", depending on setUseTangoLogs.
     */
    static final int TAG = LogModule.server_owned_config;

    public static int getInt32(String key, int default_value) {
        int result = nativeGetInt32(key, default_value);
        // Record value actually returned.
        Log.v(TAG, "Server owned config requested " + key + "=" + result);
        return result;
    }

    public static String getString(String key, String default_value) {
        String result = nativeGetString(key, default_value);
        // Record value actually returned.
        Log.v(TAG, "Server owned config requested " + key + "=" + result);
        return result;
    }

    private static native int nativeGetInt32(String key, int default_value);
    private static native String nativeGetString(String key, String default_value);

    public final static String CRASH_REPORT_FORM_KEY = "crashreport.form.key";
    public final static String CRASH_REPORT_FORM_URI = "crashreport.form.uri";
    public final static String CRASH_REPORT_LOGCAT_ARGS = "crashreport.logcatargs";

}
