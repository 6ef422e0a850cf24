/*
 * Metadata table with at most one row per key, holding a count and a rollover index.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomKeyMetadata(
    @PrimaryKey
    val key: String,
    val count: Int,
    val rolloverIndex: Int,
)
