/*
 * Base state for the field formatters: a context fixed at construction, plus a current entry and
 * an entry list with its math that callers can swap at any time. Passing a list alone builds a new
 * LogEntriesMath over it from the therapy settings of the same context. The two-argument setter
 * takes math the caller has already built.
 */
package com.meldalio.android.domain.formatters;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.LogEntriesMath;

import java.util.List;

/**
 * Holds what every field formatter works on: the context, the current log entry and, for the
 * summary formatters, the math over a list of entries. Units and ranges come from the therapy
 * settings.
 */
public abstract class BaseLogEntryFormatter implements LogEntryFormatter {

    private final Context context;
    private LogEntry logEntry;
    private List<LogEntry> logEntries;
    private LogEntriesMath logEntriesMath;

    public BaseLogEntryFormatter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public TherapySettings getSettings() {
        // Looked up through the context on each call rather than kept in a field.
        return TherapySettings.getInstance(context);
    }

    public CharSequence getText(int resId) {
        return context.getText(resId);
    }

    @Override
    public LogEntry getLogEntry() {
        return logEntry;
    }

    @Override
    public void setLogEntry(LogEntry logEntry) {
        this.logEntry = logEntry;
    }

    @Override
    public List<LogEntry> getLogEntries() {
        return logEntries;
    }

    @Override
    public void setLogEntries(List<LogEntry> logEntries) {
        // A null list gives null math, not math over an empty list. Otherwise the math is built
        // anew on every call, so setting the same list twice works it out twice.
        setLogEntries(logEntries, logEntries == null ? null : new LogEntriesMath(logEntries, getSettings()));
    }

    @Override
    public void setLogEntries(List<LogEntry> logEntries, LogEntriesMath logEntriesMath) {
        this.logEntries = logEntries;
        this.logEntriesMath = logEntriesMath;
    }

    public LogEntriesMath getLogEntriesMath() {
        return logEntriesMath;
    }

    /**
     * Replaces only the math; the list returned by getLogEntries stays as it was.
     */
    public void setLogEntriesMath(LogEntriesMath logEntriesMath) {
        this.logEntriesMath = logEntriesMath;
    }
}
