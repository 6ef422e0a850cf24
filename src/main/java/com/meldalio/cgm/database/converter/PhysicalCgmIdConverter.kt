/*
 * Room stores a PhysicalCgmId as its raw id string and wraps the stored string back unchanged on
 * read.
 */
package com.meldalio.cgm.database.converter

import androidx.room.TypeConverter
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId

class PhysicalCgmIdConverter {
    @TypeConverter
    fun physicalCgmIdToString(physicalCgmId: PhysicalCgmId): String {
        return physicalCgmId.id
    }

    @TypeConverter
    fun stringToPhysicalCgmId(stringId: String): PhysicalCgmId {
        return PhysicalCgmId(stringId)
    }
}
