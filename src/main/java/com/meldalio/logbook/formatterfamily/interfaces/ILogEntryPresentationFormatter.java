/*
 * Extends the base tile contract for display, with the tile value given as two strings, one above
 * and one below.
 */
package com.meldalio.logbook.formatterfamily.interfaces;

import com.meldalio.android.domain.LogEntry;

public interface ILogEntryPresentationFormatter extends IBaseLogEntryTileFormatter {

    void setLogEntry(LogEntry logEntry);

    String getTileValueAboveAsString();

    String getTileValueBelowAsString();
}
