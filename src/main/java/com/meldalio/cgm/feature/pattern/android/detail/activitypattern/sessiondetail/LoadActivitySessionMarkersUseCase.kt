/*
 * Loads the graph markers shown for one session, running on the io dispatcher. The pattern's time
 * axis gives a window around the session start. Markers for that window are fetched in absolute
 * time, normalized against the window origin and given a fixed draw order. An unknown pattern
 * yields an empty list.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.normalize
import com.meldalio.cgm.feature.pattern.android.detail.graph.windowAround
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class LoadActivitySessionMarkersUseCase(
    private val getPatternUseCase: GetPatternUseCase,
    private val graphMarkersDataStore: GraphMarkersDataStore,
    private val dispatcherProvider: DispatcherProvider,
) {
    companion object {
        /**
         * Draw order applied to the session's marker data sets.
         */
        const val MARKERS_DRAW_ORDER = 1.3f
    }

    suspend operator fun invoke(
        patternId: String,
        sessionStart: OffsetDateTime,
        graphRatios: GraphRatios,
    ): List<ScatterDataSet> = withContext(dispatcherProvider.io) {
        // first() takes only the current pattern, so later updates to the pattern are not seen.
        val pattern = getPatternUseCase(patternId).first() ?: return@withContext emptyList()
        val window = pattern.graphTimeAxis.windowAround(sessionStart)
        val absoluteMarkers = graphMarkersDataStore.getMarkers(
            start = window.from,
            end = window.to,
            ratios = graphRatios,
            defaultConcentration = pattern.graphMaxY,
        )
        // Each data set is copied with only drawOrder changed, leaving its other fields as
        // normalize returned them.
        absoluteMarkers.normalize(window.origin).map { dataset ->
            dataset.copy(drawOrder = MARKERS_DRAW_ORDER)
        }
    }
}
