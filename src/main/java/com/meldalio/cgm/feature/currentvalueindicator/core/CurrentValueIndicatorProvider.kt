/*
 * Turns the live CGM status into a one-element set of scatter data sets that draws the
 * current-value marker on the therapy graph. getCurrentValueIndicator combines the status view
 * model's state with a private flag that onScroll sets, and rebuilds the set whenever either one
 * changes. toScatterDataSet picks a triangle at a fixed indicator height for readings off the
 * scale, a zone-styled dot at the reading's own height for valid ones, and an empty point list
 * when there is no value. Every marker sits at the last measurement time and uses the same draw
 * order.
 */
package com.meldalio.cgm.feature.currentvalueindicator.core

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CurrentValueIndicatorProvider(private val currentValueIndicatorStyleProvider: CurrentValueIndicatorStyleProvider) {

    /**
     * Starts false, so the marker is shown until onScroll reports otherwise. A StateFlow ignores a
     * value equal to its current one, so repeated identical scroll reports don't rebuild the set.
     */
    private val isInThePastFlow = MutableStateFlow(false)

    private fun toScatterDataSet(currentValue: CurrentValue, valueTime: Instant, cgmSettings: CgmSettings): ScatterDataSet {
        return when (currentValue) {
            is CurrentValue.TooHigh -> {
                // TOP is allowed as an outside boundary, so the triangle at the fixed too-high
                // height may draw above the plot area.
                ScatterDataSet(
                    points = listOf(
                        Point(
                            xCoordinate = valueTime.asX,
                            yCoordinate = TherapyGraph.Y_TOO_HIGH_INDICATOR.asY,
                        )
                    ),
                    style = currentValueIndicatorStyleProvider.getTooHighTriangleStyle(),
                    drawOrder = DRAW_ORDER,
                    allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
                )
            }
            is CurrentValue.TooLow -> {
                // No boundary override is passed here, so the too-low triangle keeps
                // ScatterDataSet's default for outside rendering.
                ScatterDataSet(
                    points = listOf(
                        Point(
                            xCoordinate = valueTime.asX,
                            yCoordinate = TherapyGraph.Y_TOO_LOW_INDICATOR.asY,
                        )
                    ),
                    style = currentValueIndicatorStyleProvider.getTooLowTriangleStyle(),
                    drawOrder = DRAW_ORDER,
                )
            }
            is CurrentValue.Valid -> {
                // Reads channel1 of the safe value as mg/dL, so a channel1 of 250 becomes a
                // concentration of 250 mg/dL.
                val glucoseConcentration = GlucoseConcentration.fromMgDl(currentValue.value.safeValue.value.channel1.toDouble())
                // A valid reading above Y_MAX is drawn like TooHigh, because a dot at its true
                // height would fall above the graph. A reading exactly at Y_MAX still gets a dot.
                if (glucoseConcentration > TherapyGraph.Y_MAX) {
                    ScatterDataSet(
                        points = listOf(
                            Point(
                                xCoordinate = valueTime.asX,
                                yCoordinate = TherapyGraph.Y_TOO_HIGH_INDICATOR.asY,
                            )
                        ),
                        style = currentValueIndicatorStyleProvider.getTooHighTriangleStyle(),
                        drawOrder = DRAW_ORDER,
                        allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
                    )
                } else {
                    ScatterDataSet(
                        points = listOf(
                            Point(
                                xCoordinate = valueTime.asX,
                                yCoordinate = glucoseConcentration.asY,
                            )
                        ),
                        style = currentValueIndicatorStyleProvider.getCurrentValueDotStyle(
                            value = glucoseConcentration,
                            cgmSettings = cgmSettings,
                        ),
                        drawOrder = DRAW_ORDER,
                        allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
                    )
                }
            }
            is CurrentValue.NoValue -> {
                // The empty point list draws nothing, but the set still holds one data set. The
                // zero concentration only feeds the style call.
                ScatterDataSet(
                    points = emptyList(),
                    style = currentValueIndicatorStyleProvider.getCurrentValueDotStyle(
                        value = GlucoseConcentration.zero,
                        cgmSettings = cgmSettings,
                    ),
                    drawOrder = DRAW_ORDER,
                    allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP),
                )
            }
        }
    }

    /**
     * combine emits only after both flows have a value, and isInThePastFlow already has one, so
     * the first set follows the first status state. While the graph is scrolled to the past, the
     * current value is replaced by NoValue, which hides the marker.
     */
    fun getCurrentValueIndicator(statusViewModelProvider: StatusViewModelProvider): Flow<Set<ScatterDataSet>> {
        return combine(
            flow = statusViewModelProvider.statusViewModel.state,
            flow2 = isInThePastFlow,
        ) { viewState, isInThePast ->
            setOf(
                toScatterDataSet(
                    currentValue = if (isInThePast) CurrentValue.NoValue() else viewState.currentValue,
                    valueTime = viewState.lastMeasurementTime,
                    cgmSettings = viewState.cgmSettings,
                )
            )
        }
    }

    /**
     * Passing false brings the marker back: combine re-runs with the latest status state and the
     * new flag.
     */
    fun onScroll(isInThePast: Boolean) {
        isInThePastFlow.value = isInThePast
    }

    companion object {
        /**
         * All four branches share this order, so the marker is layered the same way whatever state
         * it shows.
         */
        const val DRAW_ORDER = 60.0f
    }
}
