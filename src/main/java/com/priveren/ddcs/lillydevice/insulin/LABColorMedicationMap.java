/*
 * Maps an average Lab color to a vendor medication ID: the constructor checks the color against
 * fixed bounds, L from 0 to 100 and a and b from -100 to 100, and records HUMALOGU_100 when it
 * fits.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;
import com.priveren.ddcs.lillydevice.insulin.util.Range;

public class LABColorMedicationMap {


    public LABColorMedicationMap(LabColor avg) {
        LabColorRange labColorRange = new LabColorRange();
        labColorRange.setLCRange(new Range<>(0.0, 100.0));
        labColorRange.setACRange(new Range<>(-100.0, 100.0));
        labColorRange.setBCRange(new Range<>(-100.0, 100.0));
        if (labColorRange.checkColorRange(avg)) {
            // When the color is null or outside any bound, the field stays null, so
            // getVendorMedicationId returns null.
            vendorMedicationId = InsulinDoseContextVendorMedicationID.HUMALOGU_100;
        }
    }

    public InsulinDoseContextVendorMedicationID getVendorMedicationId() {
        return vendorMedicationId;
    }

    private InsulinDoseContextVendorMedicationID vendorMedicationId;

}
