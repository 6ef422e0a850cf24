/*
 * Serializes an item with the subclass's byte function, runs the CRC algorithm over those bytes
 * and returns the result as an Int.
 */
package com.meldalio.logbook.common.verification.crc

import com.meldalio.logbook.common.verification.data.DataWritable
import com.meldalio.verification.crc.CrcAlgorithm

abstract class CrcCalculator<T : DataWritable>(
    private val algorithm: CrcAlgorithm
) {
    abstract val bytes: (T) -> ByteArray

    fun compute(item: T): Int {
        return algorithm.crc(bytes(item)).toInt()
    }
}
