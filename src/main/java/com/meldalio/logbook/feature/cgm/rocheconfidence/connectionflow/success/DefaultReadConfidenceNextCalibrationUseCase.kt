package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success

import com.meldalio.cgm.common.cgmspecific.confidence.pairing.PairedConfidence
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.service.status.CgmStatus
import com.meldalio.cgm.common.service.status.StatusServiceProvider
import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.product.cgm.CgmGroundControl
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class DefaultReadConfidenceNextCalibrationUseCase @Inject constructor(
    private val cgmGroundControl: CgmGroundControl
) : ReadConfidenceNextCalibrationUseCase{

    /**
     * Suspends until the status flow holds a status with a next calibration. Null
     * statuses and null calibrations are skipped, and a StateFlow never completes, so this
     * otherwise waits indefinitely.
     */
    override suspend operator fun invoke(cgmId: CgmId): NextCalibration {
        return coroutineScope {
            (cgmGroundControl.getPairedCgm(cgmId) as PairedConfidence)
                .getStatusFlow()
                .map { it?.nextCalibration }
                .filterNotNull()
                .first()
        }
    }

    private fun PairedConfidence.getStatusFlow(): StateFlow<CgmStatus?> {
        // Throws ClassCastException if the paired device does not also provide a status service.
        val provider = this as StatusServiceProvider
        return provider.statusService.status
    }
}
