/*
 * Formats the spread of blood glucose readings for display and picks a flag for it. It reads the
 * deviation from the shared log-entry math object and prefixes it with "±". The flag compares the
 * deviation with the inherited average value: a deviation of at most half the average gets the
 * good flag, a larger one the warning flag, and missing data the neutral flag.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;

public class DeviationFormatter extends AverageFormatter implements CompanionLogEntryFormatter {

    public DeviationFormatter(final Context context) {
        super(context);
    }

    @Override
    public String getValueAsString() {
        String valueString = super.getValueAsString();
        // When the inherited formatting yields nothing but glucose readings exist, the deviation
        // is shown as zero, so the result reads "±0" and not nothing.
        if(valueString == null && getLogEntriesMath() != null && getLogEntriesMath().hasBloodGlucoseValue()) {
            valueString = "0";
        }
        return valueString != null ? "±" + valueString : null;
    }


    @Override
    public Float getValue() {
        return getLogEntriesMath() == null ? null : getLogEntriesMath().getBloodGlucoseDeviation();
    }

    @Override
    protected Float getValueInMgDl() {
        return getLogEntriesMath() == null ? null : getLogEntriesMath().getBloodGlucoseDeviation();
    }

    @Override
    public int getFlagResourceIdForValue() {
        int flagRessourceId = R.drawable.flags_m_zuc;
        final Float average = super.getValue();
        final Float deviation = getValue();

        // This block is skipped only when the deviation is exactly 0 and readings exist, which
        // keeps the default flag; a 0 deviation without readings falls through to the neutral
        // flag.
        if(deviation == null || deviation != 0f || !getLogEntriesMath().hasBloodGlucoseValue()) {
            if( average == null || average.equals(0f) || deviation == null || deviation == 0f) {
                flagRessourceId = R.drawable.flags_m_zuc_ntr;
            } else {
                // For example, an average of 120 gives a threshold of 60: a deviation of 50 keeps
                // the good flag, while 70 selects the warning flag.
                if(average / 2 >= deviation) {
                    flagRessourceId = R.drawable.flags_m_zuc;
                } else {
                    flagRessourceId = R.drawable.flags_m_uez;
                }
            }
        }
        return flagRessourceId;
    }
}
