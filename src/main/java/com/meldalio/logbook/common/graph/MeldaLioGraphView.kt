/*
 * Hosts an MPAndroidChart CombinedChart that draws glucose curves, limit lines, hour and
 * time-section lines, markers and indicators, and reports scroll and configuration events.
 * Construction inflates the layout, injects the use cases and presenters, reads the XML attributes
 * and configures the chart. Once the chart has a size, setUp builds a GraphConfig and emits
 * GraphConfigLoaded. Callers should use launchWithGraphConfig so their code runs only after that
 * point. Content is pushed through set, setIndicator and the limit-line setters, while
 * moveCenterTo and setVisiblePeriod move the viewport and emit Scrolled events.
 */
package com.meldalio.logbook.common.graph

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.utils.ObjectPool
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.di.GraphViewInjector
import com.meldalio.logbook.common.graph.indicator.CgmIndicator
import com.meldalio.logbook.common.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.common.graph.limitlines.HourLine
import com.meldalio.logbook.common.graph.limitlines.stats.TimeSection
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.mpchart.GetMpChartHourLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLimitLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartOutOfBoundsIndicatorsUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartTimeSectionLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GraphGestureListener
import com.meldalio.logbook.common.graph.mpchart.MpChartIndicatorPresenter
import com.meldalio.logbook.common.graph.mpchart.MpChartMarkerPresenter
import com.meldalio.logbook.common.graph.mpchart.addAll
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.ZonedDateTime

/**
 * The view reads isScrollable, graphType and a font family from its styled attributes, and fixes
 * the left axis to the range 0 to 320.
 */
@Suppress("UNCHECKED_CAST")
class MeldaLioGraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), MeldaLioGraph {

    /**
     * Bound in initialize to the chart in the inflated layout, so it can only be used once the
     * init block has run.
     */
    internal lateinit var chart: CombinedChart

    @Inject
    lateinit var therapyConfigurationProvider: TherapyConfigurationProvider

    @Inject
    internal lateinit var getMpChartLines: GetMpChartLinesUseCase

    @Inject
    internal lateinit var getMpChartLimitLines: GetMpChartLimitLinesUseCase

    @Inject
    internal lateinit var getMpChartHourLines: GetMpChartHourLinesUseCase

    @Inject
    internal lateinit var getMpChartTimeSectionLines: GetMpChartTimeSectionLinesUseCase

    @Inject
    internal lateinit var getMpChartOutOfBoundsIndicators: GetMpChartOutOfBoundsIndicatorsUseCase

    @Inject
    internal lateinit var mpChartIndicatorPresenter: MpChartIndicatorPresenter

    @Inject
    lateinit var mpChartMarkerPresenter: MpChartMarkerPresenter

    /**
     * Assigned only in setUp, and whether it has been initialized is the readiness flag behind
     * isSetUpNeeded.
     */
    private lateinit var graphConfig: GraphConfig
    private val isSetUpNeeded: Boolean
        get() = !this::graphConfig.isInitialized

    private val isScrollable: Boolean
    private var graphType: MeldaLioGraphType
    private val graphTypefaceId: Int
    private val halfOfVisibleXRange: Float
        get() = chart.visibleXRange / 2

    /**
     * With no replay, events sent while nobody collects are lost. The 64-slot buffer with
     * DROP_OLDEST means tryEmit never fails, and a slow collector loses the oldest events first.
     */
    private val _eventFlow = MutableSharedFlow<GraphEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: Flow<GraphEvent> = _eventFlow.asSharedFlow()

    /**
     * The initializer writes the backing field directly, so the setter never touches the
     * still-unset chart. Each later assignment bounds scrolling to fromX..toX and sets the minimum
     * and maximum visible range to the same value, which pins the zoom level.
     */
    override var graphXSpan: GraphXSpan = GraphXSpan(0F, 0F, 0F)
        set(value) {
            field = value
            chart.xAxis.axisMinimum = value.fromX
            chart.xAxis.axisMaximum = value.toX
            chart.setVisibleXRangeMaximum(value.visibleXRange)
            chart.setVisibleXRangeMinimum(value.visibleXRange)
            chart.invalidate()
        }

    /**
     * Kotlin runs initializers in declaration order, so mutex and typeface, declared below, are
     * assigned after this block finishes. getFont must therefore not be reached from initialize.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.graph_view, this, true)
        Injectors.get<GraphViewInjector>(this).inject(this)

        val attributes = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.MeldaLioGraphView,
            0, 0
        )
        isScrollable = attributes.getBoolean(R.styleable.MeldaLioGraphView_isScrollable, false)
        // Any graphType other than THERAPY or STATISTICS_BGM makes getTherapyForGraphType throw
        // when the view is attached.
        graphType = MeldaLioGraphType.fromAttribute(attributes.getInteger(R.styleable.MeldaLioGraphView_graphType, -1))
        graphTypefaceId =
            attributes.getResourceId(R.styleable.MeldaLioGraphView_android_fontFamily, R.font.brandon_regular)
        attributes.recycle()

        initialize()
    }

    private fun initialize() {
        chart = findViewById(R.id.mpchart_graph)

        initSettings(chart)

        chart.xAxis.init()
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        chart.axisRight.init()
        chart.axisLeft.init()

        // Fixed value range of the left axis
        chart.axisLeft.axisMaximum = 320F
        chart.axisLeft.axisMinimum = 0F
        chart.setVisibleYRange(0F, 320F, YAxis.AxisDependency.LEFT)

        // With zero offsets, the plotting area fills the whole view, which is why no axis labels
        // are drawn.
        chart.setViewPortOffsets(0F, 0F, 0F, 0F)

        if (isSetUpNeeded) {
            // This lambda calls setUp without checking isSetUpNeeded again, so it can run after
            // onLayout has already built a configuration.
            chart.afterMeasured {
                setUp(chart.width, chart.height)
            }
        }

        chart.setOnChartGestureListener(
            GraphGestureListener {
                // Reports the centre computed from the chart's current viewport, not from a target
                // position.
                _eventFlow.tryEmit(GraphEvent.Scrolled(ScrollSource.USER, getXCoordinateOfGraphCenter()))
            }
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Builds the configuration on the first layout if it does not exist yet. Later layouts
        // keep the existing GraphConfig.
        if (isSetUpNeeded) {
            setUp(chart.width, chart.height)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sets the view height from a dimension resource chosen by therapy: THERAPY follows the
        // provider's current configuration, and STATISTICS_BGM always uses the BGM height.
        getTherapyForGraphType(graphType, ::setGraphHeight)
    }

    override fun launchWithGraphConfig(
        coroutineScope: CoroutineScope,
        action: suspend MeldaLioGraph.(GraphConfig) -> Unit
    ) {
        // When the config already exists, the action runs once in a new coroutine. Otherwise the
        // collector stays active for the scope's lifetime and runs the action for every
        // GraphConfigLoaded event.
        if (!isSetUpNeeded) {
            coroutineScope.launch {
                action(this@MeldaLioGraphView, graphConfig)
            }
        } else {
            events.filterIsInstance<GraphEvent.GraphConfigLoaded>()
                .onEach {
                    action(it.graphConfig)
                }
                .launchIn(coroutineScope)
        }
    }

    private fun getTherapyForGraphType(
        graphType: MeldaLioGraphType,
        action: (TherapyConfiguration) -> Unit
    ) {
        when (graphType) {
            MeldaLioGraphType.THERAPY -> action(therapyConfigurationProvider.getCurrentTherapyConfiguration())
            MeldaLioGraphType.STATISTICS_BGM -> action(TherapyConfiguration.BGM)
            else -> error("Not supported graph type")
        }
    }

    /**
     * The size comes from the measured chart, and the therapy always comes from the provider,
     * whatever graphType is. Assigning graphXSpan applies the span to the chart before listeners
     * hear GraphConfigLoaded.
     */
    private fun setUp(width: Int, height: Int) {
        val therapyConfiguration = therapyConfigurationProvider.getCurrentTherapyConfiguration()
        val config = GraphSizeHelper.initGraphConfig(
            therapyConfiguration,
            width,
            height
        )
        graphConfig = config
        graphXSpan = config.graphXSpan
        _eventFlow.tryEmit(GraphEvent.GraphConfigLoaded(config))
    }

    private fun setGraphHeight(therapyConfiguration: TherapyConfiguration) {
        layoutParams.height = resources.getDimensionPixelSize(
            when (therapyConfiguration) {
                TherapyConfiguration.CGM -> R.dimen.height_graph_fragment_cgm
                TherapyConfiguration.BGM -> R.dimen.height_graph_fragment_bgm
            }
        )
    }

    private fun initSettings(combinedChart: CombinedChart) {
        // Dragging is the only gesture that can be enabled, and only when the isScrollable
        // attribute is set. Zoom and tap highlighting stay off, and highlights are driven through
        // mpChartMarkerPresenter instead. An empty no-data text leaves the view blank while it has
        // no data.
        combinedChart.isDragEnabled = isScrollable
        combinedChart.isDoubleTapToZoomEnabled = false
        combinedChart.setPinchZoom(false)
        combinedChart.legend.isEnabled = false
        combinedChart.description.isEnabled = false
        combinedChart.setScaleEnabled(false)
        combinedChart.setNoDataText("")
        combinedChart.setHighlightPerTapEnabled(false)
        combinedChart.drawOrder = CHART_DRAW_ORDER
    }

    /**
     * Hides the axis line, grid and labels on each axis, so only limit lines are visible, and
     * draws them beneath the data.
     */
    private fun AxisBase.init() {
        setDrawAxisLine(false)
        setDrawGridLines(false)
        setDrawLabels(false)
        setDrawLimitLinesBehindData(true)
    }

    private fun moveGraphCenterToXCoordinateAsync(xCoordinate: Float) {
        // moveViewToX positions the left edge, so half the visible range is subtracted. For
        // example, target 12 with a visible range of 4 moves the left edge to 10.
        chart.moveViewToX(xCoordinate - halfOfVisibleXRange)
    }

    /**
     * For example, a lowest visible x of 10 and a visible range of 4 give a centre of 12.
     */
    private fun getXCoordinateOfGraphCenter(): Float =
        chart.lowestVisibleX + halfOfVisibleXRange

    override fun moveCenterTo(xCoordinate: Float, scrollSource: ScrollSource) {
        // Stops any running fling, so its momentum does not carry the viewport away after the
        // programmatic move.
        chart.stopDeceleration()
        moveGraphCenterToXCoordinateAsync(xCoordinate)

        // Emits the requested target rather than the measured centre, because the move is applied
        // asynchronously and the viewport may not have changed yet.
        _eventFlow.tryEmit(
            GraphEvent.Scrolled(
                scrollSource = scrollSource,
                targetXCoordinate = xCoordinate
            )
        )
    }

    override fun removeHighlightingFor(groupedMarkers: GroupedMarkers) {
        mpChartMarkerPresenter.removeHighlightAtPositionX(groupedMarkers.xPosition)
    }

    override fun setVisiblePeriod(startDate: ZonedDateTime, numberOfVisibleDays: Long) {
        // Replaces the span before centring, so the visible range already matches
        // numberOfVisibleDays when the centre is computed.
        graphXSpan =
            GraphSizeHelper.getGraphInfiniteXSpan(numberOfVisibleDays)

        val endDate = startDate.plusDays(numberOfVisibleDays)
        // Centres on the midpoint of the start and end x values. For example, 100 and 300 give a
        // centre of 200.
        val centerXCoordinate = (startDate.toX() + endDate.toX()) / 2
        moveCenterTo(centerXCoordinate, ScrollSource.GRAPH_COMPONENT)
        chart.invalidate()
    }

    override suspend fun setBloodGlucoseLines(bloodGlucoseLimitLines: List<BloodGlucoseLimitLine>) {
        // Clears all of the left axis's limit lines first, so each call replaces the previous set
        // rather than adding to it. postInvalidate schedules the redraw without needing the main
        // thread.
        chart.axisLeft.removeAllLimitLines()
        getMpChartLimitLines.invoke(bloodGlucoseLimitLines, getFont()).forEach {
            chart.axisLeft.addLimitLine(it)
        }
        chart.postInvalidate()
    }

    override suspend fun setHourLines(hourLines: List<HourLine>) {
        // setHourLines and setTimeSections both clear every x-axis limit line, so whichever runs
        // last is the only set shown.
        chart.xAxis.removeAllLimitLines()
        getMpChartHourLines.invoke(hourLines, getFont()).forEach {
            chart.xAxis.addLimitLine(it)
        }
        chart.postInvalidate()
    }

    override suspend fun setTimeSections(timeSections: List<TimeSection>) {
        chart.xAxis.removeAllLimitLines()
        getMpChartTimeSectionLines.invoke(timeSections, getFont()).forEach {
            chart.xAxis.addLimitLine(it)
        }
        chart.postInvalidate()
    }


    /**
     * Guarantees that the typeface is initialized only once, and not from multiple threads concurrently.
     */
    private val mutex = Mutex()
    /**
     * After the first successful load, the cached typeface is returned without another request. A
     * failed load leaves the cache null, so the next call asks again.
     */
    private suspend fun getFont(): Typeface? = mutex.withLock {
        typeface ?: suspendCancellableCoroutine<Typeface?> { cont ->
            @Suppress("DEPRECATION")
            ResourcesCompat.getFont(
                context,
                graphTypefaceId,
                object : ResourcesCompat.FontCallback() {
                    override fun onFontRetrieved(retrievedTypeface: Typeface) {
                        typeface = retrievedTypeface
                        cont.resume(retrievedTypeface)
                    }

                    // A failure is logged and resumes with null. Limit lines are then built
                    // without a typeface rather than the call failing.
                    override fun onFontRetrievalFailed(reason: Int) {
                        Log.logNonFatalCrash("Cannot retrieve font for MeldaLioGraphView - reason $reason")
                        cont.resume(null)
                    }
                },
                null
            )
        }
    }
    /**
     * Written only from onFontRetrieved, while getFont holds the mutex.
     */
    private var typeface: Typeface? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Replaces the static pool of MoveViewJob with a fresh one
        val field = MoveViewJob::class.java.getDeclaredField("pool")
        field.isAccessible = true
        // Through reflection, replaces MoveViewJob's private static pool with a new pool of
        // capacity 2. Its template job holds no view, transformer or handler, so pooled jobs no
        // longer reference this view once it is detached.
        field.set(
            null,
            ObjectPool.create(2, MoveViewJob(null, 0F, 0F, null, null))
        )
    }

    override fun set(graphData: GraphData) {
        // Clearing first drops the previous data, so every call fully replaces the chart contents.
        chart.clear()

        val curveDataSet = getMpChartLines(graphData.styledCgmCurve, "cgm curve")

        // When connectedLine is present, the result of adding its lines to the curve's line data
        // is used. Otherwise only the CGM curve is drawn.
        val dataSet = graphData.connectedLine?.let {
            curveDataSet.addAll(getMpChartLines(it, "bgm connected lines"))
        } ?: curveDataSet

        // Both the indicator and out-of-bounds data sets may be null, and getCombinedData skips
        // null sets.
        val indicatorDataSet: ScatterDataSet? = mpChartIndicatorPresenter.createIndicatorDataSet()
        val outOfBoundsIndicatorDataSet = getMpChartOutOfBoundsIndicators(graphData.outOfBoundsIndicators)

        chart.data = getCombinedData(
            dataSet,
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
        mpChartMarkerPresenter.highlightAtPositionX(highlightedMarkers.xPosition)
    }

    private fun getCombinedData(
        lineData: LineData,
        markerDataSet: List<GroupedMarkers>,
        indicatorDataSet: ScatterDataSet?,
        outOfBoundsIndicatorDataSet: ScatterDataSet?
    ): CombinedData =
        CombinedData().apply {
            // The markers are handed to the presenter before its scatterDataSets are read. Marker
            // sets are then added first, followed by the indicator and the out-of-bounds
            // indicators.
            mpChartMarkerPresenter.setMarkers(markerDataSet)
            val scatterData = ScatterData().apply {
                mpChartMarkerPresenter.scatterDataSets.forEach(::addDataSet)
                indicatorDataSet?.let(::addDataSet)
                outOfBoundsIndicatorDataSet?.let(::addDataSet)
            }

            setData(scatterData)
            setData(lineData)
        }

    /**
     * SCATTER comes last in the draw order, so markers and indicators are painted over the line
     * data.
     */
    companion object {

        // order of drawing. Determines which chart is overlaying the other
        private val CHART_DRAW_ORDER = arrayOf(
            DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.BUBBLE, DrawOrder.BAR, DrawOrder.SCATTER
        )
    }
}
