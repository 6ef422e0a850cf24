/*
 * One row of a color reference table, holding a medication ID, a color name, an average Lab color
 * and a per-component sigma. A caller sets the measured color with setCurrentLabColor, and
 * sigmaDistance then scores how far that color lies from the average, measured in sigma units.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;

public class LabColorTableRow {
    public LabColorTableRow(InsulinDoseContextVendorMedicationID vendorMedicationID,
                            String colorName, LabColor average, LabColor sigma) {
        this.vendorMedicationID = vendorMedicationID;
        this.colorName = colorName;
        this.average = average;
        this.sigma = sigma;
    }

    public String getColorName() {
        return colorName;
    }

    public LabColor getCurrentLabColor() {
        return currentLabColor;
    }

    public InsulinDoseContextVendorMedicationID getVendorMedicationID() {
        return vendorMedicationID;
    }

    public void setCurrentLabColor(LabColor currentLabColor) {
        this.currentLabColor = currentLabColor;
    }

    /**
     * Call setCurrentLabColor first, or this throws NullPointerException. Each difference is
     * divided by its sigma and the Euclidean norm is taken; against Royal Blue, a current color of
     * (41.09, -8.55547, -12.041) gives about 1.0. A zero sigma yields Infinity or NaN.
     */
    public double sigmaDistance() {
        double sigmaL = (currentLabColor.getLc() - average.getLc()) / sigma.getLc();
        double sigmaA = (currentLabColor.getAc() - average.getAc()) / sigma.getAc();
        double sigmaB = (currentLabColor.getBc() - average.getBc()) / sigma.getBc();

        return Math.sqrt(Math.pow(sigmaL, 2) + Math.pow(sigmaA, 2) + Math.pow(sigmaB, 2));
    }

    private String colorName;
    private InsulinDoseContextVendorMedicationID vendorMedicationID;
    private LabColor average;
    private LabColor sigma;
    private LabColor currentLabColor;
}
