/*
 * Reads and writes CGM measurements and communication intervals in a Dawn store for one user
 * scope. Measurements are observed over a time range. Each query result is mapped and sent
 * downstream as one list, with every measurement stamped with the communication interval in force
 * for its physical device at its time. Those intervals are looked up once per distinct device,
 * from a one-time read of all stored intervals. Writes turn domain objects into upsert data
 * points.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.idprovider.cgmType
import com.meldalio.cgm.common.idprovider.physicalCgmId
import com.meldalio.cgm.common.idprovider.serialNumber
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService
import com.meldalio.logbook.common.merge.cgm.measurement.CgmMeasurementsDataService.CommunicationInterval
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToCommunicationInterval
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToUpsertDataPoint
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toSourceType
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement as DawnCgmMeasurement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

@UserScope
class DawnCgmMeasurementsDataService constructor(
    private val dawn: Dawn,
) : CgmMeasurementsDataService {

    override suspend fun between(
        since: Instant,
        until: Instant?,
    ): Flow<List<CgmMeasurement>> = flow {
        val sinceTimestamp = since.toTimestamp()
        // A null until leaves the range open up to Timestamp.MAX, so no upper bound applies.
        val untilTimestamp = until?.toTimestamp() ?: Timestamp.MAX
        val timeRange = TimeRange(sinceTimestamp, untilTimestamp)

        // Every query result the store emits becomes one emitted list, and the interval lookups
        // below run again for each result.
        dawn.observe(DawnCgmMeasurement::class, timeRange)
            .collect { queryResult ->
                mapCgmQueryResult(queryResult.items)
                    .let { cgmMeasurements ->
                        val physicalIds = cgmMeasurements.map { it.id.physicalCgmId }.toSet()
                        // Intervals are fetched once per distinct device rather than per
                        // measurement. They are sorted ascending by storedDateTime so that
                        // lastOrNull below finds the latest one not after the measurement.
                        val communicationIntervals = physicalIds.associateWith { physicalId ->
                            getCommunicationIntervalsForDevice(physicalId)
                                .sortedBy { it.storedDateTime }
                        }

                        cgmMeasurements.map { cgmMeasurement ->
                            val physicalCgmId = cgmMeasurement.id.physicalCgmId
                            // Example: intervals stored at 10:00 (value 1) and 12:00 (value 5). A
                            // measurement at 11:30 takes value 1, one at 12:00 takes 5, and one at
                            // 09:00 finds none.
                            val communicationInterval =
                                communicationIntervals.getOrDefault(physicalCgmId, emptyList())
                                    .lastOrNull { it.storedDateTime <= cgmMeasurement.time }

                            // Without an earlier communication interval the value falls back to 5
                            cgmMeasurement.copy(communicationInterval = communicationInterval?.value ?: 5u)
                        }
                    }
                    .let { emit(it) }
            }
    }

    /**
     * Keeps only intervals whose source type matches the device's CGM type and whose source
     * instance equals its serial number. Records with no source are dropped, and an empty list
     * results when nothing matches.
     */
    override suspend fun getCommunicationIntervalsForDevice(
        id: PhysicalCgmId,
    ): List<CommunicationInterval> {
        // Reads a single snapshot rather than following changes, and only valid records
        // contribute, through their data point.
        return dawn.observe(CgmCommunicationInterval::class, TimeRange.MIN_TO_MAX)
            .first()
            .items
            .filterIsInstance<QueryItem.Valid<CgmCommunicationInterval>>()
            .map { it.dataPoint }
            .mapNotNull {
                val source = it.source
                if (source != null && source.type == id.cgmType.toSourceType() &&
                    source.instance == id.serialNumber.value
                ) {
                    it.mapToCommunicationInterval()
                } else {
                    null
                }
            }
    }

    /**
     * Returns true once the upsert returns; an exception from the upsert propagates instead of
     * producing false.
     */
    override suspend fun saveCommunicationIntervals(list: List<CommunicationInterval>): Boolean {
        dawn.upsert(list.map { it.mapToUpsertDataPoint(cgmImportCreatorComponent) })
        return true
    }

    /**
     * Same contract as saveCommunicationIntervals: true once the upsert returns, while a thrown
     * exception propagates.
     */
    override suspend fun saveMeasurements(list: List<CgmMeasurement>): Boolean {
        dawn.upsert(list.map { it.mapToUpsertDataPoint(cgmImportCreatorComponent) })
        return true
    }
}
