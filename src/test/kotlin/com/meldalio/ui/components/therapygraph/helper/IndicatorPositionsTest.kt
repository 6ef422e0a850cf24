/*
 * Checks where getIndicatorPositions puts indicators for a list of x spans, a step distance and
 * one shared y.
 */
package com.meldalio.ui.components.therapygraph.helper

import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import org.junit.Assert.assertEquals
import org.junit.Test

class IndicatorPositionsTest {

    @Test
    fun indicatorsSitAroundTheCenterOfEachLongEnoughSpan() {
        val positions = getIndicatorPositions(listOf(0.asX to 10.asX, 20.asX to 22.asX), 3.asX, 7.asY)

        // 0..10: centre 5, one step of 3 to each side; 20..22 is not longer than the distance
        assertEquals(listOf(2.0, 5.0, 8.0), positions.map { it.xCoordinate.value })
        // Every indicator takes the given y, 7; the middle one sits at the centre of 0..10.
        assertEquals(Point(5.asX, 7.asY), positions[1])
    }
}
