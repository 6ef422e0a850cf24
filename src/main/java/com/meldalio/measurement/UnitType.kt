package com.meldalio.measurement

/**
 * A unit of some quantity. A value in this unit times baseUnitMultiplier gives the value in the
 * quantity's base unit.
 */
public interface UnitType {
    public val baseUnitMultiplier: Double
}
