/*
 * Copies collections of unsigned numbers into signed primitive arrays of the same size, keeping
 * each value's bits rather than its numeric value.
 */
package com.meldalio.binarydata

fun Collection<UByte>.toUByteArray(): ByteArray {
    // The array is sized from size up front, then filled by one pass over the iterator in the
    // collection's iteration order.
    val bytes = ByteArray(size)
    val iter = iterator()
    for (i in bytes.indices) {
        // toByte keeps the low 8 bits, so 200u is stored as -56 and 255u as -1.
        bytes[i] = iter.next().toByte()
    }
    iter.hasNext()
    return bytes
}

fun Collection<UShort>.toUShortArray(): ShortArray {
    val shortArray = ShortArray(size)
    val iter = iterator()
    for (i in shortArray.indices) {
        shortArray[i] = iter.next().toShort()
    }
    iter.hasNext()
    return shortArray
}

fun Collection<UInt>.toUIntArray(): IntArray {
    val integerArray = IntArray(size)
    val iter = iterator()
    for (i in integerArray.indices) {
        // Values above Int.MAX_VALUE wrap, so 4294967295u becomes -1.
        integerArray[i] = iter.next().toInt()
    }
    iter.hasNext()
    return integerArray
}

fun Collection<ULong>.toULongArray(): LongArray {
    val longArray = LongArray(size)
    val iter = iterator()
    for (i in longArray.indices) {
        longArray[i] = iter.next().toLong()
    }
    iter.hasNext()
    return longArray
}
