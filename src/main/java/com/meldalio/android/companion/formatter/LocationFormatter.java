/*
 * Reads and writes the location text of a log entry and scores it. The points come from a shared
 * helper, which is pointed at the current entry before each score.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.android.util.MLog;

public class LocationFormatter extends BaseTextFormatter {

    private PointsHelper mPointsHelper;

    public LocationFormatter(Context context, LogEntry logEntry) {
        super(context, logEntry);
    }

    @Override
    public String getValueAsString() {
        final LogEntry entry = getLogEntry();
        return entry != null ? entry.getLocationText() : null;
    }

    @Override
    public void setValueFromString(String sValue) {
        // An empty string is stored as null, so a cleared field and one never filled look the same
        // to the entry.
        if (sValue != null && sValue.length() == 0) {
            sValue = null;
        }
        getLogEntry().setLocationText(sValue);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        // The helper is created on first use and kept for later calls.
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        // The entry is set again on every call, so the score always reflects the formatter's
        // current entry.
        mPointsHelper.setEntry(getLogEntry());

        // The validator must be a TextValidator, or the cast throws a ClassCastException.
        int p = mPointsHelper.getLocationPoints((TextValidator) validator);
        MLog.v("BaseLocationFormatter", "p:" + p);
        return p;
    }
}
