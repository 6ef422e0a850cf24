/*
 * Static helper that derives Lab-like values from raw red, green and blue readings. L is the
 * square root of their mean, and a and b scale the ratio of red, and of blue, to green by 21.425.
 */
package com.priveren.ddcs.lillydevice.insulin;

class TempoSmartButtonColorConverter {

    private TempoSmartButtonColorConverter() {
        throw new IllegalStateException(
                "TempoSmartButtonColorConverter class");
    }
    /**
     * This method is used to convert RGB values to LabColor Values
     */
    static LabColor convertRgbToLabColor(double red, double green, double blue) {

        double LC = Math.sqrt((red + green + blue) / 3);
        double AC;
        double BC;
        // The larger channel is always divided by the smaller, and the branch supplies the sign.
        // Red 200 and green 100 give a = (2 - 1) * 21.425 = 21.425; a zero channel gives Infinity
        // or NaN.
        if (red > green) {
            AC = (red / green - 1) * 21.425D;

        } else {

            AC = (green / red - 1) * -21.425D;
        }

        // Blue 50 and green 100 give b = 21.425 * (2 - 1) = 21.425, while blue above green makes b
        // negative.
        if (blue > green) {
            BC = (-21.425D * (blue / green - 1));
        } else {
            BC = (21.425D * (green / blue - 1));
        }


        return new LabColor(LC, AC, BC);
    }
}
