/*
 * Room entity for one row of the RoomLastSyncedRevision table: a key, its last synced revision and
 * its rollover index.
 */
package com.meldalio.integralversionedstorage.backup.internal.persistence.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class RoomLastSyncedRevision(

    @PrimaryKey
    @ColumnInfo
    val key: String,

    @ColumnInfo
    val revision: Long,

    @ColumnInfo
    val rolloverIndex: Int,
)
