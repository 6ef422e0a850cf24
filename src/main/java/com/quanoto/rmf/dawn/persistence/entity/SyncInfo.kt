/*
 * Defines the Room entity for the SyncInfo table, keyed by start, with three optional embedded
 * timestamps.
 */
package com.quanoto.rmf.dawn.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each embedded Timestamp becomes two columns named with its prefix, such as
 * availabilityStart_timezone; the type column defaults to 0 for rows that existed before it was
 * added.
 */
@Entity(tableName = "SyncInfo")
data class SyncInfo(
    @PrimaryKey val start: Long,
    @Embedded(prefix = "lastSuccess_") val lastSuccessAt: Timestamp?,
    @Embedded(prefix = "lastSyncedChange_") val lastSyncedChangeAt: Timestamp?,
    val lastSyncedChangeIndex: Long,
    @ColumnInfo(defaultValue = "0") val previousDataPointAvailabilityType: Short,
    @Embedded(prefix = "availabilityStart_") val previousDataPointAvailabilityStart: Timestamp?,
)
