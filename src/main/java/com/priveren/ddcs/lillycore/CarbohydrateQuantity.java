package com.priveren.ddcs.lillycore;

/**
 * Narrows the unit type so callers receive a CarbohydrateUnit without casting.
 */
public interface CarbohydrateQuantity extends Quantity {
    /**
     * Get the unit being used for the value object.
     *
     * @return {CarbohydrateUnit} the unit of carbohydrate
     */
    @Override
    public CarbohydrateUnit getUnit();
}
