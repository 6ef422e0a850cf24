/*
 * Binds the meal description text of the current entry to a tile. The text is read as both the
 * main and the upper value, written back unchanged, and scored through the points helper with a
 * text validator. Label, icon and colours are fixed resources, and the attribute key is
 * "mealDescriptionText".
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class MealDescriptionFormatter extends BaseLogEntryTileFormatter {

    public MealDescriptionFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueAsString() {
        return getLogEntry().getMealDescriptionText();
    }

    @Override
    public void setTileValueFromString(String value) {
        // Unlike the location tile, an empty string is stored as is rather than turned into null.
        getLogEntry().setMealDescriptionText(value);
    }

    @Override
    public int getPoints(Validator validator) {
        // The validator is cast to TextValidator, so callers must pass one.
        return getPointsHelper().getMealDescriptionPoints((TextValidator) validator);
    }

    @Override
    public String getTileValueUnit() {
        return null;
    }

    @Override
    public String getTileValueAboveAsString() {
        // Returns the same text as getTileValueAsString, so the upper line repeats the main value.
        return getLogEntry().getMealDescriptionText();
    }

    @Override
    public String getTileValueBelowAsString() {
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameCarbonhydratesTextPlaceholder);
    }

    @Override
    public int getTileShape() {
        // Uses the same description icon as the note tile.
        return R.drawable.ic_description;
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
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.car_dark_yellow);
    }

    @Override
    public String getAttributeName() {
        return "mealDescriptionText";
    }
}
