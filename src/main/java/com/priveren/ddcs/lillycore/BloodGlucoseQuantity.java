package com.priveren.ddcs.lillycore;

/**
 * Narrows the unit type from Quantity, so callers get a BloodGlucoseUnit without casting.
 */
public interface BloodGlucoseQuantity extends Quantity {
    /**
     * Get the unit being used for the value object.
     *
     * @return {@code BloodGlucoseUnit} the unit of blood glucose
     */
    @Override
    BloodGlucoseUnit getUnit();
}
