/*
 * Sizes the graph from the therapy configuration: BGM shows 24 hours at a time and CGM 6 hours. It
 * computes the units-per-pixel ratios that GraphRatiosTransformer divides and multiplies by. It
 * also computes the x span of the data, which ends half a visible window after now.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Companion.GRAPH_FULL_DURATION
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.GraphXSpan
import com.meldalio.time.core.CurrentTime

import org.threeten.bp.Duration

object GraphSizeHelper {

    private val BGM_VISIBLE_DURATION = Duration.ofHours(24)
    private val CGM_VISIBLE_DURATION = Duration.ofHours(6)

    fun calculateGraphRatios(
        width: Int,
        height: Int,
        therapy: TherapyConfiguration
    ): GraphRatios {
        // Example: CGM shows 6 h = 21,600,000 ms; on a 1080 px wide view this gives 20,000 ms per
        // pixel.
        val withRatio = getVisibleDuration(therapy).toWidthInX() / width
        // Fixed Y range of the graph
        val heightRatio = 320f / height
        return GraphRatios(withRatio, heightRatio)
    }

    fun getGraphXSpan(therapyConfiguration: TherapyConfiguration): GraphXSpan {
        val visibleDuration = getVisibleDuration(therapyConfiguration)
        val bottomOverscan = visibleDuration.dividedBy(2)
        // Ending the data half a window past now fills the right half of the view when the scroll
        // is clamped to the latest center, which is now.
        val graphDataCenterX = CurrentTime.getNowInstant()
            .plus(bottomOverscan)
        // The result is now minus GRAPH_FULL_DURATION minus half a window, so at the oldest
        // allowed center the left edge lands exactly on startX.
        val graphStartX = graphDataCenterX
            .minus(GRAPH_FULL_DURATION)
            .minus(visibleDuration)

        return GraphXSpan(
            startX = graphStartX.toX(),
            endX = graphDataCenterX.toX(),
            visibleXRange = visibleDuration.toWidthInX()
        )
    }

    private fun getVisibleDuration(therapyConfiguration: TherapyConfiguration): Duration =
        when (therapyConfiguration) {
            TherapyConfiguration.BGM -> BGM_VISIBLE_DURATION
            TherapyConfiguration.CGM -> CGM_VISIBLE_DURATION
        }
}
