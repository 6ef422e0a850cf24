/*
 * Extends the base tile contract for editing: a log entry can be set, read back in two entry
 * types, converted to and from a string, and scored against a Validator.
 */
package com.meldalio.logbook.formatterfamily.interfaces;

import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.logentry.core.LogEntry;

public interface ILogEntryEditFormatter extends IBaseLogEntryTileFormatter {

    LogEntry getEntityLogEntry();

    /**
     * The fully qualified name is needed here because the simple name LogEntry already refers to
     * the imported core type.
     */
    com.meldalio.android.domain.LogEntry getLogEntry();

    void setLogEntry(com.meldalio.android.domain.LogEntry logEntry);

    String getTileValueAsString();

    void setTileValueFromString(String value);

    int getPoints(Validator validator);

}
