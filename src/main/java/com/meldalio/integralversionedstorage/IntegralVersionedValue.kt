/*
 * Stored value that adds a revision, via Versioned, to the value, CRC and integrity flag of
 * IntegralValue.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision

interface IntegralVersionedValue<T : SerializableKeyValue> : Versioned, IntegralValue<T> {
    override val crc: UInt

    override val revision: KeyValueRevision

    override val value: T

    override val isIntegral: Boolean
}
