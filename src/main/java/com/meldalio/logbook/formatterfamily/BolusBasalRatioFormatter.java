/*
 * Shows an averaged entry's bolus and basal shares as two percentages on one tile, bolus above and
 * basal below. It has no editable value: the value accessors return null, writes are ignored and
 * it scores no points. An entry that is not an AverageLogEntry, or no entry at all, renders "-%"
 * on both lines.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class BolusBasalRatioFormatter extends BaseFloatPercentageFormatter {

    public BolusBasalRatioFormatter(Context context) {
        super(context);
    }

    //region ILogEntryEditFormatter

    @Override
    protected Float getValue() {
        return null;
    }

    @Override
    protected void setValue(Float value) { }

    @Override
    public String getAttributeName() {
        return null;
    }

    @Override
    public int getPoints(Validator validator) {
        return 0;
    }

    @Override
    public String getTileValueUnit() {
        return null;
    }

    //endregion

    //region ILogEntryPresentationFormatter

    @Override
    public int getTileShape() {
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_insulin_verified;
        }

        return R.drawable.ic_insulin;
    }

    //endregion

    //region ILogEntryTileFormatter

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
        return getContext().getString(R.string.Bolus) + " / " + getContext().getResources().getString(R.string.basalShort);
    }

    @Override
    public String getTileValueAboveAsString() {
        // The instanceof check also covers null, and a missing ratio falls back to "-%". For
        // example, a bolus ratio of 0.4 renders "40%".
        return renderPercentageOrDefault((getLogEntry() != null && getLogEntry() instanceof AverageLogEntry) ? ((AverageLogEntry) getLogEntry()).getBolusRatio() : null);
    }

    @Override
    public String getTileValueBelowAsString() {
        // The basal share follows the same rules as the bolus line above.
        return renderPercentageOrDefault((getLogEntry() != null && getLogEntry() instanceof AverageLogEntry) ? ((AverageLogEntry) getLogEntry()).getBasalRatio() : null);
    }

    //endregion
}
