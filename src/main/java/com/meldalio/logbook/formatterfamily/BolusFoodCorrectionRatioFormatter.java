package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

/**
 * Summary tile that shows the meal bolus ratio above and the correction bolus ratio below, both as
 * percentage strings. Only an AverageLogEntry carries these ratios. Any other entry renders the
 * default from renderPercentageOrDefault with null.
 */
public class BolusFoodCorrectionRatioFormatter extends BaseFloatPercentageFormatter {

    public BolusFoodCorrectionRatioFormatter(Context context) {
        super(context);
    }

    /**
     * This tile is read-only: getValue, setValue, the raw above/below values and getPoints do
     * nothing and report no value.
     */
    @Override
    protected Float getValue() {
        // There is no set value.
        return null;
    }

    @Override
    protected void setValue(Float value) {
        // There is no set value.
    }

    @Override
    public Float getValueAbove() {
        return null;
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.summaryItemNameDailyBolusRatioFoodCarbs);
    }

    @Override
    public int getTileShape() {
        return R.drawable.ic_insulin;
    }

    @Override
    public String getTileValueAboveAsString() {
        Float bolusFoodRatio = getLogEntry() != null && getLogEntry() instanceof AverageLogEntry ? ((AverageLogEntry) getLogEntry()).getBolusFoodRatio() : null;
        return renderPercentageOrDefault(bolusFoodRatio);
    }

    @Override
    public String getTileValueUnit() {
        // We use no unit, since we use the percent as string.
        return null;
    }

    @Override
    public String getTileValueBelowAsString() {

        Float bolusCorrectionRatio = getLogEntry() != null && getLogEntry() instanceof AverageLogEntry ? ((AverageLogEntry) getLogEntry()).getBolusCorrectionRatio() : null;
        return renderPercentageOrDefault(bolusCorrectionRatio);
    }

    @Override
    public String getAttributeName() {
        // There is no attribute name to validate
        return null;
    }

    @Override
    public int getPoints(Validator validator) {
        return 0;
    }

}
