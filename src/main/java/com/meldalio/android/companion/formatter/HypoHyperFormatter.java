/*
 * Turns the hypo and hyper counts from the shared log-entry math object into a single rating flag.
 * It has no text value of its own: string reading and writing do nothing. The flag depends on both
 * counts together: when neither count exceeds 2 the flag is good, when neither exceeds 4 it is a
 * warning, otherwise it is the worst flag.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.formatters.BaseLogEntryFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class HypoHyperFormatter extends BaseLogEntryFormatter implements CompanionLogEntryFormatter{

    public HypoHyperFormatter(final Context context) {
        super(context);
    }

    @Override
    public String getUnit() {
        return null;
    }

    @Deprecated
    @Override
    public String getValueAsString() {
        return null;
    }

    @Deprecated
    @Override
    public void setValueFromString(String sValue) {
        // dummy
    }

    public int getHypos() {
        // A missing math object counts as zero events, so the flag logic can compare plain ints.
        return getLogEntriesMath() != null ? getLogEntriesMath().getHypos() : 0;
    }

    public int getHypers() {
        return getLogEntriesMath() != null ? getLogEntriesMath().getHypers() : 0;
    }

    @Override
    public int getFlagResourceIdForValue() {
        int flagRessourceId;
        // An average of exactly 0 is treated as having no readings, so the flag is neutral
        // whatever the counts say.
        if (getLogEntriesMath() == null || getLogEntriesMath().getBloodGlucoseAverageMgDl() == 0f) {
            flagRessourceId = R.drawable.flags_m_zuc_ntr;
        } else {
            int hypos = getHypos();
            int hypers = getHypers();
            // Both counts must stay within a band: for example, 3 hypos and 1 hyper miss the first
            // test and give the warning flag, while 5 hypos give the worst flag even with 0
            // hypers.
            if(hypos <= 2 && hypers <= 2) {
                flagRessourceId = R.drawable.flags_m_zuc;
            } else if(hypos <= 4 && hypers <= 4) {
                flagRessourceId = R.drawable.flags_m_uez;
            } else {
                flagRessourceId = R.drawable.flags_m_unz;
            }
        }
        return flagRessourceId;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        return 0;
    }

    @Override
    public int getColorForValue(Validator validator) {
        return 0;
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        return 0;
    }
}
