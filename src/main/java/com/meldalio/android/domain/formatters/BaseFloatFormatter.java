package com.meldalio.android.domain.formatters;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * A formatter for a number field: the value is shown through a decimal format in the locale's
 * form (one to two decimals unless a subclass sets its own) and parsed back with it.
 */
public abstract class BaseFloatFormatter extends BaseLogEntryFormatter {

    private DecimalFormat decimalFormat;

    public BaseFloatFormatter(Context context) {
        super(context);
        setDecimalFormat();
    }

    /**
     * Sets the format this field is shown in. If the locale's format is not a DecimalFormat, the
     * current one is kept.
     */
    protected void setDecimalFormat() {
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat) format;
            df.setRoundingMode(RoundingMode.HALF_UP);
            df.setMinimumFractionDigits(1);
            df.setMaximumFractionDigits(2);
            decimalFormat = df;
        }
    }

    protected void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    protected abstract Float getValue();

    protected abstract void setValue(Float value);

    @Override
    public String getValueAsString() {
        Float value = getValue();
        return (value == null || value.isNaN()) ? null : decimalFormat.format(value);
    }

    /**
     * Text that is no number in the shown format clears the value, as empty text does.
     */
    @Override
    public void setValueFromString(String valueString) {
        if (valueString == null || valueString.trim().isEmpty()) {
            setValue(null);
            return;
        }
        try {
            setValue(decimalFormat.parse(valueString.trim()).floatValue());
        } catch (ParseException e) {
            setValue(null);
        }
    }
}
