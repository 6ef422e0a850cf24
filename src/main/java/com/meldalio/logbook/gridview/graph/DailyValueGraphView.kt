/*
 * Draws the daily graph band for a time window given in seconds, and loads that window's log
 * entries and sensor measurements off the UI thread. A caller first runs init with a DataService,
 * then calls draw with each new window and scale. draw loads two weeks beyond each side of the
 * window, groups the results into day buckets and passes them to DailyValueGraph. onDraw then asks
 * DailyValueGraph to paint layers in a fixed order, each enabled by a user preference. The Paint
 * is shared with DailyValueGraph, so any mode set on it here must be reset afterwards.
 */
package com.meldalio.logbook.gridview.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.PumpBasalRateConfiguration
import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.dao.SensorMeasurementDAO
import com.meldalio.android.domain.math.LogEntriesMath
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.gridview.graph.util.GraphBoundaryHelper
import com.meldalio.logbook.gridview.graph.util.GraphScalerHelper
import com.meldalio.logbook.objectgraph.ViewComponent
import com.meldalio.monitoring.log.Log

import java.util.TreeMap

import javax.inject.Inject

import kotlin.math.abs

import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subscriptions.Subscriptions

class DailyValueGraphView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleAttr: Int = 0,
) : View(context, attributeSet, styleAttr) {

    companion object {
        const val TIME_LABEL_HEIGHT_PERCENT = 0.11f
        const val GLUCOSE_RANGE = 300.0f
        const val HALF_DAY_IN_SECONDS = 12 * ONE_HOUR_IN_SECONDS
        const val ONE_DAY_IN_SECONDS = 86400
        const val ONE_HOUR_IN_SECONDS = 3600
        const val TWO_WEEKS_IN_SECONDS = 14 * ONE_DAY_IN_SECONDS
    }

    /**
     * This init block must stay above the second one, because Kotlin runs init blocks and property
     * initializers in order, and the second block reads injected lateinit fields.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    @Inject
    internal lateinit var schedulerProvider: SchedulerProvider

    @Inject
    internal lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var dateTimeFormatProvider: DateTimeFormatProvider

    @Inject
    internal lateinit var pumpBasalRateConfigRepository: PumpBasalRateConfigDAO

    @Inject
    internal lateinit var sensorMeasurementRepository: SensorMeasurementDAO

    var leftTime: Long = 0L
        private set

    /**
     * Receives true when a reload starts and false when it succeeds or fails.
     */
    @Suppress("PropertyName")
    var loadingListener: Action1<Boolean>? = null

    private var rightTime: Long = 0L

    private var timeInterval: Long = 0L

    private var graphWidth: Int = 0

    private var refreshNeeded: Boolean = false

    private var pumpValues: TreeMap<Long, FloatArray> = TreeMap()

    /**
     * No code shown here writes to this array, so drawTempBasalWaves receives its initial zeros.
     */
    private val tempBasals = FloatArray(800)

    private lateinit var dataService: DataService

    private var mask: Bitmap? = null

    /**
     * Starts at Long.MAX_VALUE so the first draw always computes the entries for its day.
     */
    private var loadedLeftDayBucket: Long = Long.MAX_VALUE

    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    private var extendedLeftTime: Long = 0L

    private var extendedRightTime: Long = 0L

    private var graphBoundaryHelper: GraphBoundaryHelper? = null

    private val paint = Paint()

    private val dailyValueGraph: DailyValueGraph

    /**
     * Starts unsubscribed so the first reload has nothing to cancel.
     */
    private var dataSubscription: Subscription = Subscriptions.unsubscribed()

    /**
     * These start with an empty loaded range (MAX..MIN), so the first draw's bounds checks trigger
     * a load.
     */
    private var loadedLeftTime = Long.MAX_VALUE
    private var loadedRightTime = Long.MIN_VALUE

    private var logEntriesByDays: Map<Long, List<LogEntry>>? = null
    private var logEntriesWithActivity: Map<Long, List<LogEntry>>? = null
    private var logEntriesToDraw: List<LogEntry>? = null

    init {
        paint.isAntiAlias = true
        // The software layer gives this view its own pixels, so the DST_IN mask in onDraw fades
        // only this graph.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        dailyValueGraph = DailyValueGraph(paint, GraphStyles(context), userPreferences, dateTimeFormatProvider)
    }

    /**
     * Needs setGraphBoundaryHelper to have been called, because of the `!!`. Example: with
     * maxRightTime 200,000, this is true once rightTime exceeds 113,600.
     */
    private val isReachingMarginForShowingHbA1c: Boolean
        get() {
            return (rightTime > graphBoundaryHelper!!.maxRightTime - ONE_DAY_IN_SECONDS)
        }

    /**
     * Finds the entry whose local date is nearest to leftTime plus 43,200 s. Entries without a
     * date are skipped. On a tie the earlier entry in the list wins, because the comparison is
     * strict. Returns null before data loads or when no entry has a date.
     */
    val middleLogEntry: LogEntry?
        get() {
            var middleEntry: LogEntry? = null
            var closestMiddleTimeDelta = Long.MAX_VALUE
            val middleTime = leftTime + HALF_DAY_IN_SECONDS
            logEntriesToDraw?.forEach { logEntry: LogEntry ->
                logEntry.dateOfEntryLocal?.let { dateOfEntry: Long ->
                    val timeDelta = abs(middleTime - dateOfEntry)
                    if (timeDelta < closestMiddleTimeDelta) {
                        middleEntry = logEntry
                        closestMiddleTimeDelta = timeDelta
                    }
                }
            }
            return middleEntry
        }

    /**
     * Must run before draw first reloads, because getDailyLogEntries reads the lateinit
     * dataService.
     */
    fun init(dataService: DataService) {
        this.dataService = dataService
        setWillNotDraw(false)
        refresh()
    }

    /**
     * Rebuilds the basal map on the calling thread. It only marks the data stale, so the next draw
     * reloads; it does not invalidate the view.
     */
    fun refresh() {
        pumpValues = LogEntriesMath.getMapFromPumpBasal(
            pumpBasalRateConfigRepository
                .all
                .map { config: RealmPumpBasalRateConfig -> PumpBasalRateConfiguration.createFromDataObject(config) }
        )
        refreshNeeded = true
    }

    /**
     * Draws the graph with given start and end times.
     * @param leftTime      left boundary of the interval
     * @param rightTime     right boundary of the interval
     */
    fun draw(leftTime: Long, rightTime: Long, scaleFactor: Float) {
        // When this check fails, the method returns early, so nothing below runs and no data loads
        // at this scale.
        if (!GraphScalerHelper.shouldDrawDailyStuffs(scaleFactor)) {
            // hide the graph by making it fully transparent
            if (alpha != 0f) {
                alpha = 0f
            }
            return
        } else {
            alpha = GraphScalerHelper.getAlphaForDailyStuffs(scaleFactor)
        }

        this.leftTime = leftTime
        this.rightTime = rightTime
        // 14 × 86,400 = 1,209,600 s of margin on each side. For leftTime 2,000,000 and rightTime
        // 2,086,400, the loaded range is 790,400..3,296,000.
        this.extendedRightTime = rightTime + TWO_WEEKS_IN_SECONDS
        this.extendedLeftTime = leftTime - TWO_WEEKS_IN_SECONDS
        this.timeInterval = rightTime - leftTime
        // Integer division maps seconds to day numbers, for example 90,000 / 86,400 = 1.
        val newLeftDayBucket = leftTime / ONE_DAY_IN_SECONDS

        if (newLeftDayBucket != this.loadedLeftDayBucket) {
            setLogEntriesForTargetDay(newLeftDayBucket)
        }

        // A reload happens when data is stale, or when the window reaches either edge of the range
        // already loaded.
        if (refreshNeeded
            || this.leftTime <= loadedLeftTime
            || this.rightTime >= loadedRightTime
        ) {
            // While a request is running, the range is widened to MIN..MAX so later draw calls
            // don't start more reloads; success then sets the real bounds.
            loadedLeftTime = Long.MIN_VALUE
            loadedRightTime = Long.MAX_VALUE
            if (!dataSubscription.isUnsubscribed) {
                dataSubscription.unsubscribe()
            }
            // Local copies keep this request's bounds fixed even if later draw calls change the
            // extended fields before it completes.
            val reqExtendedLeftTime = extendedLeftTime
            val reqExtendedRightTime = extendedRightTime

            // Clears old data so that, while loading, onDraw receives null from DailyValueGraph's
            // setters instead of data from a different range.
            dailyValueGraph.setCgmByDays(null)
            dailyValueGraph.setStepsByDays(null)
            dailyValueGraph.setLogEntriesToDraw(null)

            loadingListener?.call(true)
            // request one extra hour on both sides of the interval
            val logEntryBucketsObservable = Observable.defer {
                Observable.just(
                    getDailyLogEntries(
                        reqExtendedLeftTime - ONE_HOUR_IN_SECONDS,
                        reqExtendedRightTime + ONE_HOUR_IN_SECONDS
                    )

                )
            }.map { logEntryList: List<LogEntry> ->
                // keep only entries that have a date
                logEntryList.filter { it.dateOfEntryLocal != null }
            }.map { logEntryList: List<LogEntry> ->

                // group log entries by day
                val logEntriesByDays = logEntryList.groupBy {
                    it.dateOfEntryLocal / ONE_DAY_IN_SECONDS
                }

                val logEntriesWithActivity: Map<Long, List<LogEntry>> = logEntryList
                    // filter out all LogEntries that have no activity
                    .filter { (it.exerciseDuration != null) && (it.exerciseDuration > 0) }
                    // group LogEntries that have activity in a Map organized by day
                    .groupBy {
                        it.dateOfEntryLocal / ONE_DAY_IN_SECONDS
                    }

                return@map logEntriesByDays to logEntriesWithActivity
            }

            val sensorEntryUsageObservable = Observable.defer {
                sensorMeasurementRepository.getInTimeWindowSorted(
                    reqExtendedLeftTime - ONE_HOUR_IN_SECONDS,
                    reqExtendedRightTime + ONE_HOUR_IN_SECONDS
                )
            }.map { allSensorUsageItems ->
                val cgm = allSensorUsageItems.filter { it.type == "CGM" }
                    .groupBy { it.startDateLocal / ONE_DAY_IN_SECONDS }
                val steps =
                    allSensorUsageItems.filter { it.type == "PEDOMETER" }
                        .groupBy { it.startDateLocal / ONE_DAY_IN_SECONDS }
                return@map cgm to steps
            }

            // zipWith emits only after both the log query and the sensor query finish. An error in
            // either one reaches the error handler.
            dataSubscription = logEntryBucketsObservable.zipWith(sensorEntryUsageObservable) { a,b -> a to b  }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .subscribe(
                    { (logEntryByDay, sensorUsageEntries) ->
                        refreshNeeded = false
                        loadedLeftTime = reqExtendedLeftTime
                        loadedRightTime = reqExtendedRightTime

                        logEntriesByDays = logEntryByDay.first
                        logEntriesWithActivity = logEntryByDay.second

                        loadingListener?.call(false)

                        dailyValueGraph.setCgmByDays(sensorUsageEntries.first)
                        dailyValueGraph.setStepsByDays(sensorUsageEntries.second)

                        // Uses the latest leftTime, not the one that started the request, so the
                        // day shown matches where the user has scrolled by then.
                        val currentLeftDayBucket = leftTime / ONE_DAY_IN_SECONDS
                        setLogEntriesForTargetDay(currentLeftDayBucket)

                        invalidate()
                        // Each request emits exactly one pair, so the subscription is released
                        // once it has been used.
                        dataSubscription.unsubscribe()
                    },
                    { throwable->
                        Log.logNonFatalCrash(throwable)
                        loadingListener?.call(false)
                        dataSubscription.unsubscribe()
                    }
                )
        }

        invalidate()
    }

    @Suppress("NAME_SHADOWING")
    private fun setLogEntriesForTargetDay(targetLeftDayBucket: Long) {
        // Collects four day buckets, from the day before the left day through two days after it,
        // because a window can span parts of several days.
        val prevDayLogEntries = logEntriesByDays?.get(targetLeftDayBucket - 1)
        val dayLogEntries = logEntriesByDays?.get(targetLeftDayBucket)
        val nextDayLogEntries = logEntriesByDays?.get(targetLeftDayBucket + 1)
        val thirdDayLogEntries = logEntriesByDays?.get(targetLeftDayBucket + 2)

        // The result is null when none of the four days has entries, or when no load has finished
        // yet.
        logEntriesToDraw = prevDayLogEntries.safeAdd(dayLogEntries)
            .safeAdd(nextDayLogEntries)
            .safeAdd(thirdDayLogEntries)
            ?.let { it.sortedBy { logEntry -> logEntry.dateOfEntryLocal } }

        // Records the day so that draw recomputes this list only when the left edge moves to
        // another day.
        loadedLeftDayBucket = targetLeftDayBucket
        dailyValueGraph.setLogEntriesToDraw(logEntriesToDraw)
    }

    /**
     * Concatenates two collections, either of which may be null; the result is null only when both
     * are.
     */
    private fun <T> Collection<T>?.safeAdd(other: Collection<T>?): Collection<T>? = when {
        this != null && other != null -> this + other
        this != null -> this
        other != null -> other
        else -> null
    }

    private fun getDailyLogEntries(leftTime: Long, rightTime: Long): List<LogEntry> {
        return dataService.logEntriesDao.getLogEntriesBetween(leftTime, rightTime, true)
    }

    override fun onDraw(canvas: Canvas) {
        // graphWidth is assigned on each draw but not read in the code shown.
        graphWidth = width

        // Passes the canvas, size and time window to DailyValueGraph before any of the draw* calls
        // that follow.
        dailyValueGraph.onDraw(canvas, height, width, rightTime, leftTime, timeInterval)
        dailyValueGraph.drawBackground()

        // Pumps
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH)) {
            dailyValueGraph.drawBasalBulks(pumpValues)
        }

        // Activity
        if (userPreferences.getValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH)) {
            dailyValueGraph.drawActivityData(logEntriesWithActivity)
        }

        // Lanes
        // Draw order is important here, carbs and bolus values should be behind temp basal labels/icons
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH)) {
            dailyValueGraph.drawCarbsAndBolus()
            dailyValueGraph.drawTempBasalWaves(tempBasals)
        }

        if (userPreferences.getValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH)) {
            dailyValueGraph.drawCGM()
        }

        // BG points and lines are drawn after the CGM layer, so they appear on top of it.
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH)) {
            dailyValueGraph.drawBGAndLines()
        }

        // Fade out the graph towards the HbA1c margin
        if (userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH) as Boolean && isReachingMarginForShowingHbA1c) {
            // The Paint is shared with DailyValueGraph, so the xfermode is cleared after use to
            // keep later drawing unaffected.
            paint.let {
                it.alpha = 255
                it.xfermode = porterDuffXfermode
                // The mask is built once, at the size of the first frame that needs it, and reused
                // after that.
                mask = mask ?: makeMask(width, height)
                // Converts the time at which fading starts into pixels. Example: maxRightTime
                // 200,000, leftTime 100,000, interval 86,400 and width 1,080 give 13,600 / 86,400
                // × 1,080 = 170 px.
                var leftPointForHbA1c =
                    ((graphBoundaryHelper!!.maxRightTime - ONE_DAY_IN_SECONDS - leftTime) * 1F / timeInterval * width).toInt()
                // DST_IN keeps existing pixels scaled by the mask's alpha. Content to the left of
                // the mask is left alone; over the next quarter of the width it fades out, and
                // beyond that it is cleared.
                canvas.drawBitmap(requireNotNull(mask), leftPointForHbA1c.toFloat(), 0f, paint)
                it.xfermode = null
            }
        }
    }

    private fun makeMask(w: Int, h: Int): Bitmap {
        // The gradient goes from an opaque color at x = 0 to fully transparent 0x00000000 at w/4.
        // CLAMP keeps the rest of the bitmap transparent.
        val shader = LinearGradient(0f, 0f, (w / 4).toFloat(), 0f, -0x1000000, 0x00000000, Shader.TileMode.CLAMP)
        val paint = Paint().apply {
            isDither = true
            setShader(shader)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
        return bitmap
    }

    fun setGraphBoundaryHelper(graphBoundaryHelper: GraphBoundaryHelper) {
        this.graphBoundaryHelper = graphBoundaryHelper
    }

    /**
     * Cancels a load that is still running, so its callbacks don't update the graph after the view
     * is released.
     */
    fun releaseGraph() {
        if (!dataSubscription.isUnsubscribed) {
            dataSubscription.unsubscribe()
        }
    }
}
