package com.meldalio.common.datastore

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import kotlinx.coroutines.flow.Flow
import java.time.Instant

/**
 * Results come back as a Flow; callers may omit until, which defaults to null.
 */
public interface CgmMeasurementDataStore {
    /**
     * Return all [CgmMeasurement] that occurred between two points in time
     */
    public fun between(since: Instant, until: Instant? = null): Flow<List<CgmMeasurement>>
}
