package com.meldalio.android.domain.dao

import kotlinx.coroutines.flow.Flow
import java.io.Closeable

/**
 * Callers own this DAO and must close it when finished.
 */
interface LiveSensorMeasurementDAO : Closeable {
    fun betweenFiltered(
        start: Long,
        end: Long?,
        filter: String
    ): Flow<List<LiveSensorMeasurement>>
}
