package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Formatter whose mmol output always shows exactly two decimals; mg/dL output keeps the parent's
 * format.
 */
public class CarbsCorrectionFormatter extends BloodGlucoseFormatter {

    public CarbsCorrectionFormatter(Context context) {
        super(context);
    }

    @Override
    protected void setDecimalFormat() {
        if (UserPreferences.BloodGlucoseUnit.MGDL.equals(getSettings().getValue(UserPreferenceKey.THERAPY_BG_UNIT))) {
            // if we show mgdl, no need to round the value to two decimal places
            super.setDecimalFormat();
        } else {
            // in mmol, round the value to two decimal places
            NumberFormat nf = NumberFormat.getInstance();
            // If the locale's NumberFormat is not a DecimalFormat, no format is set here at all.
            if (nf instanceof DecimalFormat) {
                DecimalFormat df = (DecimalFormat) nf;
                df.setRoundingMode(RoundingMode.HALF_UP);
                // Minimum and maximum of 2 fix the output width: 5.5 becomes "5.50" and 6.125
                // becomes "6.13" with HALF_UP.
                df.setMinimumFractionDigits(2);
                df.setMaximumFractionDigits(2);
                setDecimalFormat(df);
            }
        }
    }

}
