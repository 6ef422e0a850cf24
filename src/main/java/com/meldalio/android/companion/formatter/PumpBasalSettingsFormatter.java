/*
 * Fits the shared pump basal settings formatter into the companion interface. It shows values in
 * insulin units with a fixed insulin flag, and colors them from the validator's state. Points are
 * always zero.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.formatters.BasePumpBasalSettingsFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class PumpBasalSettingsFormatter extends BasePumpBasalSettingsFormatter implements CompanionLogEntryFormatter {
    private static final String TAG = PumpBasalSettingsFormatter.class.getSimpleName();

    public PumpBasalSettingsFormatter(Context context, Float fValue) {
        super(context, fValue);
    }

    @Override
    public int getColorForValue(Validator validator) {
        int colorResourceId;

        // A value that is unset or invalid is shown grey; only a set and valid value gets cyan.
        if (!validator.isValueSet() || !validator.isValid()) {
            colorResourceId = R.color.grey;
        }
        else {
            colorResourceId = R.color.cyan;
        }

        // The chosen color resource id is turned into an actual color value through the context's
        // resources.
        return getContext().getResources().getColor(colorResourceId);
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return R.drawable.flags_s_ins;
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        return 0;
    }

    @Override
    public CharSequence getUnit() {
        // The unit label is a localized string resource, not a fixed symbol.
        return getContext().getResources().getText(R.string.Units);
    }

    @Override
    public int getFlagResourceIdForValue() {
        return R.drawable.flags_m_ins;
    }
}
