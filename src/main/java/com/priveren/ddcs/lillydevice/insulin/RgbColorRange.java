package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.util.Range;

/**
 * This class will check if the laris color is in the defined range
 * eg: Red, Green, Blue values fall in the range of the {@link RgbColorRange} defined
 * in RgbColorConstants class
 */
class RgbColorRange {
    /**
     * Checks the red, green and blue values of a color against the configured ranges
     *
     * @param rgbColorRange {@link RGBColor}
     * @return true if the Red, Green and Blue values all fall in their ranges
     */
    public boolean checkRgbColorRange(RGBColor rgbColorRange) {
        // False for a null colour or while any channel range is unset. Otherwise true only if red,
        // green and blue each lie in range.
        boolean isColorFound = false;
        if (rgbColorRange != null) {
            if (mRedRange != null && mBlueRange != null && mGreenRange != null) {
                isColorFound = mRedRange.contains(rgbColorRange.getRed()) && mGreenRange.contains(rgbColorRange.getGreen())
                        && mBlueRange.contains(rgbColorRange.getBlue());
            }
        }
        return isColorFound;
    }

    /**
     * Returns Blue
     *
     * @return Blue range value
     */
    Range<Double> getBlueRange() {
        return mBlueRange;
    }

    /**
     * Returns Green
     *
     * @return Green range value
     */
    Range<Double> getGreenRange() {
        return mGreenRange;
    }

    /**
     * Returns Red
     *
     * @return Red range value
     */
    Range<Double> getRedRange() {
        return mRedRange;
    }

    /**
     * Sets the Blue
     *
     * @param rgbColorRange Range value for blue
     *
     */
    void setBlueRange(Range<Double> rgbColorRange) {
        mBlueRange = rgbColorRange;
    }

    /**
     * Sets the Green
     *
     * @param rgbColorRange Range value for Green
     *
     */
    void setGreenRange(Range<Double> rgbColorRange) {
        mGreenRange = rgbColorRange;
    }

    /**
     * Sets the Red
     *
     * @param rgbColorRange Range value for Red
     *
     */
    void setRedRange(Range<Double> rgbColorRange) {
        mRedRange = rgbColorRange;
    }

    /**
     * Each range is null until its setter runs. Until then every check returns false.
     */
    private Range<Double> mRedRange;
    private Range<Double> mGreenRange;
    private Range<Double> mBlueRange;
}
