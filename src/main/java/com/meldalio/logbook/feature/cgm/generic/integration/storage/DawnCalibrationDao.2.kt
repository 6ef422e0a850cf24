package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.idprovider.getPhysicalCgmId
import com.meldalio.cgm.common.idprovider.getRecordId
import com.meldalio.cgm.common.idprovider.getCgmType
import com.meldalio.cgm.common.idprovider.getSerialNumber
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toDawnCalibrationTrustStatus
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToCgmCalibration
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toSourceType
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration
import dawn.Dawn
import dawnaccess.observeQuery
import dawnaccess.toUpdate
import dawnaccess.update
import datapoint.DataPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timerange.TimeRange
import timerange.all

class DawnCalibrationDao(private val dawn: Dawn) : CalibrationDao {

    companion object {
        private const val TAG = "DawnCalibrationDao"
        /**
         * Total tries, counting the first one, before giving up on an outdated update.
         */
        private const val UPDATE_ATTEMPTS = 2
    }

    // Returns the only data point with the id's record id, or null if there is none or more than one.
    private suspend fun getCalibrationDataPointById(cgmCalibrationId: CgmCalibrationId): DataPoint? {
        val physicalCgmId = cgmCalibrationId.getPhysicalCgmId()
        val res = observeCalibrationDataPoints(physicalCgmId).first()
        var newId: DataPoint? = null
        var found = false
        for (r in res) {
            // The source is never null here, because observeCalibrationDataPoints drops data
            // points without one.
            if (r.source!!.recordId == cgmCalibrationId.getRecordId()) {
                if (found) {
                    return null
                } else {
                    newId = r
                    found = true
                }
            }
        }
        if (!found) {
            return null
        }
        return newId
    }

    private fun observeCalibrationDataPoints(physicalCgmId: PhysicalCgmId): Flow<List<DataPoint>> {
        return dawn
            .observeQuery(
                dataTypeRegistryItem = DawnCgmCalibration::class,
                timeRange = TimeRange.all(),
            )
            .map {
                // The query spans all time. Narrowing to one sensor by source type and serial
                // number happens in memory.
                it.dataPoints.mapToCgmCalibrationDataPoints()
                    .filter { dataPoint ->
                        dataPoint.source?.let { source ->
                            source.type == physicalCgmId.getCgmType().toSourceType() &&
                                    source.serialNumber == physicalCgmId.getSerialNumber()
                        } ?: false
                    }
            }
    }

    override suspend fun getCalibrationById(id: CgmCalibrationId): CgmCalibration? {
        val dataPoint = getCalibrationDataPointById(id)
        return dataPoint?.mapToCgmCalibration()
    }

    override suspend fun getCalibrationsWithTrustStatus(physicalCgmId: PhysicalCgmId, status: CgmCalibrationTrustStatus): List<CgmCalibration> {
        // Uses only the first emitted list, a snapshot taken at call time.
        return observeCalibrations(physicalCgmId).first().filter { it.trustStatus == status }
    }

    override fun observeCalibrations(physicalCgmId: PhysicalCgmId): Flow<List<CgmCalibration>> {
        // Data points that do not map to a calibration are skipped, so one bad entry does not fail
        // the whole list.
        return observeCalibrationDataPoints(physicalCgmId).map { dataPoints ->
            dataPoints.mapNotNull { it.mapToCgmCalibration() }
        }
    }

    override suspend fun updateTrustStatus(id: CgmCalibrationId, status: CgmCalibrationTrustStatus) {
        // Each attempt re-reads the data point, so an update rejected as outdated is retried
        // against the newer stored version.
        for (i in 0..< UPDATE_ATTEMPTS) {
            // Throws when the id matches several data points as well as when it matches none.
            val dataPoint = getCalibrationDataPointById(id)
                ?: throw IllegalArgumentException("Calibration with id $id cannot be found in DAWN.")
            try {
                val updatedDataPoint = dataPoint.toUpdate(
                    component = getCgmImportCreatorComponent(),
                    data = (dataPoint.data as DawnCgmCalibration).copy(
                        trustStatus = status.toDawnCalibrationTrustStatus(),
                    )
                )
                dawn.update(updatedDataPoint)
                return
            } catch (e: DataPointUpdateOutdatedException) {
                // Retry with new data point.
                Log.w(TAG, "Retrying trust status update for calibration $id", e)
            }
        }
        // Reached only when every attempt hit an outdated data point. The failure is logged and
        // the method returns without throwing.
        Log.logNonFatalCrash("Gave up updating the trust status of a CGM calibration")
    }
}
