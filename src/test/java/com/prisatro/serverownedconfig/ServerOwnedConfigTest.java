/*
 * Tests ServerOwnedConfig lookups against the VALUES map in ShadowServerOwnedConfig. A pushed
 * value is returned, and an absent or non-numeric one gives the caller's default. Each lookup logs
 * a verbose line with module id 116 and the key=value that was returned.
 */
package com.prisatro.serverownedconfig;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.List;

import shadows.ShadowServerOwnedConfig;

@RunWith(RobolectricTestRunner.class)
public class ServerOwnedConfigTest {
    @Before
    public void nothingPushed() {
        // VALUES is static, so clearing it keeps earlier pushes out of this test.
        ShadowServerOwnedConfig.VALUES.clear();
    }

    private static String lastTrace() {
        // Takes the newest entry under the config's log tag and checks that it was logged at
        // VERBOSE.
        List<LogItem> logs = ShadowLog.getLogsForTag("Tango");
        LogItem item = logs.get(logs.size() - 1);
        assertEquals(android.util.Log.VERBOSE, item.type);
        return item.msg;
    }

    @Test
    public void pushedValuesAreReturnedAndTraced() {
        ShadowServerOwnedConfig.VALUES.put(ServerOwnedConfig.CRASH_REPORT_FORM_URI, "http://localhost/crash");
        ShadowServerOwnedConfig.VALUES.put("upload.retries", "5");

        assertEquals("http://localhost/crash", ServerOwnedConfig.getString(ServerOwnedConfig.CRASH_REPORT_FORM_URI, "none"));
        assertEquals("moduleId: 116 : Server owned config requested crashreport.form.uri=http://localhost/crash", lastTrace());
        assertEquals(5, ServerOwnedConfig.getInt32("upload.retries", 3));
        assertEquals("moduleId: 116 : Server owned config requested upload.retries=5", lastTrace());
    }

    @Test
    public void absentOrNonNumericValuesGiveTheDefault() {
        // A value that is not a number makes getInt32 fall back to the default.
        ShadowServerOwnedConfig.VALUES.put("upload.retries", "many");

        assertEquals(3, ServerOwnedConfig.getInt32("upload.retries", 3));
        // The trace shows the value returned, 3, not the stored text.
        assertEquals("moduleId: 116 : Server owned config requested upload.retries=3", lastTrace());
        assertEquals(7, ServerOwnedConfig.getInt32("upload.timeout", 7));
        assertEquals("none", ServerOwnedConfig.getString(ServerOwnedConfig.CRASH_REPORT_FORM_KEY, "none"));
        assertEquals("moduleId: 116 : Server owned config requested crashreport.form.key=none", lastTrace());
    }
}
