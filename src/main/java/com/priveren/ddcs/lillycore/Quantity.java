package com.priveren.ddcs.lillycore;

/**
 * Common view of a measured amount: a float value paired with its unit.
 */
public interface Quantity {
    /**
     * Get the unit being used for the value object.
     *
     * @return {@link UnitOfMeasure} the unit of the value
     */
    UnitOfMeasure getUnit();

    /**
     * Get quantity (value) of object.
     *
     * @return {float} the value of the object
     */
  float getValue();
}
