/*
 * Holds a manufacturer name constant; the private constructor throws, so no instance can exist.
 */
package com.meldalio.android.ordering;

public final class DeviceManufacturer {

    public static final String ROCHE = "Roche";

    private DeviceManufacturer() {
        throw new IllegalStateException("no instances");
    }
}
