package com.meldalio.android.domain.formatters;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.LogEntriesMath;

import java.util.List;

/**
 * Shows one field of a log entry as text and writes text back into it.
 */
public interface LogEntryFormatter {

    LogEntry getLogEntry();

    void setLogEntry(LogEntry logEntry);

    /**
     * The field's value as shown, or null when the entry holds none.
     */
    String getValueAsString();

    /**
     * Stores the value typed as text; null or empty text clears the field.
     */
    void setValueFromString(String valueString);

    /**
     * The entries a summary formatter works on, or null.
     */
    List<LogEntry> getLogEntries();

    /**
     * Sets the entries, with the math over them worked out from the therapy settings.
     */
    void setLogEntries(List<LogEntry> logEntries);

    /**
     * Sets the entries with the math already worked out over them.
     */
    void setLogEntries(List<LogEntry> logEntries, LogEntriesMath logEntriesMath);
}
