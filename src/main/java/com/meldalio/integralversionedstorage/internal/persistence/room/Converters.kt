/*
 * Room type converters that map wrapper and time types to storable column types and back.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.TypeConverter
import java.time.Instant

internal class Converters {
    @TypeConverter
    fun byteArrayToByteArrayWrapper(byteArray: ByteArray) = ByteArrayWrapper(byteArray)

    @TypeConverter
    fun byteArrayWrapperToByteArray(byteArrayWrapper: ByteArrayWrapper): ByteArray {
        return byteArrayWrapper.byteArray
    }

    /**
     * toEpochMilli drops sub-millisecond precision and throws ArithmeticException for instants
     * outside the Long millisecond range.
     */
    @TypeConverter
    fun instantToLong(instant: Instant): Long = instant.toEpochMilli()

    @TypeConverter
    fun intToUShortWrapper(value: Int): UIntWrapper = UIntWrapper(value.toUInt())

    @TypeConverter
    fun longToInstant(epochMilli: Long): Instant = Instant.ofEpochMilli(epochMilli)

    @TypeConverter
    fun uIntWrapperToShort(uShortWrapper: UIntWrapper): Int {
        return uShortWrapper.uInt.toInt()
    }
}
