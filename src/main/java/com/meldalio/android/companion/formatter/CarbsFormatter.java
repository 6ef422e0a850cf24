/*
 * Formats carbohydrate values. The unit label comes from CarbRatioHelper, looked up by the
 * settings' local carb unit id and grams-per-unit ratio, while the flags and the brown color
 * follow whether the value is present and valid. Scores come from a PointsHelper created on first
 * use.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.companion.settings.CarbRatioHelper;
import com.meldalio.android.domain.formatters.BaseCarbsFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class CarbsFormatter extends BaseCarbsFormatter
        implements CompanionLogEntryFormatter {
    private final CarbRatioHelper mCarbRatioHelper;
    private PointsHelper mPointsHelper;

    public CarbsFormatter(Context context) {
        super(context);
        // The helper is fetched once per formatter through getInstance and reused by every getUnit
        // call.
        mCarbRatioHelper = CarbRatioHelper.getInstance(context);
    }

    public CharSequence getUnit() {
        String localeUnitId = getSettings().getCarbsLocalUnitId();
        int ratio = getSettings().getCarbohydratesGramPerUnit();
        // Settings are read on each call, so a changed unit setting shows in the next label.
        return mCarbRatioHelper.getCarbRatioForId(localeUnitId, ratio).unit;
    }

    @Override
    public int getFlagResourceIdForValue() {
        Float value = getValue();
        // Null, zero and NaN give the _ntr flag. Float.equals compares bits, so -0.0f does not
        // match zero and gets the plain flag.
        return value == null || value.equals(Float.valueOf(0)) || value.isNaN() ? R.drawable.flags_m_nar_ntr : R.drawable.flags_m_nar;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return !validator.isValid() ? R.drawable.flags_s_nar_ntr : R.drawable.flags_s_nar;
    }

    @Override
    public int getColorForValue(Validator validator) {
        int colorResourceId = R.color.grey;
        // Brown needs a value that is set and valid; anything else stays grey.
        if (validator.isValueSet() && validator.isValid()) {
            colorResourceId =  R.color.brown;
        }
        return getContext().getResources().getColor(colorResourceId);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getCarbsPoints(validator);
    }
}
