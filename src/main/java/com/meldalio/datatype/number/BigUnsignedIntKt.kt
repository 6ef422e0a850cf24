/*
 * Reads an index past the array's end as zero, but throws once the index reaches maxSize.
 */
package com.meldalio.datatype.number

public fun UByteArray.getOrZero(index: Int, maxSize: Int = Int.MAX_VALUE): UByte {
    return if (index < size) {
        this[index]
    } else if (index >= maxSize) {
        throw IllegalArgumentException("Index cannot be arbitrarily large: $index > $maxSize")
    } else {
        0u
    }
}
