/*
 * Plain mutable record whose public fields are set directly, with no checks.
 */
package com.prisatro.nativecalllog;

/**
 * One row of the device call log, as NativeCallLogStore hands it to native code.
 */
public class NativeCallLogEntry {
	public String phoneNumber;
	public long startTime;
	public long duration;
	public int callType;
}
