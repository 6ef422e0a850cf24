/*
 * Chooses the marker group to highlight for a scroll centre. There is none when the centre is
 * within the curve break limit of now; otherwise it is the group nearest the centre by x position.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.curve.CGM_CURVE_BREAK_LIMIT_MILLIS
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class GetHighlightedMarkerUseCase @Inject constructor() {

    operator fun invoke(
        markers: List<GroupedMarkers>,
        centerX: Float,
    ): GroupedMarkers? =
        if (centerX >= CurrentTime.nowZonedDateTime.toInstant().toEpochMilli() - CGM_CURVE_BREAK_LIMIT_MILLIS) {
            // Near the present the highlight is suppressed, the same window in which the CGM
            // indicator shows the newest reading.
            null
        } else {
            getClosestGroupedMarkers(markers, centerX)
        }

    @Suppress("ComplexCondition")
    private fun getClosestGroupedMarkers(
        groupedMarkers: List<GroupedMarkers>,
        x: Float
    ): GroupedMarkers? =
        groupedMarkers.findLast { it.xPosition <= x }
            .let { before ->
                groupedMarkers.find { it.xPosition >= x }
                    .let { after ->
                        when {
                            before == null && after != null -> after
                            before != null && after == null -> before
                            before != null && after != null -> {
                                // Neighbours at equal distance resolve to the later group, since
                                // the comparison is strict.
                                if (x - before.xPosition < after.xPosition - x) before else after
                            }
                            else -> null
                        }
                    }
            }
}
