/*
 * Saves CGM calibrations by mapping each one to an upsert data point and sending the whole batch
 * through a single Dawn upsert call.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.merge.cgm.calibration.CgmCalibrationDataService
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToUpsertDataPoint
import com.quanoto.rmf.dawn.Dawn

class DawnCgmCalibrationsDataService(
    private val dawn: Dawn,
) : CgmCalibrationDataService {

    override suspend fun saveCalibrations(
        impersonatedDeviceId: DeviceId,
        cgmCalibrations: List<CgmCalibration>,
    ): Boolean {
        dawn.upsert(cgmCalibrations.map { it.mapToUpsertDataPoint(cgmImportCreatorComponent) })
        // Returns true whenever upsert returns normally; there is no catch, so an exception from
        // upsert reaches the caller instead of producing false.
        return true
    }
}
