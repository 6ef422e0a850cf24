/*
 * Carries the result of a successful bolus merge: its source type and device, plus an optional
 * bolus advice reset time and untrustworthy range.
 */
package com.meldalio.historysync.bolus

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

import java.time.OffsetDateTime

data class SuccessfulBolusMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
    val bolusAdviceResetTime: OffsetDateTime?,
    val untrustworthyRange: BolusMergeUntrustworthyRange?,
) : MergeResult.Success(), BolusMergeResult
