/*
 * Shows the blood glucose average using the unit, flag and color rules of BloodGlucoseFormatter,
 * but takes its values from the aggregate math instead of a single log entry.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

public class AverageFormatter extends BloodGlucoseFormatter
        implements CompanionLogEntryFormatter {
    public AverageFormatter(Context context) {
        super(context);
    }

    @Override
    public Float getValue() {
        // Both getters return null when no math object is present.
        return getLogEntriesMath() == null ? null : getLogEntriesMath().getBloodGlucoseAverage();
    }

    @Override
    protected Float getValueInMgDl() {
        return getLogEntriesMath() == null ? null : getLogEntriesMath().getBloodGlucoseAverageMgDl();
    }

    /**
     * Does nothing, so the average cannot be set from text.
     */
    @Override
    @Deprecated
    public void setValueFromString(String sValue) {
    }
}
