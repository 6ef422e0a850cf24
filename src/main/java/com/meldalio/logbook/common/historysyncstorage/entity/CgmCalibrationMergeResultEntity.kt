/*
 * Stores one row per device for a sync's CGM calibration merge: device identity, pairing time,
 * success, and a nullable time and latest calibration id.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.meldalio.historysync.SourceType

import java.time.OffsetDateTime

/**
 * Deleting the referenced HistorySyncResult row also deletes this merge result through CASCADE.
 */
@Entity(
    tableName = "CgmCalibrationMergeResult",
    foreignKeys = [
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = HistorySyncResultEntity::class,
            parentColumns = ["id"],
            childColumns = ["syncId"],
        ),
    ],
)
/**
 * The id defaults to 0, so Room assigns one on insert. Because syncId is declared as a foreign key
 * to HistorySyncResultEntity.id, it should hold the id of an existing parent sync row.
 */
data class CgmCalibrationMergeResultEntity(
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val syncId: Long,
    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,
    val time: OffsetDateTime?,
    val latestCgmCalibrationId: String?,
) : MergeResultEntity()
