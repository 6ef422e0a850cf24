/*
 * Room type converters that store a FailureReason as its enum constant name and read it back; null
 * stays null, and a blank stored string also reads as null.
 */
package com.meldalio.logbook.common.historysyncstorage.converters

import androidx.room.TypeConverter
import com.meldalio.historysync.FailureReason

class FailureReasonConverters {

    @TypeConverter
    fun failureReasonToString(value: FailureReason?): String?
        = value?.name

    @TypeConverter
    fun stringToFailureReason(failureReason: String?): FailureReason?
        = failureReason?.takeIf { it.isNotBlank() }?.let { FailureReason.valueOf(it) }
}
