/*
 * Declares what a row tile exposes: its view, the log entry or entries it shows, and search terms
 * together with a check of whether its content matches them.
 */
package com.meldalio.android.companion.tiles;

import android.view.View;

import com.meldalio.android.domain.LogEntry;

import java.util.List;

public interface Tile {
    public boolean isMatchingSearchTerm();
    public void setSearchTerms(CharSequence... searchTerms);
    public CharSequence[] getSearchTerms();
    public View getView();
    public void setLogEntry(LogEntry logEntry);
    public LogEntry getLogEntry();
    public List<LogEntry> getLogEntries();
    public void setLogEntries(List<LogEntry> logEntries);
}
