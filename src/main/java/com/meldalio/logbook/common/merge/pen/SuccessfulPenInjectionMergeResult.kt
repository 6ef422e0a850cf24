/*
 * Reports a successful pen injection merge, carrying the source type, the synced device and an
 * optional bolus advice reset time.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice
import java.time.OffsetDateTime

data class SuccessfulPenInjectionMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
    val bolusAdviceResetTime: OffsetDateTime?,
) : MergeResult.Success(), PenInjectionMergeResult
