/*
 * Formats bolus insulin values with the Units label. Its flag, marker and color rules match the
 * basal formatter, except that presence is judged on the numeric value instead of its text. Scores
 * come from a PointsHelper created on first use.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.formatters.BaseBolusFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class BolusFormatter extends BaseBolusFormatter
        implements CompanionLogEntryFormatter {
    private PointsHelper mPointsHelper;

    public BolusFormatter(Context context) {
        super(context);
    }

    public BolusFormatter(Context context, String forcedType) {
        super(context);
        setForcedType(forcedType);
    }

    public CharSequence getUnit() {
        // The unit is Units for every setting and forced type.
        return getText(R.string.Units);
    }

    @Override
    public int getFlagResourceIdForValue() {
        Float value = getValue();
        // Null, NaN and zero all count as no value. Float.equals compares bits, so -0.0f does not
        // equal 0 and gets the plain flag.
        return value == null || value.isNaN() || value.equals(Float.valueOf(0)) ? R.drawable.flags_m_ins_ntr : R.drawable.flags_m_ins;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return !validator.isValid() ? R.drawable.flags_s_ins_ntr : R.drawable.flags_s_ins;
    }

    @Override
    public int getColorForValue(Validator validator) {
        int colorResourceId = R.color.grey;
        // A valid but unset value stays grey.
        if (validator.isValueSet() && validator.isValid()) {
            colorResourceId = R.color.cyan;
        }
        return getContext().getResources().getColor(colorResourceId);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper== null) {
            mPointsHelper = new PointsHelper();
        }
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getBolusPoints(validator);
    }
}
