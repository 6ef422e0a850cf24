package com.meldalio.cgm.common.datastore.api

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface CgmMeasurementDataStore {

    /**
     * Returns the measurements between the start and end timestamps.
     *
     * @param since lower bound of data range.
     * @param until upper bound of data range; null if not specified.
     *
     **/
    fun between(since: Instant, until: Instant? = null): Flow<List<CgmMeasurement>>

}
