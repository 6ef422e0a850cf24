/*
 * Holds log entries for JSON exchange under the "logEntry" key. The list is created by the
 * single-entry constructor or lazily by add, so after the no-arg constructor it stays null until
 * add or the setter runs. Subclasses reuse the protected list and may rename the key.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.meldalio.android.domain.LogEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonSerialize
public class LogEntryArrayWrapper implements Iterable<LogEntry> {

	public LogEntryArrayWrapper() {
		super();
	}

	public LogEntryArrayWrapper(LogEntry logEntry) {
		logEntries = new ArrayList<LogEntry>();
		logEntries.add(logEntry);

	}

	public final static String ARRAY_NAME = "logEntry";

	protected List<LogEntry> logEntries;

	public void add(LogEntry logEntry) {
		if (logEntries == null) {
			logEntries = new ArrayList<LogEntry>();
		}
		logEntries.add(logEntry);
	}

	/**
	 * Returns null while no list exists; otherwise index bounds follow the list.
	 */
	public LogEntry get(int index) {
		if (logEntries == null) {
			return null;
		}

		return logEntries.get(index);
	}

	@JsonProperty(ARRAY_NAME)
	public List<LogEntry> getLogEntries() {
		return logEntries;
	}

	@Override
	public Iterator<LogEntry> iterator() {
		// Requires the list to exist; a wrapper built with the no-arg constructor and never filled
		// throws here.
		return logEntries.iterator();
	}

	@JsonProperty(ARRAY_NAME)
	public void setLogEntries(List<LogEntry> logEntries) {
		this.logEntries = logEntries;
	}
}
