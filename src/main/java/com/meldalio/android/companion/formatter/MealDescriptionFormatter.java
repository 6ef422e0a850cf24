/*
 * Reads and writes the meal description text of a log entry and scores it. The points come from a
 * lazily created shared helper, which is pointed at the current entry before each score.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class MealDescriptionFormatter extends BaseTextFormatter {

    private PointsHelper mPointsHelper;

    public MealDescriptionFormatter(Context context, LogEntry logEntry) {
        super(context, logEntry);
    }

    @Override
    public String getValueAsString() {
        final LogEntry entry = getLogEntry();
        return entry != null ? entry.getMealDescriptionText() : null;
    }

    @Override
    public void setValueFromString(String sValue) {
        // An empty string is stored as null, so clearing the field removes the text.
        if (sValue != null && sValue.length() == 0) {
            sValue = null;
        }
        getLogEntry().setMealDescriptionText(sValue);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        // The entry is set again before every score, so the result follows any change of entry.
        // The validator must be a TextValidator, or the cast fails.
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getMealDescriptionPoints((TextValidator) validator);
    }
}
