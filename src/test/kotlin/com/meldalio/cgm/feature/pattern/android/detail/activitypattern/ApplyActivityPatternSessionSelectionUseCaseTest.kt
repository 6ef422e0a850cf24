/*
 * Checks how session selection turns prepared activity-pattern material into graph data. Material
 * holds one curve per session id, and the session list says which sessions are checked. The use
 * case picks the curves to draw, styles the highlighted activity area, sets where that area ends,
 * and adds a marker unless told not to.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.common.datastore.api.logentry.ActivityType
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ApplyActivityPatternSessionSelectionUseCaseTest {
    /**
     * Density and scaled density are both 1, so dp values equal pixels in this test.
     */
    private val pixelConverter = object : PixelConverter {
        override val density = 1f
        override val scaledDensity = 1f
    }
    private val style = LineStyle(Dp(1f), Coloring.Color(0))
    /**
     * The two curves differ only in their last argument. That difference lets the set assertions
     * tell them apart.
     */
    private val curveA = LineDataSet(emptyList(), style, 1f)
    private val curveB = LineDataSet(emptyList(), style, 2f)
    /**
     * The x axis runs from -3,600,000 to 7,200,000 ms, one hour before to two hours after the
     * start; the y axis runs from 0 to 400. The highlight end asserted below is on the same
     * millisecond scale.
     */
    private val material = ActivityPatternGraphMaterial(
        viewPort = CoordinateSpace(Axis(Coordinate(-3_600_000.0), Coordinate(7_200_000.0)), Axis(Coordinate(0.0), Coordinate(400.0))),
        hourLines = emptySet(),
        limitLines = emptySet(),
        targetRangeSection = TargetRangeSection(
            LimitLineLayer(Orientation.HORIZONTAL, emptyList(), style),
            SectionLayer(Orientation.HORIZONTAL, emptyList(), SectionStyle(Coloring.Color(0))),
        ),
        sessionCurves = mapOf("a" to curveA, "b" to curveB),
        minimumGraphMargins = GraphMargins(),
    )
    /**
     * The durations are 30 and 45 minutes, so their average is 37.5 minutes.
     */
    private val sessionA = ActivityPatternSession("a", ActivityType.RUNNING, "", 30.minutes)
    private val sessionB = ActivityPatternSession("b", ActivityType.RUNNING, "", 45.minutes)

    @Test
    fun onlyTheCheckedSessionIsShownWithASolidHighlight() {
        // Only session "a" is checked, and includeSessionMarker keeps its default.
        val data = ApplyActivityPatternSessionSelectionUseCase(pixelConverter)(
            material,
            listOf(sessionA.copy(isChecked = true), sessionB),
        )
        // Only the checked session's curve is drawn.
        assertEquals(setOf(curveA), data.cgmCurves)
        // No mask on the highlighted area means a solid highlight. The default settings also yield
        // a marker.
        assertNull(data.highlightedArea!!.style.mask)
        assertNotNull(data.highlightedAreaMarker)
    }

    @Test
    fun withNoneCheckedAllAreShownAndTheHighlightEndsAtTheAverageDuration() {
        // No session is checked and the marker is switched off.
        val data = ApplyActivityPatternSessionSelectionUseCase(pixelConverter)(
            material,
            listOf(sessionA, sessionB),
            includeSessionMarker = false,
        )
        // With nothing checked, every session curve is drawn.
        assertEquals(setOf(curveA, curveB), data.cgmCurves)
        // A mask is set here, unlike the solid highlight used when a session is checked.
        assertNotNull(data.highlightedArea!!.style.mask)
        // (30 + 45) / 2 = 37.5 min = 2,250,000 ms. single() also requires exactly one highlighted
        // section.
        assertEquals(37.5 * 60_000, data.highlightedArea!!.points.single().end.value, 0.0)
        // The marker is absent because includeSessionMarker is false.
        assertNull(data.highlightedAreaMarker)
    }
}
