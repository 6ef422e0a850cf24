/*
 * Builds the scatter data sets drawn as markers on the CGM graph for one time window. getMarkers
 * loads CGM measurements and log entries for the same start and end. It lets graphMarkerConverter
 * group them against the graph ratios and maximum glucose under the CGM therapy setting, then
 * turns those groups into data sets through groupedMarkerConverter. The same log entries are used
 * again to build at most one extra data set of out-of-bounds indicators, which goes after the
 * grouped markers. The class keeps no mutable state, so each call stands alone.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.datastore.api.GraphMarkersDataStore
import com.meldalio.logbook.common.graph.marker.DimensionsProvider
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.Instant

class CgmGraphMarkersDataStore(
    private val cgmRepo: CgmRepo,
    private val dataSetStyleProvider: DataSetStyleProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val groupedMarkerConverter: GroupedMarkerConverter,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider
) : GraphMarkersDataStore {

    override val maximumMarkerSize = DimensionsProvider.CGM_MARKER_SIZE_DP.value

    /**
     * Yields either a single data set or an empty list, so an empty indicator layer is never
     * added; only the top boundary is listed as one these points may be drawn beyond.
     */
    private fun List<ReadonlyEntry>.getOutOfBoundsMarkers(
        maxGlucose: GlucoseConcentration
    ): List<ScatterDataSet> {
        return outOfBoundsIndicatorProvider.provide(this, maxGlucose)
            .takeIf { it.isNotEmpty() }
            ?.let { outOfBounds ->
                listOf(
                    ScatterDataSet(
                        points = outOfBounds,
                        style = dataSetStyleProvider.upperBoundIndicatorStyle,
                        drawOrder = 30f,
                        allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
                    )
                )
            }
            ?: emptyList()
    }

    override suspend fun getMarkers(
        start: Instant,
        end: Instant,
        ratios: GraphRatios,
        maxGlucoseConcentration: GlucoseConcentration,
    ): List<ScatterDataSet> {
        val measurements = cgmRepo.getBetween(start, end)

        // These entries feed both the grouping and the out-of-bounds indicators below.
        val readingsAndHipos = readonlyEntryRepo
            .getEntriesBetween(start, end)

        val groupedMarkers = graphMarkerConverter.toListOfGroupedMarkers(
            entries = readingsAndHipos,
            cgmEntries = measurements,
            graphRatios = ratios,
            therapy = TherapyConfiguration.CGM,
            maxGlucoseConcentration = maxGlucoseConcentration
        )

        // The out-of-bounds set, when present, is always last in the returned list.
        return groupedMarkerConverter.convert(
            groupedMarkers = groupedMarkers
        ).toList().plus(readingsAndHipos.getOutOfBoundsMarkers(maxGlucoseConcentration))
    }
}
