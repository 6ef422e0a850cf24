package com.meldalio.ui.components.timeblockmanagement

/**
 * Interface for formatting values of type [Value] into a human-readable string.
 *
 * This interface defines a [format] function that implementations must provide to represent a value as a string.
 *
 * @param Value The type of value to be formatted.
 */
interface ValueFormatter<Value> {
    /**
     * The non-null return type means every value must map to some text.
     */
    fun format(value: Value?): String
}
