/*
 * Edits one of four blood glucose limits in the therapy settings, chosen by the type given to the
 * constructor. Reading and writing go straight to the settings object through a switch on that
 * type, so one class serves the hypo limit, the hyper limit and the two goal limits. The flag,
 * marker and color also follow the type: the hypo and hyper limits get the warning styling in red,
 * and the goal limits get the good styling in green. The unit follows the unit setting in the
 * settings.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.enums.BloodGlucoseBoarders;
import com.meldalio.android.domain.formatters.BaseBloodGlucoseFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class TherapySettingsBloodGlucoseFormatter extends BaseBloodGlucoseFormatter implements CompanionLogEntryFormatter {
    /**
     * Chosen once in the constructor; it decides which settings field every getter and setter
     * below touches.
     */
    private final BloodGlucoseBoarders mType;

    public TherapySettingsBloodGlucoseFormatter(Context context, BloodGlucoseBoarders type) {
        super(context);
        mType = type;
    }

    @Override
    public Float getValue() {
        // HYPER maps to the high limit and HYPO to the low limit, while the GOAL_ types map to the
        // goal range bounds.
        switch (mType) {
            case HYPER:
                return getSettings().getBloodGlucoseHigh();
            case GOAL_HIGH:
                return getSettings().getBloodGlucoseGoalHigh();
            case GOAL_LOW:
                return getSettings().getBloodGlucoseGoalLow();
            case HYPO:
                return getSettings().getBloodGlucoseLow();
        }
        // Reached only when the type matches none of the four cases, so there is no value to show.
        return null;
    }

    @Override
    public void setValue(Float fValue) {
        // Mirrors getValue: each type writes the same settings field that getValue reads, so a
        // value set here is read back unchanged.
        switch (mType) {
            case HYPO:
                getSettings().setBloodGlucoseLow(fValue);
                break;
            case GOAL_LOW:
                getSettings().setBloodGlucoseGoalLow(fValue);
                break;
            case GOAL_HIGH:
                getSettings().setBloodGlucoseGoalHigh(fValue);
                break;
            case HYPER:
                getSettings().setBloodGlucosHigh(fValue);
                break;
        }
    }

    @Override
    public ValueIs valueIs() {
        return null;
    }

    @Override
    public CharSequence getUnit() {
        // The unit label switches between mg/dL and mmol/L according to the unit setting in the
        // settings.
        return getSettings().isUnitMgDl() ? getText(R.string.mg_dl) : getText(R.string.mmol_l);
    }

    @Override
    public int getFlagResourceIdForValue() {
        // Both outer limits use the same flag, and so do both goal bounds; a type outside the four
        // cases yields 0.
        switch (mType) {
            case HYPO:
                return R.drawable.flags_m_unz;
            case GOAL_LOW:
                return R.drawable.flags_m_zuc;
            case GOAL_HIGH:
                return R.drawable.flags_m_zuc;
            case HYPER:
                return R.drawable.flags_m_unz;
        }
        return 0;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        // An invalid value gets the neutral marker whatever the type, and this check runs before
        // the type is looked at.
        if (!validator.isValid()) {
            return R.drawable.flags_s_zuc_ntr;
        }

        switch (mType) {
            case HYPO:
                return R.drawable.flags_s_unz;
            case GOAL_LOW:
                return R.drawable.flags_s_zuc;
            case GOAL_HIGH:
                return R.drawable.flags_s_zuc;
            case HYPER:
                return R.drawable.flags_s_unz;
        }
        return 0;
    }

    @Override
    public int getColorForValue(Validator validator) {
        // Grey is the default and stays in place for invalid values, so only valid values get the
        // red or green of their type.
        int colorResourceId = R.color.grey;
        if (validator.isValid()) {
            switch (mType) {
                case HYPO:
                    colorResourceId = R.color.red;
                    break;
                case GOAL_LOW:
                    colorResourceId = R.color.green;
                    break;
                case GOAL_HIGH:
                    colorResourceId = R.color.green;
                    break;
                case HYPER:
                    colorResourceId = R.color.red;
                    break;
            }
        }
        return getContext().getResources().getColor(colorResourceId);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        // These settings carry no points, so the score is always zero.
        return 0;
    }
}
