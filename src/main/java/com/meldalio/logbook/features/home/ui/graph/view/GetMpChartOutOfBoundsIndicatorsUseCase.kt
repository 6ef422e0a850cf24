/*
 * Builds one scatter data set of red triangle markers, one for each out-of-bounds indicator at its
 * x and y. Value labels and highlighting are turned off. An empty indicator list gives a data set
 * with no entries.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterDataSet
import com.meldalio.logbook.features.home.businesslogic.graph.outofbounds.OutOfBoundsIndicator
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartOutOfBoundsIndicatorsUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    operator fun invoke(indicators: List<OutOfBoundsIndicator>): ScatterDataSet {
        val entries = indicators.map { indicator ->
            Entry(indicator.x, indicator.y)
        }

        return ScatterDataSet(entries, "OutOfBoundsIndicators").apply {
            setDrawValues(false)
            color = resourceProvider.getColor(R.color.cgm_red)
            isHighlightEnabled = false
            setScatterShape(ScatterChart.ScatterShape.TRIANGLE)
            scatterShapeSize = 30f
        }
    }
}
