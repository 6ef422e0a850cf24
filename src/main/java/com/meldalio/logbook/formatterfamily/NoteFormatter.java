/*
 * Binds the free-text note of the current entry to a tile. The note is read as both the main and
 * the upper value, written back unchanged, and scored through the points helper with a text
 * validator. Label, icon and grey colours are fixed resources, and the attribute key is "note".
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class NoteFormatter extends BaseLogEntryTileFormatter {

    public NoteFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueAsString() {
        return getLogEntry().getNote();
    }

    @Override
    public void setTileValueFromString(String value) {
        // Stores the value unchanged, including empty strings and null.
        getLogEntry().setNote(value);
    }

    @Override
    public int getPoints(Validator validator) {
        // The validator is cast to TextValidator, so callers must pass one.
        return getPointsHelper().getNotesPoints((TextValidator) validator);
    }

    @Override
    public String getTileValueUnit() {
        return null;
    }

    @Override
    public String getTileValueAboveAsString() {
        // Same text as the main value, so the upper line repeats it.
        return getLogEntry().getNote();
    }

    @Override
    public String getTileValueBelowAsString() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameNotes);
    }

    @Override
    public int getTileShape() {
        return R.drawable.ic_description;
    }

    @Override
    public int getValueColorFromValue() {
        return ContextCompat.getColor(getContext(), R.color.ui_grey_90);
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mynight);
    }

    @Override
    public int getDefaultTileShapeColor() {
        // The shape uses a different grey resource from the value colour.
        return ContextCompat.getColor(getContext(), R.color.ui_grey_75);
    }

    @Override
    public String getAttributeName() {
        return "note";
    }
}
