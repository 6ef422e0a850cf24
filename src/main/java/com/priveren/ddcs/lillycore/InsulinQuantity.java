package com.priveren.ddcs.lillycore;

/**
 * Narrows the unit type so callers receive an InsulinUnit without casting.
 */
public interface InsulinQuantity extends Quantity {
    /**
     * Get the unit being used for the value object.
     *
     * @return {@code InsulinUnit} the unit of insulin
     */
    @Override
    public InsulinUnit getUnit();
}
