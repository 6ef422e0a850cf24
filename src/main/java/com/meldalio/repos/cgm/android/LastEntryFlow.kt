/*
 * Turns a flow of single measurements into a flow of CgmEntry values, using the repo's conversion
 * through a collector made for each collection.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.repos.cgm.CgmEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastEntryFlow(private val flow: Flow<RealmSensorMeasurement>, val repo: CgmRepoImpl) : Flow<CgmEntry> {
    override suspend fun collect(collector: FlowCollector<CgmEntry>) {
        flow.collect(LastEntryFlowCollector(collector, this))
    }
}
