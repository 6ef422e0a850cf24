/*
 * A MergeResultEntity that records one merge outcome for a syncId: the source type, the device id,
 * name and pairing time, and a success flag. The id defaults to 0.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class BasalDeliveryMergeResultEntity(
    override val id: Long = 0,

    override val syncId: Long,

    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,
): MergeResultEntity()
