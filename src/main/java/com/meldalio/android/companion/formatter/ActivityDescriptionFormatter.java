/*
 * Formats the exercise description text of a log entry, a free text field with no unit, flag or
 * color. It scores that text through a PointsHelper that is created on first use and pointed at
 * the current entry before each score.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class ActivityDescriptionFormatter extends BaseTextFormatter {
    private PointsHelper mPointsHelper;

    public ActivityDescriptionFormatter(Context context, LogEntry logEntry) {
        super(context, logEntry);
    }

    @Override
    public String getValueAsString() {
        LogEntry entry = getLogEntry();
        // With no entry the value is null.
        return entry != null ? entry.getExerciseDescriptionText() : null;
    }

    @Override
    public void setValueFromString(String sValue) {
        // An empty string is stored as null, so a cleared field and an unset one look the same; a
        // log entry must be set before this is called.
        if (sValue != null && sValue.length() == 0) {
            sValue = null;
        }
        getLogEntry().setExerciseDescriptionText(sValue);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        mPointsHelper.setEntry(getLogEntry());
        // The validator must be a TextValidator, or the cast throws ClassCastException.
        return mPointsHelper.getActivityDescriptionPoints((TextValidator) validator);
    }
}
