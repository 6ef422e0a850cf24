/*
 * Declares the suspending contract for reading a CGM's next calibration, looked up by its CgmId.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.status.calibration.NextCalibration

interface ReadConfidenceNextCalibrationUseCase {
    suspend operator fun invoke(
        cgmId: CgmId
    ): NextCalibration
}
