/*
 * Has the same fields as BasalDeliveryMergeResultEntity but is a separate MergeResultEntity type,
 * tying a success flag to a syncId and a source device. The id defaults to 0.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class BasalEventMergeResultEntity(
    override val id: Long = 0,

    override val syncId: Long,

    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,
): MergeResultEntity()
