/*
 * Reads the device call log through a ContentResolver supplied by updateContext and turns each row
 * into a NativeCallLogEntry holding the number, start time, duration and this class's own
 * call-type code. updateContext must run before getNativeCallLogEntries; without it the query is
 * skipped and null is returned. Rows come back newest first.
 */
package com.prisatro.nativecalllog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NativeCallLogStore {
	private static final String TAG = "Tango.NativeCallLogStore";
	/**
	 * Shared by every caller. Each non-null context replaces it, while a null context leaves the
	 * previous resolver in place.
	 */
	private static ContentResolver s_contentResolver = null;
	
	/**
	 * These codes are separate from the platform's call types; translateCallType maps one to the
	 * other.
	 */
	private static final int CALL_TYPE_INBOUND_CONNECTED = 0;
	private static final int CALL_TYPE_INBOUND_MISSED  = 1;
	private static final int CALL_TYPE_OUTBOUND_CONNECTED = 2;
	private static final int CALL_TYPE_OUTBOUND_NOT_ANSWERED = 3;
	private static final int CALL_TYPE_UNKNOWN = 4;

	public static void updateContext(final Context context) {
		if (context == null) {
			Log.e(TAG, "updateContext: context is unexpectedly null"); 
		} else {
			s_contentResolver = context.getContentResolver();
			if (s_contentResolver == null) {
				Log.e(TAG, "updateContext: getContextResolver() returned null.");
			}
		}
	}
	
	// Returns NULL when no content resolver is available.
	public static NativeCallLogEntry[] getNativeCallLogEntries() {
		NativeCallLogEntry[] result = null;
		Log.d(TAG, "getNativeCallLogEntries()...");

		if (s_contentResolver == null) {
			Log.w(TAG, "getNativeCallLogEntries(): s_contentResolver is null. Return NULL.");
		} else {
			List<NativeCallLogEntry> entries = new ArrayList<NativeCallLogEntry>();
			
			String[] projection = new String[] {
		        android.provider.CallLog.Calls.NUMBER,
		        android.provider.CallLog.Calls.TYPE,
		        android.provider.CallLog.Calls.DATE,
		        android.provider.CallLog.Calls.DURATION
		    };
			
			// No selection is given, so every call log row is returned, sorted by DATE with the
			// newest first.
			Cursor c = s_contentResolver.query(android.provider.CallLog.Calls.CONTENT_URI,
					projection, null, null, android.provider.CallLog.Calls.DATE + " DESC");
			
			// A null cursor produces an empty array rather than null.
			if (c != null) {
				// The column indices are the same for all entries, so they are read
				// outside the "moveToNext()" loop
				int numberColumn = c.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
				int typeColumn = c.getColumnIndex(android.provider.CallLog.Calls.TYPE);
				int dateColumn = c.getColumnIndex(android.provider.CallLog.Calls.DATE);
				int durationColumn = c.getColumnIndex(android.provider.CallLog.Calls.DURATION);

				// On a fresh cursor, moveToNext moves to the first row, so an empty result skips
				// the loop.
				if (c.moveToNext()) {
					do {						
						NativeCallLogEntry entry = new NativeCallLogEntry();
						entry.phoneNumber = c.getString(numberColumn);
						
						// Under the platform's call log contract, DATE is milliseconds since the
						// epoch and DURATION is seconds.
						entry.startTime = c.getLong(dateColumn);
						entry.duration = c.getLong(durationColumn); 
						
						int callType = c.getInt(typeColumn);						
						entry.callType = translateCallType(callType, entry.duration);
						
						entries.add(entry);
					}
					while (c.moveToNext());
				}
				
				c.close();
			}

			Log.d(TAG, "getNativeCallLogEntries(): loaded call log entries = " + entries.size());

			// Passing a zero-length array makes toArray allocate an array of the right size, which
			// is empty when no rows were read.
			result = entries.toArray(new NativeCallLogEntry[0]); 
		}
		
		return result;
	}
	
	/**
	 * Only outgoing calls use the duration. An outgoing call of 0 s maps to 3 (not answered) and
	 * one of 45 s maps to 2 (connected). Incoming calls are always 0 and missed calls 1, and any
	 * other platform type maps to 4.
	 */
	private static int translateCallType(final int nativeCallType, final long duration) {
		int result = CALL_TYPE_UNKNOWN;
		switch (nativeCallType) {
		case android.provider.CallLog.Calls.INCOMING_TYPE:
			result = CALL_TYPE_INBOUND_CONNECTED;
			break;
		case android.provider.CallLog.Calls.OUTGOING_TYPE:
			result = (duration > 0) ? CALL_TYPE_OUTBOUND_CONNECTED : CALL_TYPE_OUTBOUND_NOT_ANSWERED;  
			break;
		case android.provider.CallLog.Calls.MISSED_TYPE:
			result = CALL_TYPE_INBOUND_MISSED;
			break;
		default:
		}
		
		return result;
	}

}
