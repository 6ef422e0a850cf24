package com.meldalio.cgm.common.datastore

import kotlinx.coroutines.flow.Flow

import java.time.Instant

/**
 * The flow's element type is left open, so callers must know what it emits.
 */
interface CgmMeasurementDataStore {

    /**
     * @param since The start instant of the range to look for measurements.
     * @param until The end instant of the range to look for measurements.
     * @return Measurements between [since] and [until].
     */
    fun between(since: Instant, until: Instant? = null): Flow<*>
}
