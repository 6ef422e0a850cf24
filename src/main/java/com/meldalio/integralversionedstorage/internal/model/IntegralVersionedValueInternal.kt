/*
 * Adds a revision to an existing IntegralValue. It copies the value and crc once at construction,
 * while isIntegral is delegated to the wrapped instance on each read.
 */
package com.meldalio.integralversionedstorage.internal.model

import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.IntegralVersionedValue
import com.meldalio.integralversionedstorage.SerializableKeyValue

internal data class IntegralVersionedValueInternal<T : SerializableKeyValue> (private val integralValue: IntegralValue<out T>, override val revision: KeyValueRevision) :
    IntegralVersionedValue<T> {

    override val value: T = integralValue.value
    override val crc: UInt = integralValue.crc

    override val isIntegral: Boolean get() {
        return integralValue.isIntegral
    }

}
