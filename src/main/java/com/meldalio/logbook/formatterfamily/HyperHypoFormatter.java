/*
 * Shows a tile with two whole-number counts taken from an AverageLogEntry: hypers as the upper
 * value and hypos as the lower, with "-" for a missing count. The tile colour comes from the
 * larger of the two counts, compared against thresholds that grow with the statistic period, in a
 * normal and a high-contrast variant. The base class's Float value accessors are neutralised: they
 * return null and writes are ignored, so the counts are only read as integers from the entry.
 */
package com.meldalio.logbook.formatterfamily;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.math.AverageLogEntry;
import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.editentry.validator.Validator;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class HyperHypoFormatter extends BaseFloatFormatter {

    /**
     * The zero-fraction format is installed right after the base constructor returns.
     */
    public HyperHypoFormatter(Context context) {
        super(context);
        setDecimalFormat();
    }

    @Override
    public int getValueColorFromValue() {
        // A missing entry or a null hypers count falls back to grey, so hypos alone never picks
        // the colour. When hypos is null only hypers counts; for example, hypers 3 with hypos null
        // over a DAY gives 3 and orangeColor.
        AverageLogEntry logEntry = (AverageLogEntry) getLogEntry();
        if (logEntry != null && logEntry.getHypers() != null) {
            Integer hypers = logEntry.getHypers();
            Integer hypos = logEntry.getHypos();
            int maxValueForPeriod = hypos != null ? Math.max(hypers, hypos) : hypers;
            return getColorForMaxValueInPeriod(logEntry.getPeriod(), maxValueForPeriod, false);
        } else {
            return ContextCompat.getColor(getContext(), R.color.ui_grey_30);
        }
    }

    @Override
    public int getHighContrastValueAndUnitColor() {
        // Same selection as getValueColorFromValue, but asks for the high-contrast colour
        // variants.
        AverageLogEntry logEntry = (AverageLogEntry) getLogEntry();
        if (logEntry != null && logEntry.getHypers() != null) {
            Integer hypers = logEntry.getHypers();
            Integer hypos = logEntry.getHypos();
            int maxValueForPeriod = hypos != null ? Math.max(hypers, hypos) : hypers;
            return getColorForMaxValueInPeriod(logEntry.getPeriod(), maxValueForPeriod, true);
        } else {
            return ContextCompat.getColor(getContext(), R.color.ui_grey_30);
        }
    }

    @Override
    public int getDefaultTileShapeColor() {
        return ContextCompat.getColor(getContext(), R.color.ui_grey_30);
    }

    @Override
    public String getTileValueUnit() {
        // hyper hypo shows no unit
        return null;
    }

    @Override
    public String getTileDescription() {
        return getContext().getString(R.string.graphLabelsHyper) + "\n" + getContext().getString(R.string.graphLabelsHypo);
    }

    @Override
    public String getTileValueAboveAsString() {
        // No entry gives null, while an entry with no hypers count gives the "-" placeholder, so
        // callers can tell an unloaded tile from an uncounted one.
        if (getLogEntry() == null) {
            return null;
        }
        AverageLogEntry logEntry = (AverageLogEntry) getLogEntry();
        if (logEntry.getHypers() == null) {
            return getDefaultTileValue();
        } else {
            // String concatenation renders the Integer without the decimal format, so 4 becomes
            // "4".
            return logEntry.getHypers() + "";
        }
    }

    @Override
    public String getTileValueBelowAsString() {
        // Same null and placeholder handling as the upper value, applied to the hypos count.
        if (getLogEntry() == null) {
            return null;
        }
        AverageLogEntry logEntry = (AverageLogEntry) getLogEntry();
        if (logEntry.getHypos() == null) {
            return getDefaultTileValue();
        } else {
            return logEntry.getHypos() + "";
        }
    }

    @Override
    public String getDefaultTileValue() {
        return "-";
    }

    @Override
    public int getTileShape() {
        return R.drawable.ic_bg;
    }

    @Override
    public String getAttributeName() {
        return null;
    }

    @Override
    protected void setDecimalFormat() {
        // Uses the default-locale NumberFormat; if that is not a DecimalFormat, nothing is set
        // here and the base class keeps whatever format it holds.
        NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            DecimalFormat nfToUse = (DecimalFormat) nf;
            // hypo values are shown without Nachkommastellen
            nfToUse.setMinimumFractionDigits(0);
            nfToUse.setMaximumFractionDigits(0);
            setDecimalFormat(nfToUse);
        }
    }

    @Override
    public int getPoints(Validator validator) {
        // no points
        return 0;
    }

    @Override
    protected Float getValue() {
        return null;
    }

    @Override
    protected void setValue(Float value) {
        // do nothing
    }

    @Override
    public Float getValueAbove() {
        return null;
    }

    @Override
    public Float getValueBelow() {
        return null;
    }

    /**
     * Picks one of three colours from the larger count: below the first threshold gives redColor,
     * below the second gives yellowColor, otherwise orangeColor. Thresholds per period are WEEK
     * 14/21, TWO_WEEK 28/42, MONTH 60/90 and THREE_MONTH 180/270. For example, 20 over a WEEK is
     * not below 14 but is below 21, so it gets yellowColor.
     */
    private int getColorForMaxValueInPeriod(Statistic.Period period, int maxValueForPeriod, boolean useHighContrastColor) {
        int redColor = ContextCompat.getColor(getContext(), useHighContrastColor ? R.color.bgc_green_high_contrast : R.color.bgc_green);
        int yellowColor = ContextCompat.getColor(getContext(), useHighContrastColor ? R.color.hye_orange_high_contrast : R.color.hye_orange);
        int orangeColor = ContextCompat.getColor(getContext(), useHighContrastColor ? R.color.hyo_red_high_contrast : R.color.hyo_red);

        switch (period) {
            case DAY:
                // For a single day the middle band is only the value 2: 0 or 1 give redColor, and
                // 3 or more give orangeColor.
                if (maxValueForPeriod < 2) {
                    return redColor;
                } else if (maxValueForPeriod == 2) {
                    return yellowColor;
                } else {
                    return orangeColor;
                }
            case WEEK:
                if (maxValueForPeriod < 14) {
                    return redColor;
                } else if (maxValueForPeriod < 21) {
                    return yellowColor;
                } else {
                    return orangeColor;
                }
            case TWO_WEEK:
                if (maxValueForPeriod < 28) {
                    return redColor;
                } else if (maxValueForPeriod < 42) {
                    return yellowColor;
                } else {
                    return orangeColor;
                }
            case MONTH:
                if (maxValueForPeriod < 60) {
                    return redColor;
                } else if (maxValueForPeriod < 90) {
                    return yellowColor;
                } else {
                    return orangeColor;
                }
            case THREE_MONTH:
                if (maxValueForPeriod < 180) {
                    return redColor;
                } else if (maxValueForPeriod < 270) {
                    return yellowColor;
                } else {
                    return orangeColor;
                }
        }
        // Any period not handled by the switch falls back to redColor.
        return redColor;
    }
}
