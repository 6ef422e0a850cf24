/*
 * Room stores a CgmId as the text of its UUID and rebuilds it on read; UUID.fromString throws on
 * malformed text.
 */
package com.meldalio.cgm.database.converter

import androidx.room.TypeConverter
import com.meldalio.cgm.common.entity.cgm.CgmId
import java.util.UUID

class CgmIdConverter {

    @TypeConverter
    fun cgmIdToString(cgmId: CgmId): String {
        return cgmId.uuid.toString()
    }

    @TypeConverter
    fun stringToCgmId(stringUUID: String): CgmId {
        return CgmId(UUID.fromString(stringUUID))
    }
}
