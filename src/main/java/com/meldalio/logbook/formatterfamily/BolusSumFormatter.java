/*
 * Shows the bolus insulin total of an averaged entry on a read-only tile. Nothing is read or
 * written through getValue and setValue, and the label switches between daily and weekly from the
 * entry's averaging flag.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.logbook.R;

public class BolusSumFormatter extends BaseBolusFormatter {

    public BolusSumFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        // There is no set value.
        return null;
    }

    @Override
    protected void setValue(Float value) {
        // There is no set value.
    }

    @Override
    public Float getValueAbove() {

        // Only a null entry gives null. Any other entry is cast to AverageLogEntry, so callers
        // must set an AverageLogEntry.
        if (getLogEntry() == null) {
            return null;
        } else {
            return ((AverageLogEntry) getLogEntry()).getInsulinBolusUnits();
        }
    }

    @Override
    public String getTileDescription() {
        if (getLogEntry() != null && getLogEntry() instanceof AverageLogEntry) {
            // An averaged entry reads as weekly, while a daily one or any non-average entry gets
            // the daily label.
            if (((AverageLogEntry) getLogEntry()).isCalculateAverage()) {
                return getContext().getResources().getString(R.string.summaryItemNameWeeklyBolus);
            }
            return getContext().getResources().getString(R.string.summaryItemNameDailyBolus);
        } else {
            return getContext().getResources().getString(R.string.summaryItemNameDailyBolus);
        }
    }

    @Override
    public String getAttributeName() {
        // There is no attribute name to validate
        return null;
    }

}
