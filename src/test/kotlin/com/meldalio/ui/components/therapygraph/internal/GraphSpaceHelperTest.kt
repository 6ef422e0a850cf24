/*
 * Checks the detail graph space around a centre instant: CGM reaches three hours to each side and
 * uses the same space for view port and graph space, BGM spans 24 hours in total.
 */
package com.meldalio.ui.components.therapygraph.internal

import com.meldalio.ui.components.therapygraph.TherapyGraphType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import java.time.Instant

class GraphSpaceHelperTest {

    @Test
    fun detailViewSpansThreeHoursEachSideForCgmAndTwelveForBgm() {
        val center = Instant.parse("2024-05-01T12:00:00Z")
        val cgm = GraphSpaceHelper.getDetailGraphSpace(center, TherapyGraphType.CGM)
        val bgm = GraphSpaceHelper.getDetailGraphSpace(center, TherapyGraphType.BGM)

        // Axis values are epoch milliseconds as Double, compared with zero tolerance.
        assertEquals(center.minus(Duration.ofHours(3)).toEpochMilli().toDouble(), cgm.viewPort.xAxis.min.value, 0.0)
        assertEquals(center.plus(Duration.ofHours(3)).toEpochMilli().toDouble(), cgm.viewPort.xAxis.max.value, 0.0)
        assertEquals(cgm.viewPort, cgm.graphSpace)
        assertEquals(Duration.ofHours(24).toMillis().toDouble(), bgm.viewPort.xAxis.max.value - bgm.viewPort.xAxis.min.value, 0.0)
    }
}
