package com.meldalio.integralversionedstorage.internal.persistence.room

/**
 * Holds a UInt as a class; used for the stored crc.
 */
internal data class UIntWrapper(
    val uInt: UInt,
)
