/*
 * Presents the pump basal value of a log entry, shown in percent. Whether a temporary basal is set
 * decides the flag and the color: the flag needs both a duration and a percentage, and the color
 * needs the basal text. Points come from a lazily created helper, which is pointed at the current
 * entry before each score.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.formatters.BaseLogEntryFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class PumpBasalFormatter extends BaseLogEntryFormatter implements CompanionLogEntryFormatter  {
    private PointsHelper mPointsHelper;

    public PumpBasalFormatter(Context context) {
        super(context);
    }

    @Override
    public String getValueAsString() {
        // When there is no basal text, "-" is returned as a placeholder, so the result is never
        // null.
        String temp = getLogEntry().getPumpBasalStringAbove();
        if (temp == null) {
            temp = "-";
        }
        return temp;
    }

    @Override
    public void setValueFromString(String sValue) {
    }

    @Override
    public CharSequence getUnit() {
        return "%";
    }

    @Override
    public int getFlagResourceIdForValue() {
        // Both the duration and the percentage must be present for the active insulin flag; if
        // either is missing, the neutral flag is used.
        return (getLogEntry().getPumpTemporaryBasalDuration() == null || getLogEntry()
                .getPumpTemporaryBasalPercentage() == null) ? R.drawable.flags_m_ins_ntr
                : R.drawable.flags_m_ins;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return R.drawable.flags_s_ins;
    }

    @Override
    public int getColorForValue(Validator validator) {
        // The color resource is resolved to an actual color value: grey when there is no basal
        // text, cyan when there is.
        return (getLogEntry().getPumpBasalStringAbove() == null) ? getContext().getResources().getColor(R.color.grey) : getContext().getResources()
                .getColor(R.color.cyan);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        // The entry is set again before every score, so the points follow the current entry.
        mPointsHelper.setEntry(getLogEntry());

        return mPointsHelper.getBasalPoints(validator);
    }
}
