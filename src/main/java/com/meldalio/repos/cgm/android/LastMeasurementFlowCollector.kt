package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.time.core.CurrentTime

import kotlinx.coroutines.flow.FlowCollector

internal class LastMeasurementFlowCollector(
    private val collector: FlowCollector<RealmSensorMeasurement>,
) : FlowCollector<List<RealmSensorMeasurement>> {
    override suspend fun emit(value: List<RealmSensorMeasurement>) {
        // Picks by list position, so this assumes the DAO returns rows in ascending start time. A
        // reading starting exactly now counts as past.
        val measurement = value.lastOrNull {
            it.startDate <= CurrentTime.nowInstant.epochSecond
        }
        // only emit a result if a latest reading was found at all
        // (it's possible that there are only future readings currently accessible to the repo)
        if (measurement != null) {
            collector.emit(measurement)
        }
    }
}
