/*
 * Shared base for temporary basal tiles: it fixes the label, colours and points for basal values
 * and leaves reading and writing the value to subclasses. Only an upper value can appear, since
 * the lower value is always null. The shape shows a verified basal icon when the subclass's
 * attribute is verified on the entry.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.util.VerificationHelperKt;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public abstract class TempBasalFormatter extends BaseFloatFormatter {

    public TempBasalFormatter(Context context) {
        super(context);
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.entriesItemNameTempBasal);
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.ins_green_blue);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.ins_green_blue_high_contrast);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.ins_green_blue);
    }

    @Override
    public int getTileShape() {
        // Relies on the concrete subclass's getAttributeName to name the attribute checked for
        // verification.
        if (VerificationHelperKt.isAttributeVerified(getLogEntry(), getAttributeName())) {
            return R.drawable.ic_insulin_basal_verified;
        }
        return R.drawable.ic_insulin_basal;
    }

    @Override
    public int getPoints(Validator validator) {
        // Unlike the text tiles, the validator is passed through without a cast.
        return getPointsHelper().getBasalPoints(validator);
    }
}
