/*
 * Maps a tile to the entry's pen bolus injection units: getValue and getValueAbove both read that
 * field, setValue writes it, and getAttributeName names it.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.logbook.R;

public class BolusPenFormatter extends BaseBolusFormatter {

    public BolusPenFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        // Read without a null check on the entry, so a log entry must be set before this is
        // called.
        return getLogEntry().getPenBolusInjectionUnits();
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setPenBolusInjectionUnits(value);
    }

    @Override
    public Float getValueAbove() {
        return getLogEntry().getPenBolusInjectionUnits();
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.entriesItemNameBolusPen);
    }

    @Override
    public String getAttributeName() {
        return "penBolusInjectionUnits";
    }
}
