/*
 * Failed merge result for CGM measurements, carrying only the source type and the device it
 * concerns.
 */
package com.meldalio.logbook.common.merge.cgm.measurement

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureCgmMeasurementMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Failure(),
    CgmMeasurementMergeResult
