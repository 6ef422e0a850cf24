/*
 * Formats the activity value of a log entry with the unit "h", the activity flags and a fixed
 * purple color. It scores the value through a PointsHelper created on first use and reused on
 * later calls.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.formatters.BaseActivityFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class ActivityFormatter extends BaseActivityFormatter
        implements CompanionLogEntryFormatter {
    private PointsHelper mPointsHelper;

    public ActivityFormatter(Context context) {
        super(context);
    }

    @Override
    public String getUnit() {
        return "h";
    }

    @Override
    public int getFlagResourceIdForValue() {
        String value = getValueAsString();
        // Null or empty text picks the flag ending in _ntr; any other text picks the plain
        // activity flag.
        return value == null || value.length() == 0 ? R.drawable.flags_m_act_ntr : R.drawable.flags_m_act;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        // The marker flag is the same whatever the validator reports.
        return R.drawable.flags_s_act;
    }

    @Override
    public int getColorForValue(Validator validator) {
        return getContext().getResources().getColor(R.color.purple);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper== null) {
            mPointsHelper = new PointsHelper();
        }
        // The entry is set again on each call because the formatter's log entry may have changed
        // since the helper was created.
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getActivityPoints(validator);
    }
}
