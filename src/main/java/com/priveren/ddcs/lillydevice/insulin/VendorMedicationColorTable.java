/*
 * Builds a fixed table that maps three vendor medication IDs to a color name and a pair of
 * LabColor values, and serves it through VendorMedicationColorTableSource. The list is created on
 * the first request and cached, so every later call returns that same ArrayList instance.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of VendorMedicationColorTableSource.
 */
public class VendorMedicationColorTable implements VendorMedicationColorTableSource {

    /**
     * Null until the first call to defaultColorsList, then holds the cached rows.
     */
    private List<LabColorTableRow> colors;

    /**
     * Each color uses two LabColor constants, the AVG one passed as the row's third argument and
     * the SIG one as its fourth.
     */
    private final LabColor LAB_COLOR_AVG_BURG           = new LabColor(37.43554, 26.69758, -1.59437);
    private final LabColor LAB_COLOR_SIG_BURG           = new LabColor(1.431878, 3.207973, 0.853908);
    private final LabColor LAB_COLOR_AVG_LT_GREY        = new LabColor(78.66746, -1.28179, -0.51736);
    private final LabColor LAB_COLOR_SIG_LT_GREY        = new LabColor(1.685653, 1.013104, 0.576452);
    private final LabColor LAB_COLOR_AVG_ROYAL_BLUE     = new LabColor(39.85921, -8.55547, -12.041);
    private final LabColor LAB_COLOR_SIG_ROYAL_BLUE     = new LabColor(1.231499, 2.158155, 1.13112);

    /**
     * Generate (once) and return the default vendor pen color list.
     *
     * @return the default color rows
     */
    private List<LabColorTableRow> defaultColorsList() {
        // Later calls skip the build, so changes a caller makes to the returned list are seen by
        // every later caller.
        if (this.colors == null) {
            this.colors = new ArrayList<>();
            this.colors.add(new LabColorTableRow(InsulinDoseContextVendorMedicationID.HUMALOGU_100,
                "burgundy", LAB_COLOR_AVG_BURG, LAB_COLOR_SIG_BURG));
            this.colors.add(new LabColorTableRow(InsulinDoseContextVendorMedicationID.BASAGLARU_100,
                "light grey", LAB_COLOR_AVG_LT_GREY, LAB_COLOR_SIG_LT_GREY));
            this.colors.add(new LabColorTableRow(InsulinDoseContextVendorMedicationID.LYUMJEV_U100,
                "royal blue", LAB_COLOR_AVG_ROYAL_BLUE, LAB_COLOR_SIG_ROYAL_BLUE));
        }

        return this.colors;
    }

    @Override
    public List<LabColorTableRow> vendorMedicationColorTable() {
        return defaultColorsList();
    }
}
