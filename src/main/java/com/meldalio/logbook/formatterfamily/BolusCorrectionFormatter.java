/*
 * Shows the correction part of a logged bolus on a tile, taking the entry's correction bolus in
 * insulin units and deciding when a zero is worth showing. The decisions come from
 * BaseBolusFormatter checks: whether an extended or multiwave string exists, whether the user
 * selected a non-zero correction, and whether a non-zero correction was programmed while the
 * delivered total was zero. That last check drives both the shown zero and the three colour
 * overrides, so they must change together.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.logbook.R;

public class BolusCorrectionFormatter extends BaseBolusFormatter {

    public BolusCorrectionFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {

        // Returns null when there is no entry, no correction bolus or the units convert to NaN,
        // and a non-zero amount such as 1.5 passes through as 1.5F.
        LogEntry logEntry = getLogEntry();
        if (logEntry != null) {
            FixedPointNumber correctionBolus = logEntry.getCorrectionBolus();

            if (correctionBolus != null) {

                float floatBolusCorrection = InsulinAmountExtensionsKt.asFloatInUnits(correctionBolus);
                if (!Float.isNaN(floatBolusCorrection)) {
                    // A zero is kept only when a non-zero correction was programmed but nothing
                    // was delivered. Any other zero becomes null, so the tile shows no value.
                    if (floatBolusCorrection == 0) {
                        // bolusCorrection = 0 needs extra checking

                        boolean shouldDisplaySealedZero = isProgrammedNonZeroCorrectionButDeliveredZeroTotal();
                        if (shouldDisplaySealedZero) {
                            return floatBolusCorrection;
                        } else {
                            return null;
                        }

                    } else {
                        return floatBolusCorrection;
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setBolusCorrectionInsulinUnits(value);
    }

    @Override
    public Float getValueAbove() {
        // Unlike getValue, this keeps zero and NaN as they are, so getTileValueAboveAsString can
        // still format a 0 after the base method gave a dash.
        FixedPointNumber correctionBolus = getLogEntry().getCorrectionBolus();
        return (correctionBolus != null) ? InsulinAmountExtensionsKt.asFloatInUnits(correctionBolus) : null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameInsulinShortActingCorrection);
    }

    @Override
    public String getTileValueAboveAsString() {

        // The extended or multiwave string wins only when the user selected a non-zero correction.
        // With a zero correction the normal path below runs.
        String tileValueAboveAsStringForCappedBolus = getTileValueAboveAsStringForExtendedOrMultiwave();
        if (tileValueAboveAsStringForCappedBolus != null && hasNonZeroUserSelectedCorrectionBolus()) {
            return tileValueAboveAsStringForCappedBolus;
        }
        String tileValueAboveAsString = super.getTileValueAboveAsString();
        // The base method shows a missing value as "-". In the programmed-but-zero-delivered case
        // the raw value is formatted instead, so the tile reads 0 rather than a dash.
        if ("-".equals(tileValueAboveAsString) && isProgrammedNonZeroCorrectionButDeliveredZeroTotal()) {
            return format(getValueAbove());
        }
        return tileValueAboveAsString;
    }

    @Override
    public String getTileValueBelowAsString() {
        // Extended or Multiwave Bolus shows the user selected bolus in the tile
        // value again to display.
        boolean isCapped = getTileValueAboveAsStringForExtendedOrMultiwave() != null;

        // A capped bolus repeats the user-selected correction below, as the decimal format plus
        // the short insulin unit. With no such amount the base text is used.
        if (isCapped) {
            Double bolus = getCorrectionBolus();
            if (bolus != null) {
                return getDecimalFormat().format(bolus) + getContext().getResources().getString(R.string.unitsOfMeasurement_insulin_ultraShort);

            }
        }

        return super.getTileValueBelowAsString();
    }

    @Override
    public int getDefaultTileShapeColor() {
        // Same condition as the zero case in getValue, coloured with R.color.mytwilight.
        if (isProgrammedNonZeroCorrectionButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getDefaultTileShapeColor();
    }

    @Override
    public int getValueColorFromValue() {
        if (isProgrammedNonZeroCorrectionButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getValueColorFromValue();
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        if (isProgrammedNonZeroCorrectionButDeliveredZeroTotal()) {
            return ContextCompat.getColor(getContext(), R.color.mytwilight);
        }
        return super.getHighContrastValueAndUnitColor();
    }

    @Override
    public String getAttributeName() {
        return "bolusCorrectionInsulinUnits";
    }

}
