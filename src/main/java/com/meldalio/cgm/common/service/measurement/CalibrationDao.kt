/*
 * Declares storage access for CGM calibrations: one lookup by id, filtering a physical CGM's
 * calibrations by trust status, observing them as a flow of whole lists, and changing one
 * calibration's trust status.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import kotlinx.coroutines.flow.Flow

interface CalibrationDao {

    /**
     * The nullable result leaves room for an id with no stored calibration.
     */
    suspend fun getCalibrationById(id: CgmCalibrationId): CgmCalibration?

    suspend fun getCalibrationsWithTrustStatus(
        physicalCgmId: PhysicalCgmId,
        trustStatus: CgmCalibrationTrustStatus,
    ): List<CgmCalibration>

    fun observeCalibrations(physicalCgmId: PhysicalCgmId): Flow<List<CgmCalibration>>

    suspend fun updateTrustStatus(
        id: CgmCalibrationId,
        trustStatus: CgmCalibrationTrustStatus,
    )
}
