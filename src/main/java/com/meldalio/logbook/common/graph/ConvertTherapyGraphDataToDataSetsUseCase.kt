/*
 * Turns one TherapyGraphData snapshot into the set of data sets the graph component draws. It
 * builds two line sets, one for the CGM curve and one for the connected BGM line, and two scatter
 * sets for the upper and lower out-of-bounds indicators. It then adds whatever the grouped-marker
 * converter returns. Styles come from DataSetStyleProvider, and each set's layer value comes from
 * DrawOrder.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.helper.DrawOrder.BGM_CONNECTED_LINE
import com.meldalio.logbook.common.graph.helper.DrawOrder.CGM_CURVE
import com.meldalio.logbook.common.graph.helper.DrawOrder.OUT_OF_BOUNDS_INDICATOR
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet

class ConvertTherapyGraphDataToDataSetsUseCase(
    private val dataSetStyleProvider: DataSetStyleProvider,
    private val groupedMarkerConverter: GroupedMarkerConverter,
) {
    operator fun invoke(graphData: TherapyGraphData): Set<DataSet> {
        // All four sets are built even when the input lists are empty, which is the
        // TherapyGraphData default. Both indicator sets share layer value 30, against 10 and 11
        // for the curves, and each set is bound to one boundary only: TOP or BOTTOM.
        val basicDataSets = setOf(
            LineDataSet(
                graphData.cgmCurve,
                dataSetStyleProvider.cgmCurveStyle,
                CGM_CURVE,
            ),
            LineDataSet(
                graphData.connectedBgLine,
                dataSetStyleProvider.connectedBgmLineStyle,
                BGM_CONNECTED_LINE,
            ),
            ScatterDataSet(
                graphData.outOfBoundsIndicators.upperBoundIndicators,
                dataSetStyleProvider.upperBoundIndicatorStyle,
                OUT_OF_BOUNDS_INDICATOR,
                null,
                setOf(GraphBoundary.TOP),
            ),
            ScatterDataSet(
                graphData.outOfBoundsIndicators.lowerBoundIndicators,
                dataSetStyleProvider.lowerBoundIndicatorStyle,
                OUT_OF_BOUNDS_INDICATOR,
                null,
                setOf(GraphBoundary.BOTTOM),
            ),
        )

        val groupedMarkers = groupedMarkerConverter.convert(graphData.markers)

        // Since the result is a Set, a marker data set equal to one already present is kept only
        // once.
        return basicDataSets + groupedMarkers
    }
}
