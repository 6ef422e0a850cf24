/*
 * Stores one row per device for a sync's bolus merge, with its success flag and paired
 * flag-and-time fields for the bolus advice reset and the trustworthy time range.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.meldalio.historysync.SourceType

import java.time.OffsetDateTime

/**
 * An id of 0 makes Room assign a new row id on insert. This table declares no foreign key on
 * syncId.
 */
@Entity(tableName = "bolus_merge_result")
data class BolusMergeResultEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val syncId: Long,

    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,
    val unhandledBolusAdviceResetTime: Boolean,
    val bolusAdviceResetTime: OffsetDateTime?,
    val unhandledUntrustworthyRange: Boolean,
    val lastTrustworthyTime: OffsetDateTime?,
    val newTrustworthyTime: OffsetDateTime?
) : MergeResultEntity()
