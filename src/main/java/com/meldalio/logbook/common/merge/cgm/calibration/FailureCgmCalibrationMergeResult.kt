/*
 * The failure result of a calibration merge, holding only the source type and device. As a data
 * class, it compares equal by those two fields.
 */
package com.meldalio.logbook.common.merge.cgm.calibration

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureCgmCalibrationMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : CgmCalibrationMergeResult, MergeResult.Failure()
