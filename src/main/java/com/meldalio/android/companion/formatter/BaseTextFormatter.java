/*
 * Base for formatters of free text fields: it supplies no unit and returns 0 for flag, marker and
 * color, and leaves value access and points to subclasses.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.formatters.BaseLogEntryFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public abstract class BaseTextFormatter extends BaseLogEntryFormatter implements CompanionLogEntryFormatter {
    public BaseTextFormatter(Context context) {
        super(context);
    }

    /**
     * Binds the formatter to the given entry at construction.
     */
    public BaseTextFormatter(Context context, LogEntry logEntry) {
        super(context);
        setLogEntry(logEntry);
    }

    @Override
    public CharSequence getUnit() {
        return null;
    }

    @Override
    public int getFlagResourceIdForValue() {
        // 0 is never an id that Android generates for a resource.
        return 0;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return 0;
    }

    @Override
    public int getColorForValue(Validator validator) {
        // A color int of 0 is fully transparent in ARGB.
        return 0;
    }
}
