/*
 * Plain holder for one log entry location info object, read and replaced through its getter and
 * setter with no checks.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.LogEntryLocationInfo;

public class LogEntryLocationInfoWrapper {
	private LogEntryLocationInfo logEntryLocationInfo;

	public LogEntryLocationInfo getLogEntryLocationInfo() {
		return logEntryLocationInfo;
	}

	public void setLogEntryLocationInfo(LogEntryLocationInfo logEntryLocationInfo) {
		this.logEntryLocationInfo = logEntryLocationInfo;
	}

	

}
