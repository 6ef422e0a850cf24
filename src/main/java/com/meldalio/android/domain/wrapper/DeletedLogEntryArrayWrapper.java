/*
 * Same list wrapper as its parent, but both accessors are overridden so JSON reads and writes the
 * entries under "deletedLogEntry" instead of "logEntry".
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.LogEntry;

import java.util.List;

public class DeletedLogEntryArrayWrapper extends LogEntryArrayWrapper {

	public DeletedLogEntryArrayWrapper() {
		super();
	}

	public DeletedLogEntryArrayWrapper(LogEntry logEntry) {
		super(logEntry);

	}

	@Override
	@JsonProperty("deletedLogEntry")
	public List<LogEntry> getLogEntries() {
		return logEntries;
	}

	@Override
	@JsonProperty("deletedLogEntry")
	public void setLogEntries(List<LogEntry> logEntries) {
		this.logEntries = logEntries;
	}
}
