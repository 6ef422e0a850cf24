/*
 * Presents the entry's step count as a whole-number tile. The Integer count is exposed to the
 * float-based base formatter as a Float and written back truncated to an int. The upper value
 * shortens counts above 999 to thousands with a k suffix. The shape switches to a verified icon
 * when the stepsCount attribute is marked verified on the entry.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

import java.text.DecimalFormat;

public class StepsFormatter extends BaseFloatFormatter {
    public StepsFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        Integer value = getLogEntry().getStepsCount();
        // Widens the Integer to a Float; a null count passes through as null.
        return value == null ? null : value.floatValue();
    }

    @Override
    protected void setValue(Float value) {
        if (value == null) {
            getLogEntry().setStepsCount(null);
        } else {
            // intValue truncates toward zero, so 1234.9 is stored as 1234.
            getLogEntry().setStepsCount(value.intValue());
        }
    }

    @Override
    public Float getValueAbove() {
        // A null entry and a null count both give null, so unlike getValue this tolerates a
        // missing entry.
        if (getLogEntry() == null) {
            return null;
        }
        if (getLogEntry().getStepsCount() == null) {
            return null;
        }
        return getLogEntry().getStepsCount().floatValue();
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    protected void setDecimalFormat() {
        // The pattern "0" allows no fraction digits.
        DecimalFormat nfToUse = new DecimalFormat("0");
        setDecimalFormat(nfToUse);
    }

    @Override
    public String getTileValueAboveAsString() {
        String defaultTileValue = super.getTileValueAboveAsString();
        // If the base class returned the "-" placeholder, it is passed on without reformatting.
        if (defaultTileValue.equals("-")) {
            return defaultTileValue;
        }
        Float valueAbove = getValueAbove();
        // Above 999 the count is divided by 1000 and suffixed with k: 1500 steps becomes
        // format(1.5) + "k", while 999 is formatted as is.
        if (valueAbove != null && valueAbove > 999) {
            return format(valueAbove / 1000) + "k";
        } else {
            return format(valueAbove);
        }
    }

    @Override
    public String getTileValueUnit() {
        // no unit is displayed
        return null;
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getStepsPoint(validator);
    }

    @Override
    public int getTileShape() {
        // getAttributeName supplies the key checked for verification, so renaming it affects both
        // the icon and the stored attribute key.
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_steps_verified;
        }
        return R.drawable.ic_steps;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameSteps);
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.myactivitynight);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }

    @Override
    public String getAttributeName() {
        return "stepsCount";
    }
}
