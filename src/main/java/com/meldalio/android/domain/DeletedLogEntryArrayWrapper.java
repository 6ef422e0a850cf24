/*
 * Reuses the log entry list wrapper but maps its JSON property to deletedLogEntry instead of
 * logEntry, so deleted entries are read and written under their own key.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeletedLogEntryArrayWrapper extends LogEntryArrayWrapper {
    public DeletedLogEntryArrayWrapper() {
    }

    @Override
    @JsonProperty("deletedLogEntry")
    public List<LogEntry> getLogEntries() {
        return this.logEntries;
    }

    @Override
    @JsonProperty("deletedLogEntry")
    public void setLogEntries(List<LogEntry> logEntries) {
        this.logEntries = logEntries;
    }

    /**
     * Seeds the list with one entry through the parent constructor.
     */
    public DeletedLogEntryArrayWrapper(LogEntry logEntry) {
        super(logEntry);
    }
}
