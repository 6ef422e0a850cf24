/*
 * Reuses the TempBasalFormatter tile for pen basal injections. It redirects the value getters and
 * setter to the log entry's penBasalInjectionUnits and labels the tile as Basal in Units.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.FloatParser;

public class BasalPenFormatter extends TempBasalFormatter {
    public BasalPenFormatter(Context context) {
        super(context);
    }

    @Override
    protected Float getValue() {
        // Both getValue and getValueAbove read this field, so the tile's main value and above
        // value come from the same number.
        return getLogEntry().getPenBasalInjectionUnits();
    }

    @Override
    protected void setValue(Float value) {
        getLogEntry().setPenBasalInjectionUnits(value);
    }

    @Override
    public String getAttributeName() {
        return "penBasalInjectionUnits";
    }

    @Override
    public String getTileValueUnit() {
        return getContext().getResources().getString(R.string.Units);
    }

    @Override
    public String getTileDescription() {
        return getContext().getResources().getString(R.string.Basal);
    }

    @Override
    public Float getValueAbove() {
        return getLogEntry().getPenBasalInjectionUnits();
    }

    @Override
    public String getTileValueAboveAsString() {
        return super.getTileValueAboveAsString();
    }

    @Override
    public String getTileValueAsString() {
        return format(getValue());
    }

    @Override
    public void setTileValueFromString(String valueString) {
        // Null or empty input clears the units; any other text goes to FloatParser.parse, and its
        // result is stored as is.
        if (valueString == null || valueString.isEmpty()) {
            setValue(null);
        }
        else {
            setValue(FloatParser.parse(valueString));
        }
    }

    @Override
    public String getTileValueBelowAsString() {
        // Returns null, so the tile shows no below line.
        return null;
    }
}
