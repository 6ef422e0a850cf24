/*
 * Connects an MPAndroidChart CombinedChart to a GraphViewModel in both directions. initialize sets
 * up the chart: zoom and tap highlighting are off, axes and labels are hidden, and the left Y axis
 * is fixed to 0..320. It also reports the measured chart size once and turns each user drag into a
 * Scroll action that carries the visible centre X. The view model sends state back through the
 * GraphView methods. That state is the X span, limit lines, hour lines, indicator, marker
 * highlighting and the full GraphData, which set merges into one CombinedData of line and scatter
 * sets. initialize must run first, because every other method reads the lateinit chart or
 * viewModel.
 */
package com.meldalio.logbook.features.home.ui.graph

import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
import com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.utils.ObjectPool
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action.GraphViewSizeMeasured
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action.Scroll
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.GraphData
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.GraphXSpan
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.ScrollSource
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.ScrollSource.USER
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.CgmIndicator
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.HourLine
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartHourLinesUseCase
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLimitLinesUseCase
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartLinesUseCase
import com.meldalio.logbook.features.home.ui.graph.view.GetMpChartOutOfBoundsIndicatorsUseCase
import com.meldalio.logbook.features.home.ui.graph.view.MpChartIndicatorPresenter
import com.meldalio.logbook.features.home.ui.graph.view.MpChartMarkerPresenter
import com.meldalio.logbook.features.home.ui.graph.view.addAll

class GraphViewImpl(
    private val getMpChartLines: GetMpChartLinesUseCase,
    private val getMpChartLimitLines: GetMpChartLimitLinesUseCase,
    private val getMpChartHourLines: GetMpChartHourLinesUseCase,
    private val getMpChartOutOfBoundsIndicators: GetMpChartOutOfBoundsIndicatorsUseCase,
    private val mpChartMarkerPresenter: MpChartMarkerPresenter,
    private val mpChartIndicatorPresenter: MpChartIndicatorPresenter
) : GraphView {

    /**
     * Both fields are assigned only in initialize; calling any other method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chart: CombinedChart
    private lateinit var viewModel: GraphViewModel

    /**
     * Read again on every access from the chart's current visible X range, so a range of 6 gives
     * 3. It converts between the left edge and the centre of the viewport.
     */
    private val halfOfVisibleRange: Float
        get() = chart.visibleXRange / 2

    override fun initialize(chart: CombinedChart, graphViewModel: GraphViewModel) {
        this.chart = chart
        viewModel = graphViewModel

        initSettings(chart)

        init(chart.xAxis)
        chart.xAxis.position = BOTTOM
        init(chart.axisRight)
        init(chart.axisLeft)
        chart.axisLeft.axisMaximum = 320f
        chart.axisLeft.axisMinimum = 0f

        // The visible Y range is capped at 320, which equals the whole left axis, so the graph
        // always shows 0..320 at once.
        chart.setVisibleYRange(0f, 320f, LEFT)
        // With zero offsets the plotted area fills the whole view, with no margins left for the
        // hidden labels.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)

        // report the chart size once it has been measured
        chart.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // onGlobalLayout runs on every layout pass. The listener waits until both sizes
                // are non-zero, then removes itself so the size is dispatched only once.
                if (chart.measuredWidth > 0 && chart.measuredHeight > 0) {
                    chart.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    graphViewModel.dispatch(GraphViewSizeMeasured(chart.width, chart.height))
                }
            }
        })

        // When a gesture ends, the new centre is derived from the lowest visible X and reported
        // with source USER.
        chart.onChartGestureListener = GraphGestureListener {
            val action = Scroll(USER, getXCoordinateOfGraphCenter())
            viewModel.dispatch(action)
        }
    }

    private fun initSettings(chart: CombinedChart) {
        chart.setDoubleTapToZoomEnabled(false)
        chart.setPinchZoom(false)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setNoDataText("")
        chart.setHighlightPerTapEnabled(false)
        chart.setDragEnabled(true)
        chart.drawOrder = CHART_DRAW_ORDER
    }

    private fun init(axis: AxisBase) {
        axis.setDrawAxisLine(false)
        axis.setDrawGridLines(false)
        axis.setDrawLabels(false)
        axis.setDrawLimitLinesBehindData(true)
    }

    override fun moveCenterTo(xCoordinate: Float, scrollSource: ScrollSource) {
        // This halts any fling still in progress, so drag momentum cannot carry the chart away
        // from the requested position after the jump.
        chart.stopDeceleration()
        moveGraphCenterToXCoordinateAsync(xCoordinate)
        // The requested coordinate is dispatched straight away, without waiting for the posted
        // move to run.
        viewModel.dispatch(Scroll(scrollSource, xCoordinate))
    }

    override fun removeHighlightingFor(groupedMarkers: GroupedMarkers) {
        mpChartMarkerPresenter.removeHighlightAtPositionX(groupedMarkers.xPosition)
    }

    override fun setGraphXSpan(graphXSpan: GraphXSpan) {
        chart.xAxis.axisMinimum = graphXSpan.fromX
        chart.xAxis.axisMaximum = graphXSpan.toX
        // The axis minimum and maximum bound how far the chart can scroll. visibleXRange caps how
        // much of that span is shown at once.
        chart.setVisibleXRangeMaximum(graphXSpan.visibleXRange)
        chart.invalidate()
    }

    override fun setBloodGlucoseLines(bloodGlucoseLimitLines: List<BloodGlucoseLimitLine>) {
        // Existing limit lines are removed first, so each call replaces the set instead of adding
        // to it.
        chart.axisLeft.removeAllLimitLines()
        getMpChartLimitLines(bloodGlucoseLimitLines).forEach {
            chart.axisLeft.addLimitLine(it)
        }
        chart.invalidate()
    }

    override fun setHourLines(hourLines: List<HourLine>) {
        // Hour lines live on the X axis and are cleared first for the same reason as the blood
        // glucose lines.
        chart.xAxis.removeAllLimitLines()
        getMpChartHourLines(hourLines).forEach {
            chart.xAxis.addLimitLine(it)
        }
        chart.invalidate()
    }

    override fun destroy() {
        // replace the library's static MoveViewJob pool with a fresh one
        MoveViewJob::class.java.getDeclaredField("pool").run {
            isAccessible = true
            set(null, ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null)))
        }
    }

    private fun moveGraphCenterToXCoordinateAsync(xCoordinate: Float) {
        // moveViewToX takes the left edge, so the half range is subtracted. For example, centre 12
        // with a visible range of 6 moves the left edge to 9.
        chart.moveViewToX(xCoordinate - halfOfVisibleRange)
    }

    /**
     * This is the inverse of the move above: a lowest visible X of 9 plus half of range 6 gives
     * centre 12.
     */
    private fun getXCoordinateOfGraphCenter(): Float = chart.lowestVisibleX + halfOfVisibleRange

    override fun set(graphData: GraphData) {
        // The old data is cleared before the new CombinedData is built, so nothing from the
        // previous GraphData remains.
        chart.clear()

        val lineDataSet = getMpChartLines(graphData.styledCgmCurve, "cgm curve")
        // When a connected line exists, its data sets are added to the CGM line data. Otherwise
        // the CGM lines are used alone.
        val data = graphData.connectedLine?.let {
            val connectLineDataSet = getMpChartLines(it, "bgm connected lines")
            lineDataSet.addAll(connectLineDataSet)
        } ?: lineDataSet

        // Either scatter set may be null. getCombinedData adds only the non-null ones.
        val indicatorDataSet = mpChartIndicatorPresenter.createIndicatorDataSet()
        val outOfBoundsIndicatorDataSet = getMpChartOutOfBoundsIndicators(graphData.outOfBoundsIndicators)
        chart.data = getCombinedData(
            data,
            graphData.markers,
            indicatorDataSet,
            outOfBoundsIndicatorDataSet
        )
        chart.invalidate()
    }

    override fun setIndicator(cgmIndicator: CgmIndicator) {
        mpChartIndicatorPresenter.update(cgmIndicator)
    }

    override fun setHighlightedGroupedMarkers(highlightedMarkers: GroupedMarkers) {
        mpChartMarkerPresenter.highlightAtPositionX(
            highlightedMarkers.xPosition
        )
    }

    private fun getCombinedData(
        lineData: LineData,
        markerDataSet: List<GroupedMarkers>,
        indicatorDataSet: ScatterDataSet?,
        outOfBoundsIndicatorDataSet: ScatterDataSet?
    ): CombinedData {
        val combinedData = CombinedData()
        // setMarkers must run before scatterDataSets is read, so that the sets reflect the new
        // markers. Marker sets are added first, then the indicator, then the out-of-bounds
        // indicators.
        mpChartMarkerPresenter.setMarkers(markerDataSet)
        val scatterData = ScatterData()
        mpChartMarkerPresenter.scatterDataSets.forEach {
            scatterData.addDataSet(it)
        }
        if (indicatorDataSet != null) scatterData.addDataSet(indicatorDataSet)
        if (outOfBoundsIndicatorDataSet != null) scatterData.addDataSet(outOfBoundsIndicatorDataSet)
        // The scatter data and the line data fill separate slots of the CombinedData.
        // CHART_DRAW_ORDER then draws the scatter data over the lines.
        combinedData.setData(scatterData)
        combinedData.setData(lineData)
        return combinedData
    }

    companion object {
        /**
         * Draw order of the [CombinedChart]: lines are drawn first,
         * scatter data (markers and indicators) last.
         */
        private val CHART_DRAW_ORDER = arrayOf(
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.SCATTER
        )
    }
}
