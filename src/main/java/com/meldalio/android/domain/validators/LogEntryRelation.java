/*
 * Contract for objects bound to one log entry, which can be swapped and compared with another
 * relation for merging.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

public interface LogEntryRelation {

	public LogEntry getLogEntry();

	public void setLogEntry(LogEntry logEntry);

	public boolean isMergeEqual(LogEntryRelation logEntryRelation);

}
