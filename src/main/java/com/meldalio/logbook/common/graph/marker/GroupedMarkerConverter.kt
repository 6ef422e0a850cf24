/*
 * Turns grouped markers into scatter data sets for the graph. All markers are flattened and split
 * by icon type, and each type becomes one data set whose style, highlighted style and draw order
 * come from that type, so markers with the same icon share a layer whatever entry they came from.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet

class GroupedMarkerConverter(
    private val datasetStyleProvider: DataSetStyleProvider,
) {
    private fun MarkerEntry.toPoint(): Point =
        Point(
            xPosition,
            yPosition,
        )

    /**
     * Markers may always be drawn outside the top boundary, and outside the bottom one only when
     * allowRenderingAtBottomBoundary is true.
     */
    fun convert(
        groupedMarkers: List<GroupedMarkers>,
        allowRenderingAtBottomBoundary: Boolean = true,
    ): Set<ScatterDataSet> {
        return groupedMarkers.map { it.markers }
            .flatten()
            .groupBy { it.iconType }
            .map { (markerIconType, markerEntries) ->
                ScatterDataSet(
                    points = markerEntries.map { it.toPoint() },
                    style = datasetStyleProvider.getMarkerStyle(markerIconType),
                    drawOrder = markerIconType.drawOrder,
                    highlightedStyle = datasetStyleProvider.getHighlightedMarkerStyle(markerIconType),
                    allowOutsideRenderingForBoundaries =
                        if (allowRenderingAtBottomBoundary) {
                            setOf(GraphBoundary.TOP, GraphBoundary.BOTTOM)
                        } else {
                            setOf(GraphBoundary.TOP)
                        },
                )
            }
            .toSet()
    }
}
