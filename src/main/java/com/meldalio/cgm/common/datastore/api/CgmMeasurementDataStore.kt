package com.meldalio.cgm.common.datastore.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Emitted lists may contain null elements, so callers must handle absent concentrations.
 */
interface CgmMeasurementDataStore {

    /**
     * Returns the measurements between the start and end timestamps.
     *
     * @param startTime lower bound of data range.
     * @param endTime upper bound of data range; null if not specified.
     *
     **/
    fun between(startTime: Instant, endTime: Instant? = null) : Flow<List<GlucoseConcentration?>>

}
