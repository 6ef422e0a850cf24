/*
 * Package-private reference Lab colors for three named colors, each given as an average and a
 * per-component sigma, in the shape that LabColorTableRow expects.
 */
package com.priveren.ddcs.lillydevice.insulin;

public class VendorMedicationColorConstants {

    // ROYAL BLUE
    static final double AVG_ROYAL_BLUE_LC = 39.85921;
    static final double AVG_ROYAL_BLUE_AC = -8.55547;
    static final double AVG_ROYAL_BLUE_BC = -12.04100;
    /**
     * A sigma is that component's divisor in sigmaDistance; a measured L of 41.09 lies about one
     * Royal Blue sigma from 39.85921.
     */
    static final double SIG_ROYAL_BLUE_LC = 1.231499;
    static final double SIG_ROYAL_BLUE_AC = 2.158155;
    static final double SIG_ROYAL_BLUE_BC = 1.13112;

    // BURGUNDY
    static final double AVG_BURGUNDY_LC = 37.43554;
    static final double AVG_BURGUNDY_AC = 26.69758;
    static final double AVG_BURGUNDY_BC = -1.59437;
    static final double SIG_BURGUNDY_LC = 1.431878;
    static final double SIG_BURGUNDY_AC = 3.207973;
    static final double SIG_BURGUNDY_BC = 0.853908;

    // LIGHT GREY
    static final double AVG_LIGHT_GREY_LC = 78.66746;
    static final double AVG_LIGHT_GREY_AC = -1.28179;
    static final double AVG_LIGHT_GREY_BC = -0.51736;
    static final double SIG_LIGHT_GREY_LC = 1.685653;
    static final double SIG_LIGHT_GREY_AC = 1.013104;
    static final double SIG_LIGHT_GREY_BC = 0.576452;


    /**
     * Throwing here blocks any instance, so the class only holds constants.
     */
    private VendorMedicationColorConstants() {
        throw new IllegalStateException("cannot be instantiated");
    }
}
