/*
 * Holds one device's merge-result row within a sync. It carries only the fields MergeResultEntity
 * declares, and its id defaults to that class's constant, 0.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class HealthDataMergeResultEntity(

    override val id: Long = NEXT_AUTOINCREMENT_ID,

    override val syncId: Long,
    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean
) : MergeResultEntity()
