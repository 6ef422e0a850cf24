/*
 * Builds graph data sets for a greyed-out prediction display from a list of predicted values. Each
 * prediction inside the Y axis becomes a vertical bar from its upper to its lower bound and a dot
 * at its value. Each one above the axis maximum is instead gathered into a single arrow scatter
 * set pinned to the top of the graph. Draw orders step up by 0.1, so bars sit under dots and
 * arrows sit above both.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.feature.prediction.api.PredictionStyleProvider
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY

class GreyedOutPredictionDataSetMapper(
    private val styleProvider: PredictionStyleProvider,
) {

    /**
     * An empty list yields an empty set. For example, three predictions with the second above the
     * maximum give two bars, two dots and one arrow set, so five data sets.
     */
    operator fun invoke(
        predictedValues: List<PredictedValue>,
        predictionDataSetDrawOrder: Float,
    ): Set<DataSet> {
        val dataSets = mutableSetOf<DataSet>()
        val outOfBoundsPoints = mutableListOf<Point>()

        predictedValues.forEachIndexed { idx, prediction ->
            if (prediction.value.asY.isAboveMax) {
                // Values above the axis are drawn as arrows pinned to the top of the graph
                outOfBoundsPoints.add(
                    Point(
                        x = prediction.instant.asX,
                        y = TherapyGraph.Y_AXIS.max,
                    ),
                )
            } else {
                // The index counts every prediction, including the ones above the maximum. With
                // the example above, the styles are requested for indices 0 and 2 of 3.
                val barStyle = styleProvider.getBarGreyedOutStyle(idx, predictedValues.size)
                val dotStyle = styleProvider.getDotGreyedOutStyle(idx, predictedValues.size)

                // The bar is a two-point line at the prediction's x, going from the upper bound
                // down to the lower bound.
                val vLine = listOf(
                    Point(
                        x = prediction.instant.asX,
                        y = prediction.upperBound.asY
                    ),
                    Point(
                        x = prediction.instant.asX,
                        y = prediction.lowerBound.asY
                    )
                )

                dataSets.add(
                    LineDataSet(
                        values = listOf(vLine),
                        style = barStyle,
                        drawOrder = predictionDataSetDrawOrder,
                    )
                )

                // The dot uses the base draw order plus 0.1, so it is painted over its bar.
                dataSets.add(
                    ScatterDataSet(
                        values = listOf(
                            Point(
                                x = prediction.instant.asX,
                                y = prediction.value.asY,
                            ),
                        ),
                        style = dotStyle,
                        drawOrder = predictionDataSetDrawOrder.plus(0.1f),
                        boundaryStyles = setOf(GraphBoundary.TOP),
                    )
                )
            }
        }

        // The arrow set is added only when at least one prediction was above the maximum. It uses
        // the base draw order plus 0.2, and the plus call returns a new set rather than changing
        // dataSets.
        if (outOfBoundsPoints.isNotEmpty()) {
            return dataSets + ScatterDataSet(
                values = outOfBoundsPoints,
                style = styleProvider.getOutOfBoundsArrowGreyedOutStyle(),
                drawOrder = predictionDataSetDrawOrder.plus(0.2f),
                boundaryStyles = setOf(GraphBoundary.TOP),
            )
        }
        return dataSets
    }
}
