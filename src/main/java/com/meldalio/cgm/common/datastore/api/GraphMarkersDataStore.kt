package com.meldalio.cgm.common.datastore.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import java.time.Instant

/**
 * Overrides inherit the TherapyGraph.Y_MAX default and cannot declare their own, because Kotlin
 * forbids default values on overriding functions.
 */
interface GraphMarkersDataStore {

    /**
     * Returns the markers between `start` and `end` in form of [ScatterDataSet]s for a graph with the given `ratios`.
     * `defaultConcentration` defaults to [TherapyGraph.Y_MAX].
     */
    suspend fun getMarkers(
        start: Instant,
        end: Instant,
        ratios: GraphRatios,
        defaultConcentration: GlucoseConcentration = TherapyGraph.Y_MAX
    ): List<ScatterDataSet>

    /**
     * Returns the maximum (vertical) marker size.
     */
    val maximumMarkerSize: Float
}
