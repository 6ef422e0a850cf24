/*
 * Wraps a list of log entries for Jackson under the logEntry property and lets callers index or
 * iterate it. The no-arg constructor leaves the list null, and add creates it on first use. get
 * returns null while no list exists, but iterator throws until add, setLogEntries or the
 * single-entry constructor has supplied one. The field is protected so a subclass can map it to
 * another JSON name.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonSerialize
public class LogEntryArrayWrapper implements Iterable<LogEntry> {
    public static final String ARRAY_NAME = "logEntry";
    protected List<LogEntry> logEntries;

    public LogEntryArrayWrapper() {
    }

    public void add(LogEntry logEntry) {
        if (this.logEntries == null) {
            this.logEntries = new ArrayList();
        }
        this.logEntries.add(logEntry);
    }

    public LogEntry get(int i) {
        if (this.logEntries == null) {
            return null;
        }
        // An index out of range throws IndexOutOfBoundsException rather than returning null.
        return this.logEntries.get(i);
    }

    @JsonProperty("logEntry")
    public List<LogEntry> getLogEntries() {
        return this.logEntries;
    }

    @Override // java.lang.Iterable
    public Iterator<LogEntry> iterator() {
        // No null guard, unlike get.
        return this.logEntries.iterator();
    }

    @JsonProperty("logEntry")
    public void setLogEntries(List<LogEntry> logEntries) {
        this.logEntries = logEntries;
    }

    public LogEntryArrayWrapper(LogEntry logEntry) {
        this.logEntries = new ArrayList();
        this.logEntries.add(logEntry);
    }
}
