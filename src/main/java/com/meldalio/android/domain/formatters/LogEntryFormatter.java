package com.meldalio.android.domain.formatters;

import com.meldalio.android.domain.LogEntry;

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
}
