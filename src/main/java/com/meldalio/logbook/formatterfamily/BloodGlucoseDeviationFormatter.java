/*
 * Shows the deviation of an averaged glucose entry with a ± prefix and colours it by how large the
 * deviation is relative to the average. It reuses the glucose formatter's unit handling and number
 * format, and re-reads the unit each time an entry is set. The entry is expected to be an
 * AverageLogEntry, since the getters cast it.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

public class BloodGlucoseDeviationFormatter extends BloodGlucoseFormatter {

    //region constructors

    public BloodGlucoseDeviationFormatter(Context context) {
        super(context);
    }

    /**
     * setSettings throws unless the app is running tests, so this constructor only works there.
     */
    public BloodGlucoseDeviationFormatter(Context context, UserPreferences settings) {
        super(context);
        setSettings(settings);
    }

    //endregion

    //region getters and setters

    @Override
    public Float getValueAbove() {
        return getLogEntry() == null ? null : ((AverageLogEntry)getLogEntry()).getDeviation(getSettings());
    }

    //endregion

    //region ILogEntryPresentationFormatter

    @Override
    public int getValueColorFromValue() {
        // Thresholds are relative to the average. With an average of 150, a deviation of 80 (above
        // 75) is red, 50 (above 45) is orange and 40 is green. A missing deviation gives grey, and
        // no entry gives -1.
        AverageLogEntry averageLogEntry = (AverageLogEntry)getLogEntry();
        if (averageLogEntry == null) {
            return -1;
        }

        if (averageLogEntry.getDeviation(getSettings()) == null) {
            return ContextCompat.getColor(getContext(), R.color.ui_grey_30);
        } else if(averageLogEntry.getDeviation(getSettings()) > averageLogEntry.getBloodGlucoseMeasurement(getSettings()) / 2.0f) {
            return ContextCompat.getColor(getContext(), R.color.hyo_red);
        } else if(averageLogEntry.getDeviation(getSettings()) > averageLogEntry.getBloodGlucoseMeasurement(getSettings()) * 0.3) {
            return ContextCompat.getColor(getContext(), R.color.hye_orange);
        } else {
            return ContextCompat.getColor(getContext(), R.color.bgc_green);
        }
    }

    @Override
    public void setLogEntry(LogEntry value) {
        // Refreshing after each entry keeps the decimals matched to the current unit preference:
        // whole numbers for mg/dL, one decimal for mmol/L.
        super.setLogEntry(value);
        refreshDecimalFormat();
    }

    //endregion

    //region ILogEntryTileFormatter

    @Override
    public String getTileValueAboveAsString() {
        Float value = getValueAbove();
        // A missing deviation renders "±-"; otherwise the formatted number follows the ± sign.
        return (value == null) ? "\u00B1-" : "\u00B1" + format(value);
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.infoOverlayGlucoseDeviationTitle);
    }

    //endregion

    //region public

    public void refreshDecimalFormat() {
        setDecimalFormat();
    }

    //endregion

}
