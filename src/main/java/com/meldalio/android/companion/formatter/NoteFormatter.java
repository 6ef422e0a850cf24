/*
 * Reads and writes the free-text note of a log entry and scores it. A lazily created helper
 * computes the points, and it is pointed at the current entry before each score.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class NoteFormatter extends BaseTextFormatter {

    private PointsHelper mPointsHelper;

    public NoteFormatter(Context context, LogEntry logEntry) {
        super(context, logEntry);
    }

    @Override
    public String getValueAsString() {
        final LogEntry entry = getLogEntry();
        return entry != null ? entry.getNote() : null;
    }

    @Override
    public void setValueFromString(String sValue) {
        // An empty string is stored as null, so a cleared note has no text at all.
        if (sValue != null && sValue.length() == 0) {
            sValue = null;
        }
        getLogEntry().setNote(sValue);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        // The entry is set again on each call so the score tracks the current entry. The validator
        // must be a TextValidator, or the cast throws.
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getNotesPoints((TextValidator) validator);
    }
}
