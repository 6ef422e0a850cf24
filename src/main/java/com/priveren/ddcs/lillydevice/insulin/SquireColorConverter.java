/*
 * Turns an RGB triple into a LabColor with a ratio formula: lightness is the square root of the
 * channel mean, a grows with red over green, b with green over blue.
 */
package com.priveren.ddcs.lillydevice.insulin;

class SquireColorConverter {

    private SquireColorConverter(){
        throw new IllegalStateException("SquireColorConverter class");
    }

    static LabColor convertRgbToLabColor(double r, double g, double b) {
        double ciel = Math.sqrt((r + g + b) / 3);
        double ciea = r > g ? (21.425 * (r / g - 1)) : -21.425 * (g / r - 1);
        double cieb = b > g ? (-21.425 * (b / g - 1)) : 21.425 * (g / b - 1);
        return new LabColor(ciel, ciea, cieb);
    }

}
