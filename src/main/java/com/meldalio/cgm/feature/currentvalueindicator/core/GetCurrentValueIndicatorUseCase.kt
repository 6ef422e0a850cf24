/*
 * Turns each status update into one scatter point that marks the current glucose reading on a
 * therapy graph, plotted at the current time. Readings reported as too low or too high, and valid
 * readings above the upper limit, are drawn at fixed limits with the out-of-bounds style. Other
 * valid readings are drawn at their own value with the in-bounds style. A missing reading yields a
 * data set with no points.
 */
package com.meldalio.cgm.feature.currentvalueindicator.core

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Instant
import javax.inject.Inject

public class GetCurrentValueIndicatorUseCase @Inject constructor(
    private val currentValueIndicatorStyleProvider: CurrentValueIndicatorStyleProvider,
) {

    /**
     * Maps every emission of the view model state, so the returned set always holds exactly one
     * data set built from that state's current value and settings.
     */
    public operator fun invoke(statusViewModelProvider: StatusViewModelProvider): Flow<Set<ScatterDataSet>> {
        return statusViewModelProvider.statusViewModel.state.map {
            setOf(it.currentValue.toScatterDataSet(it.cgmSettings))
        }
    }

    /**
     * The x position comes from the clock at mapping time, not from the reading, so the point is
     * placed at the moment each state emission is processed.
     */
    private fun CurrentValue.toScatterDataSet(cgmSettings: CgmSettings): ScatterDataSet {
        // NoValue still returns a data set, with no points and the in-bounds style for 0 mg/dL, so
        // the layer stays present but draws nothing.
        return when (this) {
            is CurrentValue.NoValue -> ScatterDataSet(
                dataPoints = emptyList(),
                scatterStyle = currentValueIndicatorStyleProvider.getInBoundsCurrentValueScatterStyle(0.mgdl, cgmSettings),
                drawOrder = DRAW_ORDER,
            )
            is CurrentValue.TooLow -> {
                // TooLow is drawn at the 20 mg/dL floor, and unlike the too-high cases it sets no
                // boundary.
                val bgValue = THERAPY_GRAPH_TOO_LOW_BG
                ScatterDataSet(
                    dataPoints = listOf(
                        Point(
                            x = CurrentTime.nowInstant.asX,
                            y = bgValue.asY,
                            null,
                        )
                    ),
                    scatterStyle = currentValueIndicatorStyleProvider.getOutOfBoundsCurrentValueScatterStyle(bgValue, cgmSettings),
                    drawOrder = DRAW_ORDER,
                )
            }
            is CurrentValue.TooHigh -> {
                val bgValue = THERAPY_GRAPH_TOO_HIGH_BG
                ScatterDataSet(
                    dataPoints = listOf(
                        Point(
                            x = CurrentTime.nowInstant.asX,
                            y = bgValue.asY,
                            null,
                        )
                    ),
                    scatterStyle = currentValueIndicatorStyleProvider.getOutOfBoundsCurrentValueScatterStyle(bgValue, cgmSettings),
                    drawOrder = DRAW_ORDER,
                    boundary = setOf(GraphBoundary.TOP)
                )
            }
            is CurrentValue.Valid -> {
                // Only channel1 of the safe value is read, as mg/dL converted to a Double.
                val bgValue = GlucoseConcentration.fromMgDl((value.safeValue as SafeGlucoseConcentration).channel1.toDouble())
                // Values above the graph's upper limit are pinned to the top boundary
                if (bgValue > THERAPY_GRAPH_TOO_HIGH_BG) {
                    ScatterDataSet(
                        dataPoints = listOf(
                            Point(
                                x = CurrentTime.nowInstant.asX,
                                y = THERAPY_GRAPH_TOO_HIGH_BG.asY,
                                null,
                            )
                        ),
                        scatterStyle = currentValueIndicatorStyleProvider.getOutOfBoundsCurrentValueScatterStyle(THERAPY_GRAPH_TOO_HIGH_BG, cgmSettings),
                        drawOrder = DRAW_ORDER,
                        boundary = setOf(GraphBoundary.TOP)
                    )
                } else {
                    // A reading of exactly 300 mg/dL fails the strict greater-than test and lands
                    // here, drawn at 300 with the in-bounds style. A reading of 350 is drawn at
                    // 300 with the out-of-bounds style.
                    ScatterDataSet(
                        dataPoints = listOf(
                            Point(
                                x = CurrentTime.nowInstant.asX,
                                y = bgValue.asY,
                                null,
                            )
                        ),
                        scatterStyle = currentValueIndicatorStyleProvider.getInBoundsCurrentValueScatterStyle(bgValue, cgmSettings),
                        drawOrder = DRAW_ORDER,
                    )
                }
            }
        }
    }

    public companion object {
        const val DRAW_ORDER = 20f
        /**
         * TooHigh readings and valid readings above this value are drawn at this height.
         */
        val THERAPY_GRAPH_TOO_HIGH_BG = 300.mgdl
        /**
         * Used only for TooLow. Valid readings below it are not clamped and plot at their own
         * value.
         */
        val THERAPY_GRAPH_TOO_LOW_BG = 20.mgdl
    }
}

/**
 * Maps an instant to the x axis through its epoch milliseconds.
 */
val Instant.asX: Double
    get() = toEpochMilli().asX

/**
 * Maps a concentration to the y axis in mg/dL, the same unit as the limits above.
 */
val GlucoseConcentration.asY: Double
    get() = toMgDL().asY
