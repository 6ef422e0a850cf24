/*
 * Formats blood glucose readings. The unit follows the mg/dL setting, and the flags, marker flags,
 * colors and overlays are chosen from the category that valueIs returns. HYPO and HYPER share one
 * resource, as do LOW and HIGH, so the direction of the reading does not change its look. The main
 * flag also has a variant ending in _imp for readings that VerificationHelper reports as verified.
 * Scores come from a PointsHelper created on first use and pointed at the current entry on each
 * call.
 */
package com.meldalio.android.companion.formatter;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;
import com.meldalio.android.domain.formatters.BaseBloodGlucoseFormatter;
import com.meldalio.android.domain.helper.VerificationHelper;
import com.meldalio.logbook.common.editentry.validator.Validator;

public class BloodGlucoseFormatter extends BaseBloodGlucoseFormatter
        implements CompanionLogEntryFormatter {
    private PointsHelper mPointsHelper;

    public BloodGlucoseFormatter(Context context) {
        super(context);
    }

    public CharSequence getUnit() {
         return getSettings().isUnitMgDl() ? getText(R.string.mg_dl) : getText(R.string.mmol_l);
    }

    @Override
    public int getFlagResourceIdForValue() {
        // With no log entry the reading counts as unverified.
        boolean isVerified = getLogEntry() != null && VerificationHelper.isBloodGlucoseVerified(getLogEntry());

        // Example: a verified HYPO reading gives flags_m_unz_imp and an unverified one gives
        // flags_m_unz; NOT_SET has no verified variant.
        switch (valueIs()) {
            case NOT_SET:
                return R.drawable.flags_m_zuc_ntr;

            case GOOD:
                return isVerified ? R.drawable.flags_m_zuc_imp : R.drawable.flags_m_zuc;

            case HYPO:
            case HYPER:
                return isVerified ? R.drawable.flags_m_unz_imp : R.drawable.flags_m_unz;

            case LOW:
            case HIGH:
                return isVerified ? R.drawable.flags_m_uez_imp : R.drawable.flags_m_uez;
        }

        // Reached only for a category not listed above.
        return 0;
    }

    @Override
    public int getMarkerFlagResourceIdForValue(Validator validator) {
        // An invalid validator overrides the category and gives the _ntr marker.
        if (!validator.isValid()) {
            return R.drawable.flags_s_zuc_ntr;
        }

        switch (valueIs()) {
            case NOT_SET:
            // An unset reading shares the plain marker with a good one, unlike the main flag.
            case GOOD:
                return R.drawable.flags_s_zuc;

            case HYPO:
            case HYPER:
                return R.drawable.flags_s_unz;

            case LOW:
            case HIGH:
                return R.drawable.flags_s_uez;
        }

        return 0;
    }

    @Override
    public int getColorForValue(Validator validator) {
        int colorResourceId = 0;
        switch (valueIs()) {
            case NOT_SET:
                colorResourceId = R.color.grey;
                break;
            case GOOD:
                colorResourceId = R.color.green;
                break;

            case HYPO:
            case HYPER:
                colorResourceId = R.color.orange;
                break;

            case LOW:
            case HIGH:
                colorResourceId = R.color.yellow;
                break;
        }
        return getContext().getResources().getColor(colorResourceId);
    }

    @Override
    public int getCurrentPoints(Validator validator) {
        if (mPointsHelper == null) {
            mPointsHelper = new PointsHelper();
        }
        mPointsHelper.setEntry(getLogEntry());
        return mPointsHelper.getBloodGlucosePoints(validator);
    }

    public int getOverlayResourceIdForValue(Validator validator) {
        // The plain overlay is the default, used for an invalid validator and for NOT_SET.
        int result = R.drawable.logbook_overlay;

        if(validator.isValid()) {
            switch (valueIs()) {

                case GOOD:
                    result = R.drawable.logbook_overlay_green;
                    break;

                case HYPER:
                case HYPO:
                    result = R.drawable.logbook_overlay_orange;
                    break;

                case HIGH:
                case LOW:
                    result = R.drawable.logbook_overlay_yellow;
                    break;
            }
        }

        return result;
    }
}
