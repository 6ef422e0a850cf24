/*
 * Reads and updates CGM calibrations kept in Dawn. observeCalibrationDataPoints watches every
 * calibration data point over the whole time range and keeps those whose source type and instance
 * match the physical CGM's type and serial number. The read methods map these points to
 * CgmCalibration. Single lookups take one snapshot and match the record id against the source
 * reference. updateTrustStatus reads the point again on each of up to two attempts and writes a
 * copy with the new trust status, retrying only when Dawn reports the update as outdated.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.idprovider.cgmType
import com.meldalio.cgm.common.idprovider.physicalCgmId
import com.meldalio.cgm.common.idprovider.recordId
import com.meldalio.cgm.common.idprovider.serialNumber
import com.meldalio.cgm.common.service.measurement.CalibrationDao
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toDawnCalibrationTrustStatus
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToCgmCalibration
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toSourceType
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration as DawnCgmCalibration
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.update
import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.quanoto.rmf.dawn.time.TimeRange

class DawnCalibrationDao(private val dawn: Dawn) : CalibrationDao {

    companion object {
        private const val TAG = "DawnCalibrationDao"
        /**
         * The loop in updateTrustStatus runs for i = 0 and 1, so at most two writes are tried.
         */
        private const val UPDATE_ATTEMPTS = 2
    }

    // Returns the only data point with the id's record id, or null if there is none or more than one.
    private suspend fun getCalibrationDataPointById(cgmCalibrationId: CgmCalibrationId): DataPoint<DawnCgmCalibration>? {
        val physicalCgmId = cgmCalibrationId.physicalCgmId
        // first() takes only the current snapshot, so this lookup does not follow later changes.
        val res = observeCalibrationDataPoints(physicalCgmId).first()
        var newId: DataPoint<DawnCgmCalibration>? = null
        var found = false
        for (r in res) {
            // Every point here has a source, since observeCalibrationDataPoints drops points
            // without one.
            if (r.source!!.reference == cgmCalibrationId.recordId.value) {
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

    private fun observeCalibrationDataPoints(physicalCgmId: PhysicalCgmId): Flow<List<DataPoint<DawnCgmCalibration>>> {
        return dawn
            .observe(
                dataType = DawnCgmCalibration::class,
                observedTimeRange = TimeRange.MIN_TO_MAX,
            )
            .map {
                // If any item is of an unknown type, this list is empty, so the whole emission
                // carries no calibrations for any CGM.
                it.items.mapToCgmCalibrationDataPoints()
                    .filter { dataPoint ->
                        dataPoint.source?.let { source ->
                            source.type == physicalCgmId.cgmType.toSourceType() &&
                                    source.instance == physicalCgmId.serialNumber.value
                        } ?: false
                    }
            }
    }

    override suspend fun getCalibrationById(id: CgmCalibrationId): CgmCalibration? {
        val dataPoint = getCalibrationDataPointById(id)
        return dataPoint?.mapToCgmCalibration()
    }

    override suspend fun getCalibrationsWithTrustStatus(physicalCgmId: PhysicalCgmId, trustStatus: CgmCalibrationTrustStatus): List<CgmCalibration> {
        return observeCalibrations(physicalCgmId).first().filter { it.trustStatus == trustStatus }
    }

    override fun observeCalibrations(physicalCgmId: PhysicalCgmId): Flow<List<CgmCalibration>> {
        // Points whose mapping yields null are dropped rather than failing the list.
        return observeCalibrationDataPoints(physicalCgmId).map { dataPoints ->
            dataPoints.mapNotNull { it.mapToCgmCalibration() }
        }
    }

    override suspend fun updateTrustStatus(id: CgmCalibrationId, trustStatus: CgmCalibrationTrustStatus) {
        for (i in 0..< UPDATE_ATTEMPTS) {
            // Fetching again on each attempt lets a retry build on the latest stored version; a
            // missing or ambiguous id throws at once and is not retried.
            val dataPoint = getCalibrationDataPointById(id)
                ?: throw IllegalArgumentException("Calibration with id $id cannot be found in DAWN.")
            try {
                // Only the trust status changes in the copy, and the update is marked as made by
                // the import component.
                val updatedDataPoint = dataPoint.createUpdate(
                    modifyingComponent = cgmImportCreatorComponent,
                    value = dataPoint.value.copy(
                        trustStatus = trustStatus.toDawnCalibrationTrustStatus(),
                    )
                )
                dawn.update(updatedDataPoint)
                return
            } catch (e: DataPointUpdateOutdatedException) {
                // Retry with new data point.
                Log.w(TAG, "Retrying trust status update for calibration $id", e)
            }
        }
        // Reached only when both attempts hit an outdated update; the method then returns
        // normally, so callers see no failure.
        Log.logNonFatalCrash("Gave up updating the trust status of a CGM calibration")
    }
}

// Any unknown calibration data makes the whole result empty
fun List<QueryItem<DawnCgmCalibration>>.mapToCgmCalibrationDataPoints(): List<DataPoint<DawnCgmCalibration>>{
    // The exception stops map at the first unknown item; conflicts keep the client's data point.
    return try {
        map {
            when(it) {
                is QueryItem.Valid -> it.dataPoint
                is QueryItem.Invalid.Unknown -> throw UnknownCalibrationDataTypePresentException()
                is QueryItem.Invalid.Conflict -> it.clientDataPoint
            }
        }
    } catch (exception: UnknownCalibrationDataTypePresentException) {
        emptyList()
    }
}

/**
 * Thrown and caught only inside mapToCgmCalibrationDataPoints, and never leaves it.
 */
private class UnknownCalibrationDataTypePresentException :
    Exception("At least one DataPoint with unknown DataType is present.")
