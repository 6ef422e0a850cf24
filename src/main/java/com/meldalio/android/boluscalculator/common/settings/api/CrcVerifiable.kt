/*
 * Pairs a serializable value with a CRC that is computed at construction by default. isIntegral
 * recomputes the CRC and compares, so a mismatched stored crc reports false.
 */
package com.meldalio.android.boluscalculator.common.settings.api

import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.SerializableKeyValue

data class CrcVerifiable<T : SerializableKeyValue>(override val value: T,
                                                   override val crc: UInt = calculateValueCrc(value)
) : IntegralValue<T> {
    override val isIntegral: Boolean get() = calculateValueCrc(value) == crc
}
