/*
 * Converts each measurement from upstream to a CgmEntry through the owning flow's repo and passes
 * it on, one emission for each input.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.repos.cgm.CgmEntry

import kotlinx.coroutines.flow.FlowCollector

internal class LastEntryFlowCollector(
    private val collector: FlowCollector<CgmEntry>,
    private val owner: LastEntryFlow
) : FlowCollector<RealmSensorMeasurement> {
    override suspend fun emit(value: RealmSensorMeasurement) {
        val measurement = with(owner.repo) { value.toCgmEntry() }
        collector.emit(measurement)
    }
}
