/*
 * Turns each upstream list of measurements into CgmEntry values and forwards the converted list
 * downstream in one emission.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.repos.cgm.CgmEntry

import kotlinx.coroutines.flow.FlowCollector

internal class BetweenFlowCollector(
    private val collector: FlowCollector<List<CgmEntry>>,
    private val owner: BetweenFlow
) : FlowCollector<List<RealmSensorMeasurement>>
{
    override suspend fun emit(value: List<RealmSensorMeasurement>) {
        // Uses the repo's member extension, so order and length are kept, and an empty list is
        // still emitted as empty.
        val results = value.map { with(owner.repo) { it.toCgmEntry() } }
        collector.emit(results)
    }
}
