package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.logbook.common.editentry.FloatParser;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.annotation.Nullable;

public abstract class BaseFloatFormatter extends BaseLogEntryTileFormatter {

    private DecimalFormat mDecimalFormat;

    /**
     * Formatting follows the default locale, so the decimal separator varies; for example 1.5 may
     * print as "1,5". If the locale's format is not a DecimalFormat, mDecimalFormat is left as it
     * was.
     */
    protected void setDecimalFormat() {
        NumberFormat format = NumberFormat.getInstance();
        if(format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // Prints at least one and at most two decimals, rounding half up. For example, 3
            // becomes "3.0" and 1.236 becomes "1.24".
            decimalFormat.setMinimumFractionDigits(1);
            decimalFormat.setMaximumFractionDigits(2);
            mDecimalFormat = decimalFormat;
        }
    }

    public BaseFloatFormatter(Context context) {
        super(context);

        setDecimalFormat();
    }

    public DecimalFormat getDecimalFormat() {
        return mDecimalFormat;
    }

    @Override
    public void setSettings(UserPreferences settings) {
        super.setSettings(settings);
        // Rebuilds the format whenever settings change. This replaces any format installed with
        // setDecimalFormat(DecimalFormat).
        setDecimalFormat();
    }

    protected void setDecimalFormat(DecimalFormat decimalFormat) {
        mDecimalFormat = decimalFormat;
    }

    /**
     * Retrieves the float that the tile displays as its below value.
     *
     * @return The value, or <code>null</code> if the tile's below value does not correspond to a float.
     */
    public abstract Float getValueBelow();

    /**
     * Retrieves the float that the tile displays as its above value.
     *
     * @return The value, or <code>null</code> if the tile's above value does not correspond to a float.
     */
    public abstract Float getValueAbove();

    /**
     * Retrieves the float to display as the value.
     *
     * @return The value, or <code>null</code> if there is no value for this tile.
     */
    protected abstract Float  getValue();

    /**
     *
     * @param value The float to display as the value.
     */
    protected abstract void setValue(Float  value);

    @Override
    @Nullable
    public String getTileValueAsString() {
        return format(getValue());
    }

    @Override
    public void setTileValueFromString(String valueString) {
        if (valueString == null || valueString.isEmpty()) {
            setValue(null);
        }
        else {
            setValue(FloatParser.parse(valueString));
        }
    }

    public String format(Float value) {
        // NaN is treated the same as a missing value.
        if (value == null || value.isNaN()) {
            return null;
        } else {
            return mDecimalFormat.format(value);
        }
    }

    @Override
    public String getTileValueAboveAsString() {
        Float value = getValueAbove();
        // For the above value, zero is shown as "-", the same as a missing value.
        if (value == null || value == 0) {
            return "-";
        } else {
            return format(value);
        }
    }

    @Override
    public String getTileValueBelowAsString() {
        Float value = getValueBelow();
        // Unlike the above value, zero here is formatted normally rather than replaced by "-".
        return value == null ? null : format(value);
    }
}
