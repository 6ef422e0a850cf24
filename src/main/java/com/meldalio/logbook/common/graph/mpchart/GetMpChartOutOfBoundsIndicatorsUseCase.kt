/*
 * Turns out-of-bounds indicators into one scatter data set for the chart, drawn as red triangles
 * with value labels and highlighting turned off. Each indicator maps to exactly one point.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterDataSet
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicator
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartOutOfBoundsIndicatorsUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(indicators: List<OutOfBoundsIndicator>): ScatterDataSet {
        // Indicator order is kept, and an empty list gives a data set with no entries.
        val entries = indicators.map { Entry(it.x, it.y) }
        return ScatterDataSet(entries, "OutOfBoundsIndicators").apply {
            setDrawValues(false)
            color = resourceProvider.getColor(R.color.cgm_red)
            isHighlightEnabled = false
            scatterShape = ScatterChart.ScatterShape.TRIANGLE
            scatterShapeSize = 30f
        }
    }
}
