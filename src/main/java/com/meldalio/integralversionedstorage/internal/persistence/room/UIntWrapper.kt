/*
 * Wraps the unsigned CRC value carried by each stored event row.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

data class UIntWrapper(
    val uInt: UInt,
)
