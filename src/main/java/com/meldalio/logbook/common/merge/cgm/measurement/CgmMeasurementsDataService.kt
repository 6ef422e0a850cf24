package com.meldalio.logbook.common.merge.cgm.measurement

import com.meldalio.cgm.common.entity.cgm.CgmCommunicationIntervalId
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.ZonedDateTime

interface CgmMeasurementsDataService {

    /**
     * Fetches the measurements that were stored within the given time frame.
     * @param start The time moment after which measurements should be returned.
     * @param end The time moment before which measurements should be returned.
     */
    suspend fun between(start: Instant, end: Instant?): Flow<List<CgmMeasurement>>

    /**
     * Intervals already stored for one physical sensor; the merge compares new readings against
     * these.
     */
    suspend fun getCommunicationIntervalsForDevice(physicalCgmId: PhysicalCgmId): List<CommunicationInterval>

    suspend fun saveCommunicationIntervals(newCommunicationIntervals: List<CommunicationInterval>): Boolean

    suspend fun saveMeasurements(measurements: List<CgmMeasurement>): Boolean

    /**
     * A communication interval value that applies from storedDateTime onward; the merge adds one
     * only when the value changes.
     */
    data class CommunicationInterval(
        val id: CgmCommunicationIntervalId,
        val storedDateTime: ZonedDateTime,
        val value: UShort
    )
}
