/*
 * Successful merge result for CGM measurements; besides source type and device it carries a time
 * and the latest measurement id, either of which may be null.
 */
package com.meldalio.logbook.common.merge.cgm.measurement

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

import java.time.OffsetDateTime

data class SuccessfulCgmMeasurementMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
    val time: OffsetDateTime?,
    val latestCgmMeasurementId: CgmMeasurementId?
) : MergeResult.Success(),
    CgmMeasurementMergeResult
