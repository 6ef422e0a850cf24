/*
 * Formats carbohydrates for a tile, with the number format and the shown amount both depending on
 * the THERAPY_CARBS_EXCHANGES setting. The constructor injects the measurement store and unit
 * formatter through the app component. Settings must be set before value or format methods run.
 * getTileValueAboveAsString rebuilds the decimal format each time before the base class renders
 * the value from getValueAbove. Colours are fixed carb shades, and the tile icon reflects whether
 * the "mealCarbohydrates" attribute is verified.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.CarbsUnitFormatter;
import com.meldalio.logbook.objectgraph.Injector;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

@Deprecated
public class CarbsFormatter extends BaseFloatFormatter {

    /**
     * Filled by the injector in the constructor, and read together with carbsUnitFormatter to
     * build the unit label.
     */
    @Inject
    CarbsMeasurementStore carbsMeasurementStore;
    @Inject
    CarbsUnitFormatter carbsUnitFormatter;

    public CarbsFormatter(Context context, UserPreferences settings) {
        // Delegating to the one-argument constructor injects the fields before the settings are
        // stored.
        this(context);
        setSettings(settings);
    }

    public CarbsFormatter(Context context) {
        super(context);
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    @Override
    protected void setDecimalFormat() {
        // A setting of 1 gives whole numbers with pattern "0", e.g. 36. Any other value gives the
        // locale's format with exactly one decimal rounded half up. If the locale format is not a
        // DecimalFormat, the current format is left in place.
        Number numberOfHalves = (Number) getSettings().getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);

        if (numberOfHalves.intValue() == 1) {
            setDecimalFormat(new DecimalFormat("0"));
        } else {
            NumberFormat format = NumberFormat.getInstance();

            if (format instanceof DecimalFormat) {
                DecimalFormat dfd = (DecimalFormat) format;
                dfd.setRoundingMode(RoundingMode.HALF_UP);
                dfd.setMinimumFractionDigits(1);
                dfd.setMaximumFractionDigits(1);
                setDecimalFormat(dfd);
            }
        }
    }

    @Override
    protected Float getValue() {
        return getLogEntry().getMealCarbohydrates(getSettings());
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setMealCarbohydrates(getSettings(), value);
    }

    @Override
    public Float getValueAbove() {
        if (getLogEntry() == null) {
            return null;
        } else {
            // A missing or zero carbohydrate amount shows no value.
            if (getLogEntry().getMealCarbohydrates() == null || getLogEntry().getMealCarbohydrates().floatValue() == 0.0F) {
                return null;
            }
            Number numberOfHalves = (Number) getSettings().getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES);
            // Divides the stored amount by the setting, as float division. For example 45 with a
            // setting of 12 gives 3.75, which the one-decimal format shows as 3.8. With a setting
            // of 1 the amount is shown unchanged.
            return getLogEntry().getMealCarbohydrates() / numberOfHalves.intValue();
        }
    }

    @Override
    public String getTileValueAboveAsString() {
        // Refreshes the format first so a changed setting takes effect on the next render.
        setDecimalFormat();
        return super.getTileValueAboveAsString();
    }

    @Override
    public String getTileValueUnit() {
        // Falls back to "g" when no unit formatter was injected.
        if (carbsUnitFormatter == null) {
            return "g";
        }
        return carbsUnitFormatter.format(carbsMeasurementStore.getTherapyDisplayUnit());
    }

    @Override
    public int getTileShape() {
        return VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName()) ? R.drawable.ic_carbs_verified : R.drawable.ic_carbs;
    }

    @Override
    public String getTileDescription() {
        // Averaged entries get a weekly or daily summary label, and other entries get the plain
        // carbohydrate label.
        if (getLogEntry() != null && getLogEntry() instanceof AverageLogEntry) {
            if (((AverageLogEntry) getLogEntry()).isCalculateAverage()) {
                return getContext().getResources().getString(R.string.summaryItemNameWeeklyCarbs);
            }
            return getContext().getResources().getString(R.string.summaryItemNameDailyCarbs);
        } else {
            return getContext().getResources().getString(R.string.entriesItemNameCarbonhydrates);
        }
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.car_dark_yellow);
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.car_dark_yellow);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mycarbsnight);
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public int getPoints(Validator validator) {
        return getPointsHelper().getCarbsPoints(validator);
    }

    @Override
    public String getAttributeName() {
        return "mealCarbohydrates";
    }

}
