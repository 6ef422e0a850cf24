/*
 * Converts predicted glucose values into chart data sets, grouping them by the glucose zone that
 * each value falls in under the given CGM settings. For each zone it builds a line data set of
 * uncertainty bars and a scatter data set of the predicted points. The HYPER group is handled
 * first: its values above the graph's maximum are split off and drawn as arrows pinned to the top
 * boundary. The caller's draw order is the base, and each kind of data set is offset from it so
 * the layers stack consistently. All groups are flattened into one set.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.measurementext.toZone
import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.feature.prediction.api.PredictionStyleProvider
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY

class ZoneColorPredictionDataSetMapper(
    private val styleProvider: PredictionStyleProvider,
    private val isDarkMode: () -> Boolean = { false },
) {
    operator fun invoke(
        predictedValues: List<PredictedValue>,
        cgmSettings: CgmSettings,
        predictionDataSetDrawOrder: Float,
    ): Set<DataSet> {
        // The bar style ignores the zone, so it is fetched once for all groups, while the scatter
        // style is fetched per zone further down.
        val barStyle = styleProvider.getBarStyle(cgmSettings, isDarkMode())
        val outOfBoundsArrowStyle = styleProvider.getOutOfBoundsArrowStyle(isDarkMode())

        return predictedValues
            .groupBy {
                // Grouping keeps the zones in first-seen order and keeps each value's original
                // order within its group.
                it.value.toZone(cgmSettings)
            }
            .map { (zone, predictedValues) ->
                val dataSets = mutableSetOf<DataSet>()
                val remainingPredictedValues = predictedValues.toMutableList()
                // Only the HYPER group is split. Values in every other zone go straight to the bar
                // and point drawing.
                if (zone == GlucoseConcentrationZone.HYPER) {
                    // Values above the graph's maximum are drawn as arrows at the top boundary
                    val outOfBoundsPredictedValues = remainingPredictedValues
                        .groupBy { it.value.asY.isAboveMax() }
                        .also { remainingPredictedValues.clear() }
                    // Each arrow keeps its value's x but has its y fixed at Y_AXIS.max, so a value
                    // above the maximum at instant t becomes Point(t.asX, max). These values get
                    // no range bar.
                    val topBoundaryOutOfBoundsPoints = outOfBoundsPredictedValues[true].orEmpty()
                        .map { predictedValue ->
                            Point(predictedValue.instant.asX, TherapyGraph.Y_AXIS.max)
                        }
                    // This is added even when no value is above the maximum, so a HYPER group
                    // always yields three data sets, one of them possibly with no points.
                    dataSets.add(
                        ScatterDataSet(
                            points = topBoundaryOutOfBoundsPoints,
                            style = outOfBoundsArrowStyle,
                            drawOrder = predictionDataSetDrawOrder + 0.2f,
                            allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP)
                        )
                    )
                    // HYPER values at or below the maximum are put back into the list and drawn
                    // like values in any other zone.
                    remainingPredictedValues.addAll(
                        outOfBoundsPredictedValues[false].orEmpty()
                    )
                }
                // The x coordinates are computed once and zipped with the same list twice, so
                // index i of the points and of the ranges refers to the same predicted value.
                val predictionCoordinates =
                    remainingPredictedValues.map { it.instant.asX }
                val predictionPoints =
                    predictionCoordinates.zip(remainingPredictedValues)
                        .map { (coordinate, predictedValue) ->
                            Point(coordinate, predictedValue.value.asY)
                        }
                // Each range is a two-point line from upper bound to lower bound at one x, which
                // forms a vertical bar.
                val predictionRanges =
                    predictionCoordinates.zip(remainingPredictedValues)
                        .map { (coordinate, predictedValue) ->
                            listOf(
                                Point(coordinate, predictedValue.upperBound.asY),
                                Point(coordinate, predictedValue.lowerBound.asY),
                            )
                        }
                val scatterStyle = styleProvider.getScatterStyle(zone, isDarkMode())
                // The bars sit at the base draw order, the points at +0.1 and the arrows at +0.2,
                // so the points draw over the bars and the arrows draw over both.
                dataSets.add(
                    LineDataSet(
                        predictionRanges,
                        barStyle,
                        predictionDataSetDrawOrder
                    )
                )
                dataSets.add(
                    ScatterDataSet(
                        points = predictionPoints,
                        style = scatterStyle,
                        drawOrder = predictionDataSetDrawOrder + 0.1f,
                        allowOutsideRenderingForBoundaries = setOf(GraphBoundary.TOP)
                    )
                )
                return@map dataSets
            }
            .flatten()
            .toSet()
    }
}
