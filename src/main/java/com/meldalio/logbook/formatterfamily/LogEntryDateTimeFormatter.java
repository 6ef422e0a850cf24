/*
 * Gives the date and time row of an entry a tile label and the attribute key "datetime", but no
 * value. Every value accessor returns null, writes are ignored and it scores 0 points. The shape
 * and all colours except the high-contrast one are 0.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class LogEntryDateTimeFormatter extends BaseLogEntryTileFormatter {

    public LogEntryDateTimeFormatter(Context context) {
        super(context);
    }

    @Override
    public String getTileValueUnit() {
        return null;
    }

    @Override
    public String getTileValueAsString() {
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

    /**
     * Input is ignored, so editing through this formatter never changes the entry.
     */
    @Override
    public void setTileValueFromString(String value) {
        // do nothing
    }

    @Override
    public int getPoints(Validator validator) {
        return 0;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesLabelsTime);
    }

    @Override
    public int getTileShape() {
        // Returns 0 where the other formatters return a drawable id.
        return 0;
    }

    @Override
    public int getValueColorFromValue() {
        return 0;
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        return ContextCompat.getColor(getContext(), R.color.mynight);
    }

    @Override
    public int getDefaultTileShapeColor() {
        return 0;
    }

    @Override
    public String getAttributeName() {
        return "datetime";
    }
}
