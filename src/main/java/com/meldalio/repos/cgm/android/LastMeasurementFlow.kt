/*
 * Reduces a flow of measurement lists to single measurements; its collector picks the last reading
 * that is not in the future and skips lists that have none.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastMeasurementFlow(private val flow: Flow<List<RealmSensorMeasurement>>) : Flow<RealmSensorMeasurement> {
    override suspend fun collect(collector: FlowCollector<RealmSensorMeasurement>) {
        flow.collect(LastMeasurementFlowCollector(collector))
    }
}
