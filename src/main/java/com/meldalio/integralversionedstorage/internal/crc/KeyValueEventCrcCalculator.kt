/*
 * Computes an unsigned 32-bit checksum for an event's CRC subject, and can be written as a lambda.
 */
package com.meldalio.integralversionedstorage.internal.crc

import com.meldalio.integralversionedstorage.internal.model.KeyValueEventCrcSubject

internal fun interface KeyValueEventCrcCalculator {
    fun calculate(crcSubject: KeyValueEventCrcSubject): UInt
}
