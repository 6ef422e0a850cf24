package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.util.Range;

/**
 * This class will check if the laris color is in the defined range
 * eg: LC, AC, BC values fall in the range of the {@link LabColorRange} defined
 * in LabColorConstants class
 */
public class LabColorRange {
    /**
     * False for a null colour or while any range is unset. Otherwise true only if every component
     * lies in its range.
     */
    public boolean checkColorRange(LabColor labColor) {
        boolean isColorFound = false;
        if (labColor != null && mACRange != null && mBCRange != null) {
            if (mLCRange != null) {
                isColorFound = mLCRange.contains(labColor.getLc()) && mACRange.contains(labColor.getAc())
                        && mBCRange.contains(labColor.getBc());
            }
        }
        return isColorFound;
    }

    /**
     * @return AC
     */
    public Range<Double> getACRange() {
        return mACRange;
    }

    /**
     * @return BC
     */
    public Range<Double> getBCRange() {
        return mBCRange;
    }

    /**
     * Returns LC
     */
    public Range<Double> getLCRange() {
        return mLCRange;
    }

    /**
     * Sets the AC
     *
     * @param labColorRange Range value for AC
     */
    public void setACRange(Range<Double> labColorRange) {
        mACRange = labColorRange;
    }

    /**
     * Sets the BC
     *
     * @param labColorRange Range value for BC
     */
    public void setBCRange(Range<Double> labColorRange) {
        mBCRange = labColorRange;
    }

    /**
     * Sets the LC
     *
     * @param labColorRange Range value for LC
     */
    public void setLCRange(Range<Double> labColorRange) {
        mLCRange = labColorRange;
    }

    /**
     * All three ranges start null, so checkColorRange returns false until every setter has been
     * called.
     */
    private Range<Double> mLCRange;
    private Range<Double> mACRange;
    private Range<Double> mBCRange;
}
