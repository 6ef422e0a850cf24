package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.LogEntry;

/**
 * Holds one LogEntry, the body the log entry endpoints send and answer with; the no-argument
 * constructor leaves it null until the setter runs.
 */
public class LogEntryWrapper {
    private LogEntry logEntry;

    public LogEntryWrapper() {}

    public LogEntryWrapper(final LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    public LogEntry getLogEntry() {
        return logEntry;
    }

    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }
}
