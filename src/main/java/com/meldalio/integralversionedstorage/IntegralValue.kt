/*
 * Value paired with a CRC checksum and an integrity flag.
 */
package com.meldalio.integralversionedstorage

interface IntegralValue<T : SerializableKeyValue> {
    val value: T

    val crc: UInt

    val isIntegral: Boolean
}
