/*
 * Plain holder of one basal item's insulin units and seconds offset for Realm; both are
 * primitives, so unset values read as 0 and null cannot be stored.
 */
package com.meldalio.android.domain;

public class RealmPumpBasalRateConfigItem {

    public static final String CLASS_NAME = "RealmPumpBasalRateConfigItem";

    private float insulinUnits;
    public static final String INSULIN_UNITS = "insulinUnits";

    private int secondsOffset;
    public static final String SECONDS_OFFSET = "secondsOffset";

    public float getInsulinUnits() {
        return this.insulinUnits;
    }

    public int getSecondsOffset() {
        return this.secondsOffset;
    }

    public void setInsulinUnits(float insulinUnits) {
        this.insulinUnits = insulinUnits;
    }

    public void setSecondsOffset(int secondsOffset) {
        this.secondsOffset = secondsOffset;
    }
}
