/*
 * Turns a string into a Value, or null; usable as a lambda.
 */
package com.meldalio.ui.components.timeblockmanagement

public fun interface ValueParser<Value> {
    public fun parse(value: String): Value?
}
