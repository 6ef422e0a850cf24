/*
 * Wraps a flow of measurement lists so that every list it emits reaches downstream collectors as
 * CgmEntry values.
 */
package com.meldalio.repos.cgm.android

import com.meldalio.repos.cgm.CgmEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.meldalio.android.domain.RealmSensorMeasurement

internal class BetweenFlow(private val flow: Flow<List<RealmSensorMeasurement>>, val repo: CgmRepoImpl) : Flow<List<CgmEntry>> {
    override suspend fun collect(collector: FlowCollector<List<CgmEntry>>) {
        // A new converting collector is made for each collection, and it reaches the repo through
        // this owner.
        flow.collect(BetweenFlowCollector(collector, this))
    }
}
