/*
 * Adds a unit label to formatting, plus formatting that includes it.
 */
package com.meldalio.ui.components.timeblockmanagement

public interface ValueWithUnitFormatter<Value> : ValueFormatter<Value> {
    public fun formatWithUnit(value: Value?): String
    public fun unit(): String
}
