/*
 * Holds the three Lab components, L, a and b, which are set once by the constructor, and checks
 * them against fixed bounds.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.util.Range;

public class LabColor {
    public LabColor(double lc, double ac, double bc) {
        this.lc = lc;
        this.ac = ac;
        this.bc = bc;
    }

    public double getAc() {
        return ac;
    }

    public double getBc() {
        return bc;
    }

    public double getLc() {
        return lc;
    }

    /**
     * Builds the same bounds as LABColorMedicationMap and checks a fresh copy of this color; for
     * example (120, 0, 0) fails because L lies above 100.
     */
    public boolean isValid() {
        LabColorRange labColorRange = new LabColorRange();
        labColorRange.setLCRange(new Range<>(0.0, 100.0));
        labColorRange.setACRange(new Range<>(-100.0, 100.0));
        labColorRange.setBCRange(new Range<>(-100.0, 100.0));
        return labColorRange.checkColorRange(new LabColor(lc, ac, bc));
    }

    private double lc;
    private double ac;
    private double bc;
}
