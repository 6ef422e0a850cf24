/*
 * Marks a type whose unique value is its bit position, held as a UByte.
 */
package com.meldalio.bluecandy.api

interface BitField : HasUniqueValue<UByte> {
    val bit: UByte

    override val value: UByte
        get() = bit
}
