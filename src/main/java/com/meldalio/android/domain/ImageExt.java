package com.meldalio.android.domain;

/**
 * An image row read together with its log entry's local time (the picture grid's query), known
 * by the entry's id only.
 */
public class ImageExt extends Image {

    private Long dateOfEntryLocal;

    public void setLogEntryId(String logEntryId) {
        LogEntry logEntry = new LogEntry();
        logEntry.setId(logEntryId);
        setLogEntry(logEntry);
    }

    public Long getDateOfEntryLocal() {
        return dateOfEntryLocal;
    }

    public void setDateOfEntryLocal(Long dateOfEntryLocal) {
        this.dateOfEntryLocal = dateOfEntryLocal;
    }
}
