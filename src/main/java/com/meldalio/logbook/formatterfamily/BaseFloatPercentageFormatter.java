/*
 * Formats fractional ratios as whole-number percentages for tiles and gives a fixed bolus colour
 * set for the value, high-contrast and shape colours. The constructor installs the percentage
 * number format right after the base constructor runs, and subclasses call
 * renderPercentageOrDefault to turn a ratio into text.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class BaseFloatPercentageFormatter extends BaseFloatFormatter {

    public BaseFloatPercentageFormatter(Context context) {
        super(context);
        setDecimalFormat();
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.mybolusshade);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mybolusnight);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.mybolusshade);
    }

    @Override
    protected void setDecimalFormat() {
        // Uses the default-locale formatter. If it is not a DecimalFormat, this method installs no
        // format. HALF_EVEN rounds a tie to the even neighbour.
        NumberFormat numberFormat = NumberFormat.getInstance();
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat)numberFormat;
            decimalFormat.setMinimumFractionDigits(0);
            decimalFormat.setMaximumFractionDigits(0);
            decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
            setDecimalFormat(decimalFormat);
        }
    }

    /**
     * Scales the ratio by 100 before formatting. For example, 0.625 becomes 62.5, HALF_EVEN rounds
     * it to 62, and the result is "62%". A null or NaN value yields "-%".
     */
    protected String renderPercentageOrDefault(Float value) {
        String result = "-";
        if(value != null && !Float.isNaN(value)) {
            result = format(Float.valueOf(value * 100f));
        }

        return result + "%";
    }
}
