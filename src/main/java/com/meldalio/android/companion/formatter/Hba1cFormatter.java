/*
 * Fits the shared HbA1c formatter into the companion formatter interface. It keeps the inherited
 * value handling and gives no unit, and zero for the flag, marker, color and points.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.domain.formatters.BaseHba1cFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class Hba1cFormatter extends BaseHba1cFormatter implements CompanionLogEntryFormatter {


    public Hba1cFormatter(Context context) {
        super(context);
    }

    @Override
    public CharSequence getUnit() {
        return null;
    }

    @Override
    public int getFlagResourceIdForValue() {
        // Zero stands in for a drawable resource id here, so callers get no real flag resource
        // from this formatter.
        return 0;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return 0;
    }

    @Override
    public int getColorForValue(Validator validator) {
        return 0;
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        return 0;
    }
}
