/*
 * Declares a suspending source of scatter datasets for graph markers within a time window.
 */
package com.meldalio.cgm.common.datastore

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph

import java.time.Instant

interface GraphMarkersDataStore {

    /**
     * The maximum glucose concentration defaults to the therapy graph's Y_MAX unless a caller
     * passes another ceiling.
     */
    suspend fun getMarkers(
        since: Instant,
        until: Instant,
        graphRatio: GraphRatios,
        maxGlucoseConcentration: GlucoseConcentration = TherapyGraph.Y_MAX,
    ): List<ScatterDataSet>
}
