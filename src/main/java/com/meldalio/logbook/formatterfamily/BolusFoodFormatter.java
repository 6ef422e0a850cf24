/*
 * Shows the meal (food) part of a logged bolus on a tile, reading the entry's meal bolus as
 * insulin units and deciding when a zero is shown. It mirrors the correction formatter, using the
 * meal-specific BaseBolusFormatter checks: whether the user selected a non-zero meal bolus, and
 * whether a non-zero meal bolus was programmed while the delivered total was zero. The same check
 * decides the shown zero and the R.color.mytwilight colouring in three overrides.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.R;

public class BolusFoodFormatter extends BaseBolusFormatter {

    public BolusFoodFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {

        // Gives null for a missing entry, a missing meal bolus or NaN units. A non-zero amount,
        // e.g. 4.0, is returned unchanged.
        LogEntry logEntry = getLogEntry();

        if (logEntry != null) {
            FixedPointNumber mealBolus = logEntry.getMealBolus();

            if (mealBolus != null) {

                float floatMealBolus = InsulinAmountExtensionsKt.asFloatInUnits(mealBolus);
                if (!Float.isNaN(floatMealBolus)) {
                    // A zero meal bolus is shown only when a non-zero meal bolus was programmed
                    // but nothing was delivered. Otherwise it becomes null, meaning no value.
                    if (floatMealBolus == 0) {
                        // bolusFood = 0 needs extra checking

                        boolean shouldDisplaySealedZero = isProgrammedNonZeroMealButDeliveredZeroTotal();

                        if (shouldDisplaySealedZero) {
                            return floatMealBolus;
                        } else {
                            return null;
                        }

                    } else {
                        return floatMealBolus;
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setBolusFoodInsulinUnits(value);
    }

    @Override
    public Float getValueAbove() {
        // Keeps zero and NaN as they are, which lets the dash case in getTileValueAboveAsString
        // format an actual 0.
        FixedPointNumber mealBolusInsulinUnits = getLogEntry().getMealBolus();
        return (mealBolusInsulinUnits != null) ? InsulinAmountExtensionsKt.asFloatInUnits(mealBolusInsulinUnits) : null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameInsulinShortActingFood);
    }

    @Override
    public String getTileValueAboveAsString() {
        // For an extended or multiwave bolus the base string is used only if the user chose a
        // non-zero meal bolus. Otherwise it falls through to the normal rendering.
        String tileValueAboveAsStringForCappedBolus = getTileValueAboveAsStringForExtendedOrMultiwave();
        if (tileValueAboveAsStringForCappedBolus != null && hasNonZeroUserSelectedMealBolus()) {
            return tileValueAboveAsStringForCappedBolus;
        }
        String tileValueAboveAsString = super.getTileValueAboveAsString();
        // A "-" from the base method is replaced by the formatted raw value when a non-zero meal
        // bolus was programmed but the total delivered was zero.
        if ("-".equals(tileValueAboveAsString) && isProgrammedNonZeroMealButDeliveredZeroTotal()) {
            return format(getValueAbove());
        }
        return tileValueAboveAsString;
    }

    @Override
    public String getTileValueBelowAsString() {
        // Extended or Multiwave Bolus shows the user selected bolus in the tile
        // value again to display.

        boolean isCapped = getTileValueAboveAsStringForExtendedOrMultiwave() != null;

        // A capped bolus repeats the user-selected meal amount below, with the short insulin unit
        // appended. A null amount falls back to the base text.
        if (isCapped) {
            Double bolus = getMealBolus();
            if (bolus != null) {
                return getDecimalFormat().format(bolus) + getContext().getResources().getString(R.string.unitsOfMeasurement_insulin_ultraShort);
            }
        }

        return super.getTileValueBelowAsString();
    }

    @Override
    public int getDefaultTileShapeColor() {
        // Uses the same condition as getValue, so the colour and the shown zero stay in step.
        if (isProgrammedNonZeroMealButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getDefaultTileShapeColor();
    }

    @Override
    public int getValueColorFromValue() {
        if (isProgrammedNonZeroMealButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getValueColorFromValue();
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        if (isProgrammedNonZeroMealButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getHighContrastValueAndUnitColor();
    }

    @Override
    public String getAttributeName() {
        return "bolusFoodInsulinUnits";
    }
}
