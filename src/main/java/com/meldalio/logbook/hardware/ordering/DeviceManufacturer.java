/*
 * Holds the manufacturer name string that RocheOrderStateUtil compares with the user's sponsor
 * logo identifier.
 */
package com.meldalio.logbook.hardware.ordering;

public final class DeviceManufacturer {

    public static final String ROCHE = "Roche";

    private DeviceManufacturer() {
        // forbidden constructor for utils class
        throw new IllegalStateException("no instances");
    }
}
