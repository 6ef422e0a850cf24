/*
 * Chooses the marker group whose x position is closest to the horizontal centre of the viewport,
 * or null when there are no groups.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.center

fun findMarkersToHighlight(viewPort: CoordinateSpace, groupedMarkers: List<GroupedMarkers>): GroupedMarkers? {
    if (groupedMarkers.isNotEmpty()) {
        return getClosestEntry(groupedMarkers, viewPort.xAxis.center) { it.xPosition }
    }
    return null
}
