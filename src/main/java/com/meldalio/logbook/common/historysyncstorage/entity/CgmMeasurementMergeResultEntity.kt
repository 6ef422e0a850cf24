/*
 * Holds one device's merge-result row within a sync. It adds a nullable time and a nullable
 * latestCgmMeasurementId to the fields every MergeResultEntity subtype overrides.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class CgmMeasurementMergeResultEntity(

    override val id: Long = NEXT_AUTOINCREMENT_ID,

    override val syncId: Long,
    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,

    val time: OffsetDateTime?,
    val latestCgmMeasurementId: String?
) : MergeResultEntity()
