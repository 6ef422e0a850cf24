/*
 * Picks the marker group to highlight at a graph x position. Nothing is picked near the present
 * time; otherwise it returns the group whose x is closest.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class GetHighlightedMarkerUseCase @Inject constructor(
) {

    internal operator fun invoke(state: GraphViewModel.State, centerX: Float): GroupedMarkers? {
        // Now in epoch milliseconds minus CGM_LINE_BREAK_LIMIT_MILLIS; centerX is compared on that
        // scale.
        val graphToTime = CurrentTime.getNowZonedDateTime().toInstant().toEpochMilli() - (GraphViewModel.CGM_LINE_BREAK_LIMIT_MILLIS).toLong()
        return when {
            centerX >= graphToTime -> null // nothing is highlighted close to the current time
            else -> getClosestGroupedMarkers(state.graphData.markers, centerX)
        }
    }

    /**
     * Gives the nearest groups when the list is sorted by ascending x. Equal distances pick the
     * later group, and before and after are both null only for an empty list.
     */
    private fun getClosestGroupedMarkers(groupedMarkers: List<GroupedMarkers>, x: Float): GroupedMarkers? {
        val before = groupedMarkers.findLast { it.xPosition <= x }
        val after = groupedMarkers.firstOrNull { it.xPosition >= x }

        return when {
            before == null && after != null -> after
            before != null && after == null -> before
            before == null || after == null -> null
            else -> {
                val distanceAfter =  after.xPosition - x
                val distanceBefore = x - before.xPosition
                if (distanceBefore < distanceAfter) {
                    before
                } else {
                    after
                }
            }
        }
    }
}
