/*
 * Defines the contract for drawing the home graph on a CombinedChart from the charting library.
 * Callers hand the chart and GraphViewModel to initialize, then push data, x-span, highlights, the
 * CGM indicator and limit lines through the setters, and call destroy at the end.
 */
package com.meldalio.logbook.features.home.ui.graph

import com.github.mikephil.charting.charts.CombinedChart
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.CgmIndicator
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.HourLine
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers

interface GraphView {

    fun initialize(chart: CombinedChart, graphViewModel: GraphViewModel)

    fun set(graphData: GraphViewModel.GraphData)
    fun setGraphXSpan(graphXSpan: GraphViewModel.GraphXSpan)
    fun setHighlightedGroupedMarkers(highlightedMarkers: GroupedMarkers)

    fun setIndicator(cgmIndicator: CgmIndicator)
    fun setHourLines(hourLines: List<HourLine>)
    fun setBloodGlucoseLines(bloodGlucoseLimitLines: List<BloodGlucoseLimitLine>)

    /**
     * The ScrollSource goes along with each move so the implementation knows what caused the
     * scroll.
     */
    fun moveCenterTo(xCoordinate: Float, scrollSource: GraphViewModel.ScrollSource)
    /**
     * Clears the highlighting that setHighlightedGroupedMarkers applied to this group.
     */
    fun removeHighlightingFor(groupedMarkers: GroupedMarkers)

    fun destroy()
}
