/*
 * Declares a closeable source that streams measurement lists as a Flow for a start, an optional
 * end and a filter string.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmSensorMeasurement
import kotlinx.coroutines.flow.Flow
import java.io.Closeable

interface LiveSensorMeasurementDAO : Closeable {
    fun betweenFiltered(
        start: Long,
        end: Long?,
        filter: String
    ): Flow<List<RealmSensorMeasurement>>
}
