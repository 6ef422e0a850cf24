package com.meldalio.logbook.common.historysyncstorage.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.meldalio.historysync.SourceType

import java.time.OffsetDateTime

/**
 * Deleting the referenced CgmCalibrationEntity row also deletes this merge result through CASCADE.
 * A null latestCgmCalibrationId is not checked against the parent table.
 */
@Entity(
    tableName = "cgm_calibration_merge_result",
    foreignKeys = [
        ForeignKey(
            onDelete = ForeignKey.CASCADE,
            entity = CgmCalibrationEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("latestCgmCalibrationId"),
        ),
    ],
)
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
