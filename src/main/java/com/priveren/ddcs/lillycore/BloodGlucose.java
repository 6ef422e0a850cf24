package com.priveren.ddcs.lillycore;

/**
 * Represents blood glucose value object.
 * Units are represented by {@map BloodGlucoseUnit}.
 */
public final class BloodGlucose implements BloodGlucoseQuantity {
    /**
     * Neither field is changed after construction. The value is stored as given with no range
     * check, and a null unit is accepted.
     */
    private float value;
    private BloodGlucoseUnit unit;

    /**
     * @constructor
     * @param {float} val - value of blood glucose
     * @param {BloodGlucoseUnit} unit - unit of blood glucose
     */
    public BloodGlucose(float val, BloodGlucoseUnit unit) {
        super();
        this.value = val;
        this.unit = unit;
    }

    /**
     * @return {BloodGlucoseUnit} - unit of blood glucose
     */
    @Override
    public BloodGlucoseUnit getUnit() {
        return this.unit;
    }

    /**
     * @return {float} - value of blood glucose
     */
    @Override
    public float getValue() {
        return this.value;
    }
}
