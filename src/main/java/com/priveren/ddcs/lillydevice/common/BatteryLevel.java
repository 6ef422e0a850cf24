package com.priveren.ddcs.lillydevice.common;

/**
 * Data class for BatteryLevel information
 */
public final class BatteryLevel {

    // Battery level, 0 to 100 representing a percentage
    private int batteryLevel;

    public BatteryLevel(int batteryLevel) {
        // Values outside 0 to 100 throw, so a constructed instance always holds a valid
        // percentage.
        if (batteryLevel < 0 || batteryLevel > 100) {
            throw new IllegalStateException("battery level outside range 0 to 100");
        }
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }
}
