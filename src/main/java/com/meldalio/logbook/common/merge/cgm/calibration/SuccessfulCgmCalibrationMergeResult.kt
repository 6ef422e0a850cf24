/*
 * Holds the result of a successful CGM calibration merge: the source type and device required by
 * MergeResult, plus a time and the latest calibration id, both of which may be null.
 */
package com.meldalio.logbook.common.merge.cgm.calibration

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice
import java.time.OffsetDateTime

data class SuccessfulCgmCalibrationMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
    val time: OffsetDateTime?,
    val latestCgmCalibrationId: CgmCalibrationId?
) : MergeResult.Success(), CgmCalibrationMergeResult
