/*
 * Formats the basal insulin value of a log entry. Its unit depends on the insulin-type setting or
 * on a type forced at construction, and its flags and color follow whether a value is present and
 * valid. Scores come from a PointsHelper created on first use.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.formatters.BaseBasalFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class BasalFormatter extends BaseBasalFormatter
        implements CompanionLogEntryFormatter {
    private PointsHelper mPointsHelper;

    public BasalFormatter(Context context) {
        super(context);
    }

    public BasalFormatter(Context context, String forcedType) {
        super(context);
        setForcedType(forcedType);
    }

    public CharSequence getUnit() {
        // A unit is shown when the pen setting is on or the forced type is "PEN"; with the setting
        // off and no forced type, null is returned. The constant-first equals also handles a null
        // forced type.
        return (getSettings().isInsulineTypePen() || "PEN".equals(getForcedType())) ? getText(R.string.Units) : null;
    }

    @Override
    public int getFlagResourceIdForValue() {
        String value = getValueAsString();
        // Null or empty text gives the _ntr flag.
        return value == null || value.length() == 0 ? R.drawable.flags_m_ins_ntr : R.drawable.flags_m_ins;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return !validator.isValid() ? R.drawable.flags_s_ins_ntr : R.drawable.flags_s_ins;
    }

    @Override
    public int getColorForValue(Validator validator) {
        int colorResourceId = R.color.grey;
        // Cyan needs a value that is both set and valid; a valid but unset value stays grey.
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
        return mPointsHelper.getBasalPoints(validator);
    }
}
