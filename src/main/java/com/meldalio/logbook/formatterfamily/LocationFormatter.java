/*
 * Maps the location text of the current log entry onto a text tile: it reads and writes the
 * entry's location, scores it through the points helper with a text validator, and supplies a
 * fixed label, icon and colours. The tile shows only a main value, with no unit and no upper or
 * lower values.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class LocationFormatter extends BaseLogEntryTileFormatter {
    public LocationFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueAsString() {
        // Reads through getLogEntry() without a null check, so an entry must be set before the
        // tile is read.
        return getLogEntry().getLocationText();
    }

    @Override
    public int getPoints(Validator validator) {
        // The validator is cast to TextValidator, so callers must pass one.
        return getPointsHelper().getLocationPoints((TextValidator) validator);
    }

    @Override
    public void setTileValueFromString(String value) {
        String locationText;
        // An empty string is stored as null, so a cleared field and an unset location look the
        // same; null stays null, and any other text, including whitespace only, is stored
        // unchanged.
        if (value != null && value.isEmpty()) {
            locationText = null;
        } else {
            locationText = value;
        }
        getLogEntry().setLocationText(locationText);
    }


    @Override
    public String getTileValueUnit() {
        return null;
    }

    @Override
    public String getTileValueAboveAsString() {
        return null;
    }

    @Override
    public String getTileValueBelowAsString() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameLocation);
    }

    @Override
    public int getTileShape() {
        return R.drawable.ic_location;
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.mypressuretint);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mynight);
    }

    @Override
    public int getDefaultTileShapeColor() {
        // The shape reuses the value colour rather than a separate resource.
        return getValueColorFromValue();
    }

    @Override
    public String getAttributeName() {
        return null;
    }
}
