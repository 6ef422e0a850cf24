package com.meldalio.logbook.feature.home.businesslogic.usecase

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.length
import com.meldalio.ui.components.therapygraph.coordinate.asX

internal class CompactViewProgressBasedOnGraphScrollUseCase {
    // 0 when the viewport reaches the end of the graph space, 1 once the center is at or before "now",
    // linear in between.
    operator fun invoke(scrollEvent: GraphEvent.ScrollEvent, graphSpaceMaxX: Coordinate): Float {
        val centerX = scrollEvent.centerX
        val graphEndX = scrollEvent.viewPort.xAxis.max
        val nowX = CurrentTime.nowInstant.asX
        return if (graphEndX >= graphSpaceMaxX) {
            0f
        } else if (centerX <= nowX) {
            1f
        } else {
            // Center position where the viewport end would meet graphSpaceMaxX. For example, a max
            // of 100 and a width of 20 give 90, so with now at 70 a center of 80 yields 0.5.
            val minX = graphSpaceMaxX - (scrollEvent.viewPort.xAxis.length / 2.0)
            ((centerX.value - minX.value) * (1 / (nowX.value - minX.value))).toFloat()
        }
    }
}
