/*
 * Maps a tile to the entry's normal pump bolus units: both value getters read that field, setValue
 * writes it, and getAttributeName names the same key.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.logbook.R;

public class BolusPumpFormatter extends BaseBolusFormatter {


    public BolusPumpFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        // Needs a log entry to be set, since there is no null check.
        return getLogEntry().getPumpBolusNormalUnits();
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setPumpBolusNormalUnits(value);
    }

    @Override
    public Float getValueAbove() {
        return getLogEntry().getPumpBolusNormalUnits();
    }


    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameBolus);
    }

    @Override
    public String getAttributeName() {
        return "pumpBolusNormalUnits";
    }

}
