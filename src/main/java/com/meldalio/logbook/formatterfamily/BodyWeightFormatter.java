/*
 * Formats body weight for tiles and editing, showing kilograms or pounds according to the weight
 * unit preference. Values are read and written through the log entry with the current preferences
 * and displayed with at most one decimal. Colours come from a fixed rose palette, and points come
 * from the shared points helper.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BodyWeightFormatter extends BaseFloatFormatter {
    public BodyWeightFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        // Requires a log entry to be set; the preferences decide the unit of the returned value.
        return getLogEntry().getBodyWeight(getSettings());
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setBodyWeight(getSettings(), value);
    }

    @Override
    public Float getValueAbove() {
        // The raw weight is returned unchanged for kilograms; for the pound unit it is divided by
        // 0.4536, so 68 shows about 149.9.
        if(getLogEntry().getBodyWeight() == null) {
            return null;
        }
        if(isWeightUnitKg()) {
            return getLogEntry().getBodyWeight().floatValue();
        }else {
            return getLogEntry().getBodyWeight().floatValue() / 0.4536f;
        }
    }

    @Override
    protected void setDecimalFormat() {
        // Pattern "0" forces at least one integer digit. With at most one decimal and HALF_UP,
        // 72.0 prints "72" and 72.25 prints "72.3".
        DecimalFormat decimalFormat = new DecimalFormat("0");

        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setMaximumFractionDigits(1);

        setDecimalFormat(decimalFormat);
    }

    @Override
    public Float getValueBelow() {
        return null;
    }


    //region ILogEntyPresentationFormatter style

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.wgh_dark_rose);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.myweightnight);
    }

    @Override
    public int getTileShape() {
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(),getAttributeName())) {
        return R.drawable.ic_weight_verified;
        }

        return R.drawable.ic_weight;
    }
    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameBodyWeight);
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getBodyWeightPoint(validator);
    }

    @Override
    public String getTileValueUnit() {
        return isWeightUnitKg() ? getContext().getString(R.string.kg) : getContext().getString(R.string.lbs);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.wgh_dark_rose);
    }

    //endregion

    //region private tools

    private boolean isWeightUnitKg() {
        // Any preference value other than KG, including a missing one, counts as pounds.
        return UserPreferences.WeightUnit.KG.equals(getSettings().getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT));
    }

    ///endregion

    //region extern services

    public String format(float value,UserPreferences settings) {
        // Applies the same division as the tile for non-KG preferences, so 50 formats as 110.2.
        if(!UserPreferences.WeightUnit.KG.equals(settings.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))){
            return format(Float.valueOf(value / 0.4536f));
        }else{
            return  format(Float.valueOf(value));
        }
    }

    //endregion

    @Override
    public String getAttributeName() {
        // Used with the verification helper to choose the verified tile icon.
        return "bodyWeight";
    }
}
