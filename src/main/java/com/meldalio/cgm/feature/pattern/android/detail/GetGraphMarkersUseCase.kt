/*
 * Fetches scatter marker data sets for a pattern graph from the markers data store and remembers
 * them per date range and graph ratios. A call first checks the in-memory map; only on a miss does
 * it query the store on the IO dispatcher, normalize the result against the range start and store
 * it under the key.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.detail.graph.normalize
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.Instant
import kotlinx.coroutines.withContext

internal class GetGraphMarkersUseCase(
    private val dataStore: GraphMarkersDataStore,
    private val dispatcherProvider: DispatcherProvider
) {
    companion object {
        const val MARKERS_DATA_SET_TAG = "markers_tag"
    }

    val maximumMarkerSize get() = dataStore.maximumMarkerSize

    // Markers already loaded, keyed by date range and graph ratios
    private val cachedMarkers = mutableMapOf<Pair<ClosedRange<Instant>, GraphRatios>, List<ScatterDataSet>>()

    /**
     * The key leaves out the pattern, so a later call with the same range and ratios returns the
     * first result whatever pattern it passes.
     */
    suspend operator fun invoke(
        dateRange: ClosedRange<Instant>,
        ratios: GraphRatios,
        pattern: Pattern
    ): List<ScatterDataSet> {
        val key = dateRange to ratios
        // An empty list is cached like any other result, so it is not fetched again.
        return cachedMarkers.getOrElse(key) {
            loadMarkers(dateRange, ratios, pattern).also {
                cachedMarkers[key] = it
            }
        }
    }

    private suspend fun loadMarkers(
        dateRange: ClosedRange<Instant>,
        ratios: GraphRatios,
        pattern: Pattern
    ): List<ScatterDataSet> {
        val markers = withContext(dispatcherProvider.io) {
            dataStore.getMarkers(
                start = dateRange.start,
                end = dateRange.endInclusive,
                ratios = ratios,
                defaultConcentration = pattern.graphMaxY
            )
        }
        // The range start, not the first marker's time, is passed to normalize as the reference
        // point.
        return markers.normalize(since = dateRange.start)
    }
}
