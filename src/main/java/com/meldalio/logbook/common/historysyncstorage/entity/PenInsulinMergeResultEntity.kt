/*
 * Holds one pen insulin merge outcome as a MergeResultEntity: the sync and paired device it came
 * from, whether it succeeded, and an optional bolus advice reset time with a flag marking it
 * unhandled.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import com.meldalio.historysync.SourceType
import java.time.OffsetDateTime

data class PenInsulinMergeResultEntity(
    override val id: Long = NEXT_AUTOINCREMENT_ID,
    override val syncId: Long,
    override val sourceType: SourceType,
    override val deviceId: String,
    override val deviceName: String,
    override val devicePairingTime: OffsetDateTime,
    override val successful: Boolean,
    val bolusAdviceResetTime: OffsetDateTime?,
    val unhandledBolusAdviceResetTime: Boolean,
) : MergeResultEntity()
