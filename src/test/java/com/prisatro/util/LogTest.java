/*
 * Tests Log's routing to the Android log through ShadowLog. Each message carries a module id
 * prefix (144 for the tag forms, 181 for Log.game, 179 for Log.store), and each level maps to an
 * Android priority. The native form writes a severity number instead. Writer add/remove and
 * gzCompressFile are also covered.
 */
package com.prisatro.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void adbLogs() {
        // setUseTangoLogs is global state; turning it off keeps later tests on the Android
        // priority path.
        Log.setUseTangoLogs(false);
    }

    private static LogItem last() {
        // Robolectric collects log entries in order, so the last one is the message just written.
        List<LogItem> logs = ShadowLog.getLogs();
        return logs.get(logs.size() - 1);
    }

    private static void assertLast(String tag, int priority, String msg) {
        LogItem item = last();
        assertEquals(tag, item.tag);
        assertEquals(priority, item.type);
        assertEquals(msg, item.msg);
    }

    @Test
    public void tagFormsGoToTheAndroidLogUnderTheClientModule() {
        Log.i("Main", "started");
        assertLast("Tango", android.util.Log.INFO, "moduleId: 144 : Main : started");
    }

    @Test
    public void eachLevelGoesToItsAndroidPriority() {
        Log.d(Log.game, "m");
        assertLast("Tango", android.util.Log.DEBUG, "moduleId: 181 : m");
        Log.e(Log.game, "m");
        assertLast("Tango", android.util.Log.ERROR, "moduleId: 181 : m");
        Log.i(Log.game, "m");
        assertLast("Tango", android.util.Log.INFO, "moduleId: 181 : m");
        Log.v(Log.game, "m");
        assertLast("Tango", android.util.Log.VERBOSE, "moduleId: 181 : m");
        Log.w(Log.game, "m");
        assertLast("Tango", android.util.Log.WARN, "moduleId: 181 : m");
    }

    @Test
    public void throwableFormsAppendTheStackTrace() {
        // The stack trace follows the message with no separator, as the startsWith check shows.
        Log.w("Net", "lost", new IllegalStateException("socket closed"));
        LogItem item = last();
        assertEquals(android.util.Log.WARN, item.type);
        assertTrue(item.msg.startsWith("moduleId: 144 : Net : lostjava.lang.IllegalStateException: socket closed"));
        assertTrue(item.msg.contains("\tat com.prisatro.util.LogTest."));
    }

    @Test
    public void nativeLogTakesTheSeverityBitWhenChosenAndLogAlways() {
        // The native form always uses Android INFO and carries the level as a severity number, 4
        // here.
        Log.log(Log.store, "opened");
        assertLast("native", android.util.Log.INFO, "severity: 4 moduleId: 179 : opened");

        // With the switch on, the level methods take the native form too: e gives severity 16 and
        // d gives 2.
        Log.setUseTangoLogs(true);
        Log.e(Log.store, "failed");
        assertLast("native", android.util.Log.INFO, "severity: 16 moduleId: 179 : failed");
        Log.d("Main", "started");
        assertLast("native", android.util.Log.INFO, "severity: 2 moduleId: 144 : Main : started");
    }

    @Test
    public void writersAreAddedAndRemovedOnce() {
        // Adding a name that is already added, or removing one that is not there, returns false.
        assertTrue(Log.addWriter("file"));
        assertFalse(Log.addWriter("file"));
        assertTrue(Log.removeWriter("file"));
        assertFalse(Log.removeWriter("file"));
    }

    @Test
    public void gzCompressFileKeepsOrDeletesTheSource() throws Exception {
        File out = temp.newFolder("out");
        File log = temp.newFile("sdk.log");
        byte[] text = "line one\nline two\n".getBytes(StandardCharsets.UTF_8);
        Files.write(log.toPath(), text);

        // Mode 0 writes sdk.log.gz into the output folder and keeps the source.
        assertTrue(Log.gzCompressFile(log.getPath(), out.getPath(), 0));
        assertTrue(log.exists());
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(new File(out, "sdk.log.gz")))) {
            assertArrayEquals(text, in.readAllBytes());
        }

        // Mode 1 deletes the source after compressing, so the next call finds no file and returns
        // false.
        assertTrue(Log.gzCompressFile(log.getPath(), out.getPath(), 1));
        assertFalse(log.exists());
        assertFalse(Log.gzCompressFile(log.getPath(), out.getPath(), 0));
    }
}
