/*
 * Robolectric tests for NativeCallLogStore. A content provider registered under the call log
 * authority answers every query with a MatrixCursor that the test fills. Before each test the
 * store's cached resolver is cleared by reflection; updateContext then sets it, and
 * getNativeCallLogEntries turns the cursor rows into NativeCallLogEntry objects.
 */
package com.prisatro.nativecalllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog.Calls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NativeCallLogStoreTest {
    /** The phone's call log: answers every query with ROWS, which may be null. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * Static so a test can swap the cursor, including to null, after the provider is created.
         */
        static MatrixCursor ROWS;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return ROWS; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void freshPhone() throws Exception {
        // s_contentResolver is private and static and would keep the previous test's resolver;
        // setting it to null gives each test a clean start.
        Field resolver = NativeCallLogStore.class.getDeclaredField("s_contentResolver");
        resolver.setAccessible(true);
        resolver.set(null, null);
        // "call_log" is the CallLog authority, so call log queries resolve to this provider.
        Robolectric.setupContentProvider(CallLogProvider.class, "call_log");
        // The column names are the CallLog.Calls constants.
        CallLogProvider.ROWS = new MatrixCursor(new String[] {Calls.NUMBER, Calls.TYPE, Calls.DATE, Calls.DURATION});
    }

    private static void assertEntry(NativeCallLogEntry entry, String number, long start, long duration, int callType) {
        assertEquals(number, entry.phoneNumber);
        assertEquals(start, entry.startTime);
        assertEquals(duration, entry.duration);
        assertEquals(callType, entry.callType);
    }

    @Test
    public void eachCallLogRowBecomesAnEntryWithItsCallType() {
        CallLogProvider.ROWS.addRow(new Object[] {"+15550101", Calls.INCOMING_TYPE, 5000L, 30L});
        CallLogProvider.ROWS.addRow(new Object[] {"+15550102", Calls.MISSED_TYPE, 4000L, 0L});
        // These two outgoing rows differ only in duration: 45 maps to callType 2 and 0 maps to
        // callType 3, as asserted below.
        CallLogProvider.ROWS.addRow(new Object[] {"+15550103", Calls.OUTGOING_TYPE, 3000L, 45L});
        CallLogProvider.ROWS.addRow(new Object[] {"+15550104", Calls.OUTGOING_TYPE, 2000L, 0L});
        CallLogProvider.ROWS.addRow(new Object[] {"+15550105", Calls.VOICEMAIL_TYPE, 1000L, 12L});
        NativeCallLogStore.updateContext(RuntimeEnvironment.getApplication());

        // Entries keep the cursor's order; incoming, missed and voicemail rows map to 0, 1 and 4.
        NativeCallLogEntry[] entries = NativeCallLogStore.getNativeCallLogEntries();

        assertEquals(5, entries.length);
        assertEntry(entries[0], "+15550101", 5000L, 30L, 0);
        assertEntry(entries[1], "+15550102", 4000L, 0L, 1);
        assertEntry(entries[2], "+15550103", 3000L, 45L, 2);
        assertEntry(entries[3], "+15550104", 2000L, 0L, 3);
        assertEntry(entries[4], "+15550105", 1000L, 12L, 4);
    }

    @Test
    public void noResolverGivesNullAndNoCursorAnEmptyArray() {
        NativeCallLogStore.updateContext(null);
        // With no resolver the store returns null instead of an array.
        assertNull(NativeCallLogStore.getNativeCallLogEntries());

        // A provider that returns no cursor gives an empty array, not null.
        CallLogProvider.ROWS = null;
        NativeCallLogStore.updateContext(RuntimeEnvironment.getApplication());
        assertEquals(0, NativeCallLogStore.getNativeCallLogEntries().length);
    }
}
