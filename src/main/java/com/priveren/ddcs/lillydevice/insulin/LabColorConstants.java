/*
 * Bounds for the Lab color components, given as a Humalog U100 set and a global set; both sets
 * currently hold the same values, L 0 to 100 and a and b -100 to 100.
 */
package com.priveren.ddcs.lillydevice.insulin;

public class LabColorConstants {
    // humalog u100
    public static final double HUMALOGU100_LC_LOW_VALUE = 0.0d;
    public static final double HUMALOGU100_LC_HIGH_VALUE = 100.0d;
    public static final double HUMALOGU100_AC_LOW_VALUE = -100.0d;
    public static final double HUMALOGU100_AC_HIGH_VALUE = 100.0d;
    public static final double HUMALOGU100_BC_LOW_VALUE = -100.0d;
    public static final double HUMALOGU100_BC_HIGH_VALUE = 100.0d;
    //global values
    public static final double LC_LOW_VALUE = 0.0d;
    public static final double LC_HIGH_VALUE = 100.0d;
    public static final double AC_LOW_VALUE = -100.0d;
    public static final double AC_HIGH_VALUE = 100.0d;
    public static final double BC_LOW_VALUE = -100.0d;
    public static final double BC_HIGH_VALUE = 100.0d;
    private LabColorConstants() {
        super();
        // Throwing here means the class cannot be created, even through reflection, so it serves
        // only as a holder for its constants.
        throw new IllegalStateException("LabColorConstants class");
    }
}
