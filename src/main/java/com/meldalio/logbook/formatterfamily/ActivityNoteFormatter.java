/*
 * Maps a log entry's exercise description text to a tile, passing the string through unchanged in
 * both directions, including null and empty values. Only the description label, icon and colours
 * are fixed here.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class ActivityNoteFormatter extends BaseLogEntryTileFormatter {

    public ActivityNoteFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueAsString() {
        // There is no null check on the log entry, so one must be set before any getter or setter
        // here is called.
        return getLogEntry().getExerciseDescriptionText();
    }

    @Override
    public void setTileValueFromString(String valueString) {
        getLogEntry().setExerciseDescriptionText(valueString);
    }

    @Override
    public int getPoints(Validator validator) {
        // Casts the validator, so callers must pass a TextValidator or a ClassCastException is
        // thrown.
        return getPointsHelper().getActivityDescriptionPoints((TextValidator) validator);
    }

    @Override
    public String getAttributeName() {
        return "exerciseDescriptionText";
    }

    @Override
    public int getTileShape() {
        return R.drawable.ic_description;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameActivityTextPlaceholder);
    }

    @Override
    public String getTileValueAboveAsString() {
        // The above line shows the same text as the main value, with no "-" placeholder when that
        // text is null.
        return getLogEntry().getExerciseDescriptionText();
    }

    @Override
    public String getTileValueUnit() {
        return null;
    }

    @Override
    public String getTileValueBelowAsString() {
        return null;
    }

    @Override
    @ColorInt
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }

    @Override
    @ColorInt
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.myactivitynight);
    }

    @Override
    @ColorInt
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.act_violet);
    }
}
