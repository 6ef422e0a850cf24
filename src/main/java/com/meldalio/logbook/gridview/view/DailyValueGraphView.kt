/*
 * Draws a horizontally scrolled time graph of logbook data: glucose readings joined by lines, CGM
 * points, hourly step bars, basal bars, temporary-basal zigzags, bolus and carb markers, six-hour
 * time labels and a target band. draw(leftTime, rightTime, scaleFactor) sets the visible window in
 * seconds. It reloads log entries and sensor cursors only when the window reaches the edge of the
 * loaded range or refresh() has flagged new basal data, then positions the cursors and calls
 * invalidate. onDraw paints the layers in a fixed order, mapping a time t to x = (t - mLeftTime) /
 * mTimeInterval * width and a value v to y = gH - v / 300 * gH. Call init(dataService) before
 * draw, call setGraphBoundaryHelper before the HbA1c fade is drawn, and call releaseGraph to close
 * the cursors.
 */
package com.meldalio.logbook.gridview.view

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.LruCache
import android.view.View

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.math.LogEntriesMath
import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.boluscalculator.ui.text.Typefaces
import com.meldalio.android.util.GuiUtil
import com.meldalio.android.util.MLog
import com.meldalio.logbook.R
import com.meldalio.logbook.gridview.view.util.ColorHelper
import com.meldalio.logbook.gridview.view.util.GraphBoundaryHelper
import com.meldalio.logbook.gridview.view.util.GraphScalerHelper
import com.meldalio.logbook.objectgraph.Injector

import java.sql.SQLException
import java.text.DateFormat
import java.util.TimeZone
import java.util.TreeMap

import javax.inject.Inject

/**
 * Keeps the visible window, the loaded window, the cached entries and the open cursors between
 * draw calls, so onDraw itself runs no queries and only moves cursors and reads cached lists.
 */
class DailyValueGraphView(private val mContext: Context) : View(mContext) {

    /**
     * The time zone is set to UTC in init, so stored local seconds are printed as they are, with
     * no second time zone shift.
     */
    private val mHourFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    /**
     * The two sentinels make the first visible draw always reload, because any mLeftTime is <=
     * Long.MAX_VALUE.
     */
    private var loadedLeftTime = java.lang.Long.MAX_VALUE
    private var loadedRightTime = java.lang.Long.MIN_VALUE
    /**
     * Visible span in seconds, and the divisor of every time-to-pixel mapping below.
     */
    private var mTimeInterval: Long = 0
    private var mLeftTime: Long = 0
    private var mRightTime: Long = 0
    /**
     * The visible window padded by ONE_WEEK_IN_SECONDS on each side; after a reload these become
     * loadedLeftTime and loadedRightTime.
     */
    private var extendedLeftTime: Long = 0
    private var extendedRightTime: Long = 0
    /**
     * Copied from width at the start of every onDraw; the draw methods use it and width
     * interchangeably.
     */
    private var graphWidth: Int = 0
    /**
     * Scratch segment buffer for drawWave, four floats (x1, y1, x2, y2) per zigzag segment, with
     * room for 200 segments.
     */
    private val tempBasals = FloatArray(4 * 200)

    @Inject
    internal lateinit var userPreferences: UserPreferences

    /**
     * Segment buffer for glucose lines, four floats per segment; drawBGAndLines grows it to four
     * floats per entry and never shrinks it.
     */
    private var lineCoords = FloatArray(4 * 100)
    /**
     * Basal profiles keyed by time; each value holds one rate per slot, and drawBasalBulks treats
     * 24 slots as hourly and any other count as half-hourly.
     */
    private var mPumpValues: TreeMap<Long, FloatArray>? = null
    private val mTimeLabelCache = LruCache<Long, Bitmap>(50 * 1024)
    /**
     * DST_IN keeps the pixels already drawn only as far as the mask drawn on top is opaque, which
     * makes the HbA1c fade in onDraw.
     */
    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Rows of type CGM. The column indices below are re-read whenever the cursor is reopened, and
     * cgmDrawStartPosition is the row chosen by the binary search.
     */
    private var cgmCursor: Cursor? = null
    private var cgmCursorStartDateLocalIndex: Int = 0
    private var cgmCursorValueIndex: Int = 0
    private var cgmDrawStartPosition: Int = 0

    private var dataService: DataService? = null
    /**
     * Built on first use with the view's size at that moment.
     */
    private var mask: Bitmap? = null
    /**
     * Shared by all draw methods. Each method sets the color, style and alpha it needs, and
     * whatever one leaves (for example the white STROKE style after the arrow in drawPointOrArc)
     * carries into the next.
     */
    private val mPaint: Paint
    private val mPath: Path
    private val mTypeFaceRegular: Typeface

    /**
     * Subset of logEntriesToDraw whose exerciseDuration is above zero, with null counted as zero.
     */
    private var logEntriesWithActivity: List<LogEntry> = ArrayList()
    private var logEntriesToDraw: List<LogEntry> = ArrayList()
    private val textPaint: TextPaint

    /**
     * The dot and square bitmaps are decoded from resources in init and then replaced by scaled
     * copies.
     */
    private var greenDot: Bitmap?
    private var orangeDot: Bitmap?
    private var redDot: Bitmap?
    private var carbSquare: Bitmap?
    private var bolusSquare: Bitmap?
    private val timeDash: Bitmap
    /**
     * Pixel size of 12dp for glucose dots, and of 10dp for carb and bolus squares.
     */
    private val bg_square_size: Int
    private val carbbolus_square_size: Int
    /**
     * Rows of type PEDOMETER, with column indices cached the same way as for the CGM cursor.
     */
    private var sensorCursor: Cursor? = null
    private var sensorCursorStartValueIndex: Int = 0
    private var sensorCursorStartStartDateLocalIndex: Int = 0
    private var sensorCursorStartEndDateLocalIndex: Int = 0
    /**
     * Rebuilt on each visible draw from the pedometer rows between the searched start row and
     * mRightTime plus one day.
     */
    private var sensorMeasurements = ArrayList<SimpleSensorMeasurement>()
    /**
     * Decoded with inScaled = false, so its pixel rows and columns match the fixed source slices
     * (6-pixel caps, 1-pixel middle, 13 pixels in total) used in drawActivityData.
     */
    private val activityBar: Bitmap
    private val lineColor: Int
    private val lineStroke: Int
    private val lineBulks: Int
    private val darkBackground: Int

    /**
     * Supplies maxRightTime. It must be set before an onDraw runs with the HbA1c preference on,
     * because onDraw dereferences it with !!.
     */
    private var graphBoundaryHelper: GraphBoundaryHelper? = null
    /**
     * Set by refresh() so that the next visible draw reloads even if the window is still inside
     * the loaded range.
     */
    private var refreshNeeded = false

    init {
        // Injection runs first so that userPreferences is set before any draw call reads it.
        Injector.viewComponent.inject(this)

        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPath = Path()
        mTypeFaceRegular = Typefaces.get(mContext, "BrandonText-Regular.ttf")
        mHourFormat.timeZone = TimeZone.getTimeZone("UTC")
        textPaint = TextPaint()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isLinearText = true
        textPaint.color = Color.WHITE
        textPaint.textSize = 50f

        greenDot = BitmapFactory.decodeResource(mContext.resources, R.drawable.dot_green)
        orangeDot = BitmapFactory.decodeResource(mContext.resources, R.drawable.dot_orange)
        redDot = BitmapFactory.decodeResource(mContext.resources, R.drawable.dot_red)
        carbSquare = BitmapFactory.decodeResource(mContext.resources, R.drawable.square_ocher)
        bolusSquare = BitmapFactory.decodeResource(mContext.resources, R.drawable.square_turquois)
        val options = BitmapFactory.Options()
        options.inScaled = false
        // Unscaled decoding keeps the fixed pixel slices in drawActivityData valid on every screen
        // density.
        activityBar = BitmapFactory.decodeResource(mContext.resources, R.drawable.bar_activity, options)
        bg_square_size = GuiUtil.getPixelFromDp(context, 12)
        // Glucose dots are scaled with filtering; the carb and bolus squares below are scaled
        // without it.
        greenDot = Bitmap.createScaledBitmap(greenDot, bg_square_size, bg_square_size, true)
        orangeDot = Bitmap.createScaledBitmap(orangeDot, bg_square_size, bg_square_size, true)
        redDot = Bitmap.createScaledBitmap(redDot, bg_square_size, bg_square_size, true)
        carbbolus_square_size = GuiUtil.getPixelFromDp(context, 10)
        carbSquare = Bitmap.createScaledBitmap(carbSquare, carbbolus_square_size, carbbolus_square_size, false)
        bolusSquare = Bitmap.createScaledBitmap(bolusSquare, carbbolus_square_size, carbbolus_square_size, false)
        timeDash = BitmapFactory.decodeResource(resources, R.drawable.asset_timeseperator)
        lineColor = ContextCompat.getColor(context, R.color.landscape_graph_dot_line)
        lineStroke = ContextCompat.getColor(context, R.color.landscape_graph_stroke)
        lineBulks = ContextCompat.getColor(context, R.color.landscape_graph_bulk)
        darkBackground = ContextCompat.getColor(context, R.color.landscape_graph_time_label_background)
        // A software layer gives the view its own pixels, so the DST_IN mask in onDraw fades only
        // what this view has drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Stores the data source, enables onDraw through setWillNotDraw(false) and loads the basal
     * map. draw and refresh both use dataService!!, so this call must come first.
     */
    fun init(dataService: DataService) {
        this.dataService = dataService
        setWillNotDraw(false)
        refresh()
    }

    /**
     * Reads every pump basal rate row and rebuilds the profile map. On SQLException it only logs,
     * and leaves mPumpValues and refreshNeeded as they were.
     */
    fun refresh() {
        try {
            val configs = dataService!!.pumpBasalRateDao.all
            mPumpValues = LogEntriesMath.getMapFromPumpBasal(configs)
            refreshNeeded = true
        } catch (e: SQLException) {
            MLog.e(TAG, "Failed to load pumpBasalConfigurations: " + e.message)
        }

    }

    /**
     * Below the scale threshold it only sets alpha to zero: the window stays the same and nothing
     * is invalidated. Otherwise it sets alpha from the scale and updates the window. For example,
     * left = 1,000,000 and right = 1,086,400 give an interval of 86,400 and a padded range of
     * 568,000 to 1,518,400.
     */
    fun draw(leftTime: Long, rightTime: Long, scaleFactor: Float) {
        if (!GraphScalerHelper.shouldDrawDailyStuffs(scaleFactor)) {
            if(alpha != 0.0f){
                alpha = 0.0f
            }
        } else {
            alpha = GraphScalerHelper.getAlphaForDailyStuffs(scaleFactor)
            mLeftTime = leftTime
            mRightTime = rightTime
            mTimeInterval = mRightTime - mLeftTime
            extendedLeftTime = mLeftTime - ONE_WEEK_IN_SECONDS
            extendedRightTime = mRightTime + ONE_WEEK_IN_SECONDS

            // Reloads only when the window touches or passes an edge of the loaded range, or when
            // a refresh is pending. Scrolling by less than the padding on either side reuses the
            // cached data.
            if (refreshNeeded || mLeftTime <= loadedLeftTime || mRightTime >= loadedRightTime) {

                refreshNeeded = false
                // Entries are fetched with one more day beyond the padded range on each side, so
                // that lines and bars that start just outside it can still be drawn.
                logEntriesToDraw = getDailyLogEntries(extendedLeftTime - ONE_DAY_IN_SECONDS, extendedRightTime + ONE_DAY_IN_SECONDS)

                logEntriesWithActivity = logEntriesToDraw.filter { it.exerciseDuration?.toInt() ?: 0 > 0 }
                loadedLeftTime = extendedLeftTime
                loadedRightTime = extendedRightTime

                if (userPreferences.getValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH) as Boolean) {
                    // The previous cursor is closed before it is replaced. Its column indices are
                    // read again because the new cursor is a separate object; the ?: 0 applies
                    // only when the cursor is null.
                    cgmCursor?.close()
                    cgmCursor = getSensorsCursor("CGM")

                    cgmCursorStartDateLocalIndex = cgmCursor?.getColumnIndex("startDateLocal") ?: 0
                    cgmCursorValueIndex = cgmCursor?.getColumnIndex("value") ?: 0
                }

                if (userPreferences.getValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH) as Boolean) {
                    sensorCursor?.close()
                    sensorCursor = getSensorsCursor("PEDOMETER")

                    sensorCursorStartValueIndex = sensorCursor?.getColumnIndex("value") ?: 0
                    sensorCursorStartStartDateLocalIndex = sensorCursor?.getColumnIndex("startDateLocal") ?: 0
                    sensorCursorStartEndDateLocalIndex = sensorCursor?.getColumnIndex("endDateLocal") ?: 0
                }
            }
            // Runs on every visible draw, even without a reload, because its search targets depend
            // on the current mLeftTime and mRightTime.
            constructSensorDataListFromCursor()

            invalidate()
        }

    }

    /**
     * Returns rows of the given type that lie wholly within mLeftTime minus, and mRightTime plus,
     * ONE_WEEK_IN_SECONDS. They are sorted by startDateLocal ascending, and the binary searches
     * depend on that order.
     */
    private fun getSensorsCursor(sensorType: String): Cursor {

        val cgmQuery = SQLiteQueryBuilder()
        cgmQuery.tables = "sensor_measurements"
        val columns = arrayOf("value", "startDateLocal", "endDateLocal")
        val criteria = "type = ? AND startDateLocal >= ?  AND endDateLocal <= ?"
        val arguments = arrayOf(sensorType, (mLeftTime - ONE_WEEK_IN_SECONDS).toString(), (mRightTime + ONE_WEEK_IN_SECONDS).toString())
        val order = "startDateLocal ASC"
        return cgmQuery.query(dataService?.readableDatabase, columns, criteria, arguments, null, null, order, null)
    }

    /**
     * Delegates to the log entries DAO for the entries between the two times.
     */
    private fun getDailyLogEntries(leftTime: Long, rightTime: Long): List<LogEntry> {
        return dataService!!.getLogEntriesDao().getLogEntriesBetween(leftTime, rightTime, true)
    }

    /**
     * Moves each sensor cursor to a row near a target time with a binary search. The search stops
     * on an exact match or once start equals mid, and keeps the last row it probed. For start
     * times [0, 100, 200, 300] and a target of 150 or 250, it stops at row 2 (time 200). The row
     * found can therefore lie slightly before or after the target.
     */
    private fun constructSensorDataListFromCursor() {

            if ((cgmCursor != null) && (cgmCursor!!.getCount() > 0) && (userPreferences.getValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH) as Boolean)) {
                var timeDiff: Long
                var selection: Long

                var start = 0
                var end = cgmCursor!!.getCount() - 1
                // The CGM search target is one hour before the left edge, so drawing can start
                // just off screen.
                selection = mLeftTime - ONE_HOUR_IN_SECONDS
                var selectionPos = -1
                while (end >= start) {
                    val mid = start + (end - start) / 2
                    cgmCursor!!.moveToPosition(mid)
                    timeDiff = cgmCursor!!.getLong(cgmCursorStartDateLocalIndex)

                    selectionPos = mid

                    if (timeDiff == selection) {
                        break
                    }

                    if (start == mid)
                        break

                    if (timeDiff < selection) {
                        start = mid + 1
                    } else {
                        end = mid - 1
                    }
                }

                // Leaves the cursor on the chosen row and stores that row as the start for
                // drawCGM.
                cgmCursor!!.moveToPosition(selectionPos)
                cgmDrawStartPosition = selectionPos
            }

            if ((sensorCursor != null) && (sensorCursor!!.getCount() > 0) && userPreferences.getValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH) as Boolean) {
                sensorMeasurements.clear()

                var timeDiff: Long
                var selection: Long

                var start = 0
                var end = sensorCursor!!.getCount() - 1
                // The pedometer search targets one day before the left edge, because a measurement
                // can span several hours into the view.
                selection = mLeftTime - ONE_DAY_IN_SECONDS
                var selectionPos = -1
                while (end >= start) {
                    val mid = start + (end - start) / 2
                    sensorCursor!!.moveToPosition(mid)
                    timeDiff = sensorCursor!!.getLong(sensorCursorStartStartDateLocalIndex)

                    selectionPos = mid

                    if (timeDiff == selection) {
                        break
                    }

                    if (start == mid)
                        break

                    if (timeDiff < selection) {
                        start = mid + 1
                    } else {
                        end = mid - 1
                    }
                }
                sensorCursor!!.moveToPosition(selectionPos)
                timeDiff = sensorCursor!!.getLong(sensorCursorStartStartDateLocalIndex)
                // Collects rows in order until one starts at or after mRightTime plus one day. It
                // checks the last-row position instead of relying on moveToNext, so the last row
                // is read once and the loop ends.
                selection = mRightTime + ONE_DAY_IN_SECONDS
                while (timeDiff < selection) {
                    sensorMeasurements.add(SimpleSensorMeasurement(
                        sensorCursor!!.getInt(sensorCursorStartValueIndex),
                        sensorCursor!!.getLong(sensorCursorStartStartDateLocalIndex),
                        sensorCursor!!.getLong(sensorCursorStartEndDateLocalIndex)))

                    val currentPosition = sensorCursor!!.getPosition()
                    if (currentPosition == sensorCursor!!.getCount() - 1)
                        break
                    sensorCursor!!.moveToNext()
                    timeDiff = sensorCursor!!.getLong(sensorCursorStartStartDateLocalIndex)
                }

            }
        }


    /**
     * Layers are painted back to front: grid and labels, target band, basal bars, activity, then
     * markers and temp-basal waves, CGM points, and finally glucose lines and dots. The HbA1c mask
     * comes last because DST_IN fades everything drawn before it.
     */
    override fun onDraw(canvas: Canvas) {
        graphWidth = width

        drawTimeLabelsAndBackgroundGrid(canvas)
        drawBloodTargetRangeRegion(canvas)
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH) as Boolean) {
            drawBasalBulks(canvas)
        }
        if (userPreferences.getValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH) as Boolean) {
            drawActivityData(canvas)
        }
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH) as Boolean) {
            drawCarbsAndBolus(canvas)
            drawTempBasalWaves(canvas)
        }
        if (userPreferences.getValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH) as Boolean) {
            drawCGM(canvas)
        }
        if (userPreferences.getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH) as Boolean) {
            drawBGAndLines(canvas)
        }

        if (userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH) as Boolean && isReachingMarginForShowingHbA1c()) {
            mPaint.alpha = 255
            mPaint.xfermode = porterDuffXfermode
            if (mask == null) {
                mask = makeMask()
            }
            // The mask starts at the pixel for maxRightTime minus one day. Its gradient runs from
            // opaque to transparent over a quarter of the width and stays transparent after that.
            // With a width of 1000, content fades out over the 250 px after x and is cleared
            // beyond that.
            val x = ((graphBoundaryHelper!!.maxRightTime - ONE_DAY_IN_SECONDS - mLeftTime) * 1.0f / mTimeInterval * width).toInt()
            canvas.drawBitmap(mask!!, x.toFloat(), 0f, mPaint)
            mPaint.xfermode = null
        }
    }

    /**
     * Walks the CGM cursor from cgmDrawStartPosition until a reading starts at or after mRightTime
     * plus one hour, drawing a 1dp circle for each non-zero value.
     */
    private fun drawCGM(canvas: Canvas) {
        val w = width
        // Graph height above the time label strip, which takes the bottom 11% of the view.
        val gH = height * (1 - TIME_LABEL_HEIGHT_PERCENT)
        var x: Float
        var y: Float
        var timeDiff: Long
        mPaint.color = ContextCompat.getColor(context, R.color.ms_disco_90)

        val radius = GuiUtil.getPixelFromDp(context, 1)

            if ((cgmCursor != null) && (cgmCursor!!.getCount() > 0)) {

                cgmCursor!!.moveToPosition(cgmDrawStartPosition)
                timeDiff = mRightTime + ONE_HOUR_IN_SECONDS

                var currentTimeDiff = cgmCursor!!.getLong(cgmCursorStartDateLocalIndex)
                while (currentTimeDiff < timeDiff) {

                    val cgm = cgmCursor!!.getInt(cgmCursorValueIndex)
                    if (cgm == 0) {
                        // skip empty readings, but keep the time in step with the cursor
                        if (cgmCursor!!.getPosition() == cgmCursor!!.getCount() - 1)
                            break
                        cgmCursor!!.moveToNext()
                        currentTimeDiff = cgmCursor!!.getLong(cgmCursorStartDateLocalIndex)
                        continue
                    }
                    x = (currentTimeDiff - mLeftTime) * 1.0f / mTimeInterval * w
                    // For example, cgm = 150 with gH = 890 gives y = 890 - 150 / 300 * 890 = 445,
                    // halfway up the graph.
                    y = (gH - cgm / GLUCOSE_RANGE * gH)

                    canvas.drawCircle(x,y, radius.toFloat(),mPaint)

                    val currentPosition = cgmCursor!!.getPosition()
                    if (currentPosition == cgmCursor!!.getCount() - 1)
                        break
                    cgmCursor!!.moveToNext()
                    currentTimeDiff = cgmCursor!!.getLong(cgmCursorStartDateLocalIndex)
                }

            }

    }

    /**
     * Builds 26 hourly buckets, starting one hour before the hour that contains mLeftTime. Hours
     * covered by logged exercise are marked -1, and step counts from the sensor are added to the
     * other buckets. Each bucket is then drawn: a step bar when it holds 300 or more steps, or the
     * exercise bars when it is marked.
     */
    private fun drawActivityData(canvas: Canvas) {
        val gH = height * (1 - TIME_LABEL_HEIGHT_PERCENT)
        mPaint.style = Paint.Style.FILL
        mPaint.alpha = 255

        var steps = IntArray(26)

        val minExerciseDuration = 1200

        for (logEntry in logEntriesWithActivity) {

            val startTime = logEntry.dateOfEntryLocal!!.toLong()
            // Bucket index of the entry's start time. For mLeftTime = 37,800 the base is 32,400,
            // so an entry at 39,600 lands in bucket 2.
            var i = Math.floor(((startTime - (mLeftTime - ONE_HOUR_IN_SECONDS) / ONE_HOUR_IN_SECONDS * ONE_HOUR_IN_SECONDS).toFloat() / ONE_HOUR_IN_SECONDS).toDouble()).toInt()

            var duration = logEntry.exerciseDuration!!.toInt()

            // Exercise shorter than 1200 seconds is widened to 1200, both for marking buckets and
            // for drawing.
            if (duration < minExerciseDuration) {
                duration = minExerciseDuration
            }
            val endTime = duration + startTime
            // Counts hour boundaries crossed from start to end. A start of 39,600 with 5,400
            // seconds ends at 45,000 (hour 12 against hour 11), so buckets 2 and 3 are marked.
            val endBucket = (endTime / ONE_HOUR_IN_SECONDS - startTime / ONE_HOUR_IN_SECONDS + i).toInt()

            if (i <= endBucket) {

                while (i <= 25) {

                    // Negative start buckets are stepped through without writing, so only indexes
                    // 0 to 25 are marked.
                    if (i in 0..25) {
                        steps[i] = -1
                    }

                    if (i == endBucket)
                        break
                    i++
                }

            }
        }

        for (simpleSensorMeasurement in sensorMeasurements) {
            steps = calculateStepBuckets(steps, simpleSensorMeasurement)
        }

        // Pixels per hour, using whole-number division of both the hour count and the width. A
        // width of 1080 over 86,400 seconds gives 45 px.
        val hourIntervalLength = (graphWidth / (mTimeInterval / ONE_HOUR_IN_SECONDS)).toFloat()
        var barLength = GuiUtil.getPixelFromDp(context, 4).toFloat()
        // The bar is 4dp wide, or half an hour's width when 4dp would not fit in one hour.
        if (barLength > hourIntervalLength) {
            barLength = hourIntervalLength / 2
        }
        var i = 0

        // x is the pixel of bucket 0: the start of the hour containing mLeftTime, minus one hour.
        // This matches the bucket base used above and in calculateStepBuckets.
        val lM = mLeftTime % ONE_HOUR_IN_SECONDS
        val rf = mLeftTime - lM - ONE_HOUR_IN_SECONDS
        val x = (rf - mLeftTime) * 1.0f * graphWidth / mTimeInterval

        val minStepsPerHour = 300
        val maxStepsPerHour = 7000f

        for (stepsPerHour in steps) {

            if (stepsPerHour < minStepsPerHour && stepsPerHour >= 0) {
                i++
                continue
            }

            // Bar height scales with steps / 7000, measured as a fraction of the bottom
            // coordinate. For example, 3500 steps puts the top halfway between the view top and
            // bottom.
            if (stepsPerHour >= minStepsPerHour) {
                val heightScale = stepsPerHour / maxStepsPerHour

                val left = (i * hourIntervalLength + x + (hourIntervalLength - barLength) / 2).toInt()
                val right = ((i + 1) * hourIntervalLength + x - (hourIntervalLength - barLength) / 2).toInt()

                val bottom = (gH - GuiUtil.getPixelFromDp(context, 2f)).toInt()
                val top = (bottom - bottom * heightScale).toInt()

                // The bar is stretched in three slices: rows 0 to 6 form the top cap, row 6 is
                // stretched through the middle, and rows 7 to 13 form the bottom cap. The middle
                // and bottom slices are drawn only when the bar is tall enough to hold them.
                canvas.drawBitmap(activityBar, Rect(0, 0, activityBar.width, 6), Rect(left, top, right, top + 6), mPaint)
                if (bottom - top > 6) {
                    canvas.drawBitmap(activityBar, Rect(0, 6, activityBar.width, 7), Rect(left, top + 6, right, bottom - 6), mPaint)
                }
                if (bottom - top > 7) {
                    canvas.drawBitmap(activityBar, Rect(0, 7, activityBar.width, 13), Rect(left, bottom - 6, right, bottom), mPaint)
                }

            } else {

                // For a bucket marked -1, every activity entry is drawn as a horizontal bar of
                // barLength height, from its start to start plus the widened duration. The 6-pixel
                // end columns are kept and column 6 is stretched. This runs once for each marked
                // bucket, drawing in the same places each time.
                val w = width
                val bottom = (gH - GuiUtil.getPixelFromDp(context, 2f)).toInt()
                val top = (bottom - barLength).toInt()

                for (logEntry in logEntriesWithActivity) {
                    var exerciseDuration = logEntry.exerciseDuration!!.toInt()

                    if (exerciseDuration < minExerciseDuration)
                        exerciseDuration = minExerciseDuration

                    val left = ((logEntry.dateOfEntryLocal!!.toLong() - mLeftTime) * 1.0f / mTimeInterval * w).toInt()
                    val right = ((logEntry.dateOfEntryLocal!!.toLong() + exerciseDuration - mLeftTime) * 1.0f / mTimeInterval * w).toInt()

                    canvas.drawBitmap(activityBar, Rect(0, 0, 6, 13), Rect(left, top, left + 6, bottom), mPaint)
                    canvas.drawBitmap(activityBar, Rect(6, 0, 7, 13), Rect(left + 6, top, right - 6, bottom), mPaint)
                    canvas.drawBitmap(activityBar, Rect(7, 0, 13, 13), Rect(right - 6, top, right, bottom), mPaint)
                }
            }
            i++
        }

    }

    /**
     * Fills the band between the lower and upper glucose targets. For targets of 70 and 180 with
     * gH = 890, the band spans y = 356 to about 682.
     */
    private fun drawBloodTargetRangeRegion(canvas: Canvas) {
        val goalMax = (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER) as Number).toFloat()
        val goalMin = (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number).toFloat()

        val gH = height * (1 - TIME_LABEL_HEIGHT_PERCENT)
        val goalHighY = gH - goalMax / GLUCOSE_RANGE * gH
        val goalLowY = gH - goalMin / GLUCOSE_RANGE * gH

        mPaint.style = Paint.Style.FILL
        mPaint.color = ContextCompat.getColor(context, R.color.landscape_graph_goal)
        canvas.drawRect(0f, goalHighY, width.toFloat(), goalLowY, mPaint)
    }

    /**
     * True once the visible right edge is within the last day before maxRightTime.
     */
    private fun isReachingMarginForShowingHbA1c(): Boolean {
        return mRightTime > graphBoundaryHelper!!.maxRightTime - ONE_DAY_IN_SECONDS
    }

    /**
     * Builds a view-sized bitmap whose alpha fades from opaque at x = 0 to transparent at width /
     * 4; CLAMP keeps the rest transparent.
     */
    private fun makeMask(): Bitmap {

        val gradient = LinearGradient(0f, 0f, (width / 4).toFloat(), 0f, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        val p = Paint()
        p.isDither = true
        p.shader = gradient
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawRect(0f, 0f, width.toFloat(), height.toFloat(), p)
        return bitmap
    }

    /**
     * Draws one zigzag for each entry with a non-zero temporary basal duration, starting at the
     * entry's x and as long as its duration on screen, and sitting just above the time label
     * strip.
     */
    private fun drawTempBasalWaves(canvas: Canvas) {
        val timeLabelHeight = height * TIME_LABEL_HEIGHT_PERCENT

        for (e in logEntriesToDraw) {
            val duration = e.pumpTemporaryBasalDuration
            if (duration != null && duration != 0) {
                val start = (e.dateOfEntryLocal!!.toLong() - mLeftTime) * 1.0f / mTimeInterval * graphWidth
                val length = duration.toFloat() * 1.0f / mTimeInterval * graphWidth
                drawWave(canvas, start, length, height.toFloat(), timeLabelHeight)
            }
        }
    }

    /**
     * Adds zigzag segments, each a quarter hour wide on screen, alternating between a baseline 2dp
     * above the strip and a point 5dp higher. Once a segment passes start + length, it is cut
     * there and all segments are drawn in one call. For example, width 1080 over 86,400 s gives
     * 11.25 px segments, and a 40 px length cuts the fourth segment at 40.
     */
    private fun drawWave(canvas: Canvas, start: Float, length: Float, height: Float
            , legendHeight: Float) {

        val waveWidth = width.toFloat() * ONE_HOUR_IN_SECONDS / 4 * 1.0f / mTimeInterval
        val waveHeight = GuiUtil.getPixelFromDp(context, 5f).toFloat()
        val p = GuiUtil.getPixelFromDp(context, 2f).toFloat()

        var x1: Float
        var x2: Float
        var y1: Float
        var y2: Float

        mPaint.strokeWidth = GuiUtil.getPixelFromDp(context, 1f).toFloat()

        mPaint.color = lineStroke
        var c = 0
        var up = false

        val startY = height - legendHeight

        while (true) {
            x1 = start + waveWidth * c
            // up is flipped between the two y values, so each segment ends at the opposite level
            // from where it began.
            y1 = if (up) startY - p - waveHeight else startY - p

            up = !up
            y2 = if (up) startY - p - waveHeight else startY - p
            x2 = start + waveWidth * (c + 1)

            tempBasals[c * 4] = x1
            tempBasals[c * 4 + 1] = y1
            tempBasals[c * 4 + 2] = x2
            tempBasals[c * 4 + 3] = y2

            if (x2 - start > length) {
                // The cut end stays on the segment's slope, waveHeight per waveWidth.
                val d = (start + length - x1) * waveHeight / waveWidth

                // Here up describes the cut segment's end, so the y value rises (subtracting d)
                // when the segment climbs. For example, x1 = 33.75 and a cut at 40 move y by 6.25
                // / 11.25 of waveHeight.
                y2 = if (up) y1 - d else y1 + d
                x2 = start + length

                tempBasals[c * 4 + 2] = x2
                tempBasals[c * 4 + 3] = y2
                canvas.drawLines(tempBasals, 0, (c + 1) * 4, mPaint)
                break
            }
            c++
        }
    }

    /**
     * Draws bolus and carb squares at each entry's time, stacked upward. A bolus comes first, with
     * the carb square above it, and stacks keep growing while entries lie less than one marker
     * width apart.
     */
    private fun drawCarbsAndBolus(canvas: Canvas) {

        var lastMarkerPosition = Int.MIN_VALUE.toFloat()
        var lastMarkerY = 0f
        val yBottom = (height * (1 - TIME_LABEL_HEIGHT_PERCENT) - GuiUtil.getPixelFromDp(mContext, 2f)).toFloat()

        // Whole-number halving, so a 15 px square gives 7.
        val halfItemWidth = (carbbolus_square_size / 2).toFloat()
        mPaint.alpha = 255

        for (e in logEntriesToDraw) {
            if (e.dateOfEntryLocal == null) continue

            val x = e.dateOfEntryLocal!!.toLong()
            val entryX = x - mLeftTime

            val ex = (entryX * graphWidth).toFloat() / mTimeInterval

            // Compares with the previous entry's x, even if that entry drew nothing. With 10 px
            // squares, entries at 100 and 112 restart the stack, while entries at 100 and 105 keep
            // stacking.
            if (ex >= 2 * halfItemWidth + lastMarkerPosition) {
                lastMarkerY = 0f
            }
            lastMarkerPosition = ex

            if (e.pumpBolusNormalUnits != null || e.penBolusInjectionUnits != null || e.bolusFoodInsulinUnits != null || e.bolusCorrectionInsulinUnits != null) {
                val l = ex - halfItemWidth
                // Squares are drawn only when some part of them can fall inside the view.
                if (l > -carbbolus_square_size && l < width) {
                    canvas.drawBitmap(bolusSquare!!, l, yBottom - carbbolus_square_size - lastMarkerY, mPaint)
                    lastMarkerY += carbbolus_square_size.toFloat()
                }
            }
            if (e.mealCarbohydrates != null) {
                val l = ex - halfItemWidth
                if (l > -carbbolus_square_size && l < width) {
                    canvas.drawBitmap(carbSquare!!, ex - halfItemWidth, yBottom - carbbolus_square_size - lastMarkerY, mPaint)
                    lastMarkerY += carbbolus_square_size.toFloat()
                }
            }
        }
    }

    /**
     * Walks back one day at a time, from the day start at or before mRightTime until before
     * mLeftTime minus one day, drawing the day's basal profile as bars. Each bar is scaled so the
     * largest slot reaches 90% of the lower target's height. For a lower target of 70 and gH =
     * 890, that is about 187 px.
     */
    private fun drawBasalBulks(canvas: Canvas) {
        if (mPumpValues!!.size == 0) return

        // get first daily basal profile in interval
        var tr = mRightTime - mRightTime % ONE_DAY_IN_SECONDS
        var max: Float

        val goalMin = (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number).toFloat()

        val gH = height * (1 - TIME_LABEL_HEIGHT_PERCENT)
        val maxBulkHeight = goalMin / GLUCOSE_RANGE * gH * 0.90f

        val lineWidth = GuiUtil.getPixelFromDp(mContext, 1f).toFloat()
        var range: Float
        // draw interval related bulks
        mPaint.color = lineBulks

        while (tr >= mLeftTime - ONE_DAY_IN_SECONDS) {

            var values: FloatArray? = null

            // Days before the newest profile key use the newest profile whose key is not after
            // that day; later days use the newest profile.
            if (tr < mPumpValues!!.lastKey()) { // not today
                val time = mPumpValues!!.descendingKeySet().firstOrNull { key -> tr >= key }
                if (time != null) {
                    values = mPumpValues!![time]
                }
            } else {// today
                values = mPumpValues!!.lastEntry().value
            }

            // When no profile exists for a day, drawing stops for all earlier days too.
            if (values == null) {
                return
            }

            max = 0f
            for (i in values.indices) {
                if (values[i] > max) max = values[i]
            }

            range = if (values.size == 24) {
                ONE_HOUR_IN_SECONDS.toFloat()
            } else {
                (ONE_HOUR_IN_SECONDS / 2).toFloat()
            }
            for (i in values.indices) {
                // Each slot is inset by lineWidth on both sides, which leaves a gap between
                // neighbouring bars.
                val l = (tr - mLeftTime + i * range) / mTimeInterval * graphWidth + lineWidth

                val w = range / mTimeInterval * graphWidth - 2 * lineWidth
                val r = l + w
                val b = height * (1 - TIME_LABEL_HEIGHT_PERCENT) - lineWidth

                val t = b - values[i] * maxBulkHeight / max + lineWidth

                // Slots wholly outside the view are skipped.
                if (l > -w && l < width) {
                    canvas.drawRect(l, t, r, b, mPaint)
                }
            }

            tr -= ONE_DAY_IN_SECONDS.toLong()
        }
    }

    fun setGraphBoundaryHelper(graphBoundaryHelper: GraphBoundaryHelper) {
        this.graphBoundaryHelper = graphBoundaryHelper
    }

    /**
     * Fills the time label strip, then walks six-hour marks from the one just past mRightTime down
     * to one step before mLeftTime. Each mark gets a label and a 2-pixel vertical dash over the
     * graph. For mRightTime = 50,000 the first mark is 64,800.
     */
    private fun drawTimeLabelsAndBackgroundGrid(canvas: Canvas) {
        val timeLabelHeight = TIME_LABEL_HEIGHT_PERCENT * height
        mPaint.style = Paint.Style.FILL
        mPaint.color = darkBackground
        canvas.drawRect(0f, height - timeLabelHeight, graphWidth.toFloat(), height.toFloat(), mPaint)
        mPaint.strokeWidth = GuiUtil.getPixelFromDp(mContext, 1f).toFloat()
        val sixHourSeconds = 60 * 60 * 6
        var rightestFull6HourStepTime = mRightTime - mRightTime % sixHourSeconds + sixHourSeconds
        mPaint.alpha = 255
        mPaint.textSize = timeLabelHeight * 0.8f
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.typeface = mTypeFaceRegular
        mPaint.isSubpixelText = true
        mPaint.color = ContextCompat.getColor(context, R.color.ui_grey_7)

        while (rightestFull6HourStepTime >= mLeftTime - sixHourSeconds) {
            val x = (rightestFull6HourStepTime - mLeftTime) * 1.0f * graphWidth / mTimeInterval
            // DateFormat takes milliseconds, so the stored seconds are multiplied by 1000.
            val text = mHourFormat.format(rightestFull6HourStepTime * 1000)
            // The baseline sits 20% of the strip height above the bottom, and the text fills 80%
            // of the strip.
            val yTextOffset = height - (1 - 0.8f) * timeLabelHeight
            canvas.drawText(text, x, yTextOffset, mPaint)
            canvas.drawBitmap(timeDash, Rect(0, 0, 1, 281),
                    RectF(x, 0f, x + 2, height * (1 - TIME_LABEL_HEIGHT_PERCENT)), mPaint)

            rightestFull6HourStepTime -= sixHourSeconds.toLong()
        }

    }

    /**
     * Spreads a measurement's value evenly over its duration and adds each hour's share to the
     * same 26 buckets that drawActivityData uses, leaving buckets marked -1 untouched. It changes
     * the given array and returns it. For 1200 steps from 10:40 to 12:10 (0.222 per second), the
     * buckets get 266, 800 and 133.
     */
    fun calculateStepBuckets(steps: IntArray, sm: SimpleSensorMeasurement): IntArray {

        val value = sm.value as Int
        val startDateLocal = sm.startDate as Long
        val endDateLocal = sm.endDate as Long
        var duration = endDateLocal - startDateLocal
        val startTime = startDateLocal % ONE_DAY_IN_SECONDS
        val leftTime = mLeftTime - ONE_HOUR_IN_SECONDS

        // Seconds past the hour at which the measurement starts.
        val timeOffset = startTime.toInt() % ONE_HOUR_IN_SECONDS
        var stepBucket = Math.floor(((startDateLocal - leftTime / ONE_HOUR_IN_SECONDS * ONE_HOUR_IN_SECONDS).toFloat() / ONE_HOUR_IN_SECONDS).toDouble()).toInt()
        var valueForCurrentStepBucket = value
        val valueFor1Second = valueForCurrentStepBucket * 1.0f / duration

        // Measurements starting after the last bucket change nothing.
        if (stepBucket > 25) {
            return steps
        }

        // A measurement that ends within its starting hour adds its whole value to that bucket,
        // including zero-length measurements.
        if (timeOffset + duration < ONE_HOUR_IN_SECONDS && stepBucket >= 0 && stepBucket <= 25) {
            if (steps[stepBucket] != -1) {
                steps[stepBucket] += value
                return steps
            }
            return steps
        }

        // A start before bucket 0 skips its first partial hour and any whole hours up to bucket 0
        // without adding anything. For example, bucket -3 moves to -2, and two more steps reach 0.
        if (stepBucket < 0 || stepBucket > 25 || (startDateLocal - ((leftTime / ONE_HOUR_IN_SECONDS) * ONE_HOUR_IN_SECONDS)).toFloat() / ONE_HOUR_IN_SECONDS < 0) {

            duration -= (ONE_HOUR_IN_SECONDS - timeOffset).toLong()
            stepBucket++

            if (stepBucket <= -1) {
                for (i in stepBucket..-1) {
                    valueForCurrentStepBucket -= (valueFor1Second * ONE_HOUR_IN_SECONDS).toInt()
                    duration -= ONE_HOUR_IN_SECONDS.toLong()
                    stepBucket++
                }
            }
        } else {

            // A start inside the range adds the share for the rest of its first hour, then moves
            // on to the next bucket.
            if (steps[stepBucket] != -1) {
                steps[stepBucket] += ((ONE_HOUR_IN_SECONDS - timeOffset) * valueFor1Second).toInt()
            }
            duration -= (ONE_HOUR_IN_SECONDS - timeOffset).toLong()
            stepBucket++
        }

        // Adds a full hour's share for each whole hour, and then the leftover share. Subtracting a
        // full hour after the leftover share drives duration below zero and ends the loop.
        while (duration > 0 && stepBucket <= 25) {
            if (duration >= ONE_HOUR_IN_SECONDS) {
                if (steps[stepBucket] != -1) {
                    steps[stepBucket] += (valueFor1Second * ONE_HOUR_IN_SECONDS).toInt()
                }
                duration -= ONE_HOUR_IN_SECONDS.toLong()
                stepBucket++
            } else {
                if (steps[stepBucket] != -1) {
                    steps[stepBucket] += (duration * valueFor1Second).toInt()
                }
                duration -= ONE_HOUR_IN_SECONDS.toLong()
            }
        }

        return steps
    }

    /**
     * The first pass joins consecutive non-zero readings with line segments, and the second pass
     * draws a dot for each reading on top of the lines. A chain restarts when the UTC offset
     * changes or a gap exceeds a day.
     */
    private fun drawBGAndLines(canvas: Canvas) {
        val w = width
        val gH = height * (1 - TIME_LABEL_HEIGHT_PERCENT)
        var preX: Float
        var preY: Float
        var x: Float
        var y: Float
        mPaint.strokeWidth = GuiUtil.getPixelFromDp(mContext, 1f).toFloat()
        var preEntry: LogEntry? = null
        var i = 0

        // There is at most one segment per entry, so four floats per entry are always enough.
        if (lineCoords.size < logEntriesToDraw.size * 4) {
            lineCoords = FloatArray(logEntriesToDraw.size * 4)
        }

        for (e in logEntriesToDraw) {
            val value = e.bloodGlucoseMeasurement

            if (value == null || value == 0f) continue
            if (preEntry == null) {
                preEntry = e
                continue
            }
            // A reading with a different UTC offset starts a new chain instead of being joined to
            // the previous one.
            if (e.dateOfEntryUtcOffsetSeconds != preEntry.dateOfEntryUtcOffsetSeconds) {
                preEntry = e
                continue
            }

            // do not connect readings that are more than a day apart
            val longValue = e.dateOfEntryLocal!!.toLong()
            if (longValue - preEntry.dateOfEntryLocal!!.toLong() > ONE_DAY_IN_SECONDS) {
                preEntry = e
                continue
            }
            x = (e.dateOfEntryLocal!!.toLong() - mLeftTime) * 1.0f / mTimeInterval * w
            y = gH - value / GLUCOSE_RANGE * gH

            val preValue = preEntry.bloodGlucoseMeasurement

            preX = (preEntry.dateOfEntryLocal!!.toLong() - mLeftTime) * 1.0f / mTimeInterval * w
            preY = gH - preValue!! / GLUCOSE_RANGE * gH
            lineCoords[i * 4] = preX
            lineCoords[i * 4 + 1] = preY
            lineCoords[i * 4 + 2] = x
            lineCoords[i * 4 + 3] = y

            preEntry = e
            i++
        }

        mPaint.color = lineColor
        // Only the first i segments written in this pass are drawn, so stale values further along
        // the buffer are ignored.
        canvas.drawLines(lineCoords, 0, i * 4, mPaint)

        for (e in logEntriesToDraw) {

            val value = e.bloodGlucoseMeasurement

            if (value == null || value == 0f) continue

            x = (e.dateOfEntryLocal!!.toLong() - mLeftTime) * 1.0f / mTimeInterval * w
            y = gH - value / GLUCOSE_RANGE * gH

            // Dots more than one dot size outside the view are skipped.
            if (x > -bg_square_size && x < width + bg_square_size) {
                drawPointOrArc(canvas, x, y, value)
            }
        }
    }

    /**
     * Returns the dated entry closest to mLeftTime plus twelve hours, or null if no entry has a
     * date. On a tie, the earlier entry in the list is kept.
     */
    val middleLogEntry: LogEntry?
        get() {
            var minDelta = java.lang.Long.MAX_VALUE
            var logEntry: LogEntry? = null
            if (logEntriesToDraw.isNotEmpty()) {
                for (e in logEntriesToDraw) {
                    if (e.dateOfEntryLocal == null) continue
                    val time = e.dateOfEntryLocal!!.toLong()
                    val d = Math.abs(mLeftTime + ONE_HOUR_IN_SECONDS * 12 - time)
                    if (d < minDelta) {
                        minDelta = d
                        logEntry = e
                    }
                }
            }
            return logEntry
        }

    /**
     * A reading above the top by more than 6dp is shown as a small upward triangle at the top
     * edge. Any other reading gets a 12dp dot chosen by value, offset by 6dp so that it is
     * centered on the point.
     */
    private fun drawPointOrArc(canvas: Canvas, x: Float, y: Float, value: Float) {
        var bitmap: Bitmap

        val radius = GuiUtil.getPixelFromDp(context, 6)
        if (y < 0 - radius) {
            // value above the visible range: filled arrow, then a white outline
            mPaint.style = Paint.Style.FILL
            mPaint.color = ColorHelper.getBloodGlucoseColor(context, value)
            // The first pass fills the triangle with the value's color and then switches the paint
            // to white stroke, so the second pass draws the outline. The paint stays in that state
            // afterwards.
            repeat(2) {
                mPath.reset()
                mPath.fillType = Path.FillType.EVEN_ODD
                mPath.moveTo(x - radius / 2, radius * 2f)
                mPath.lineTo(x, 0f)
                mPath.lineTo(x + radius / 2, radius * 2f)
                mPath.lineTo(x - radius / 2, radius * 2f)
                mPath.close()
                canvas.drawPath(mPath, mPaint)
                mPaint.color = Color.WHITE
                mPaint.style = Paint.Style.STROKE
            }
        } else {
            bitmap = ColorHelper.getDotBitmapForValue(greenDot, orangeDot, redDot, value)
            canvas.drawBitmap(bitmap, x - radius, y - radius, mPaint)
        }
    }

    /**
     * Closes both sensor cursors. A later reload closes them again and replaces them with new
     * ones.
     */
    fun releaseGraph() {
        cgmCursor?.close()
        sensorCursor?.close()
    }

    companion object {

        private val TAG = DailyValueGraphView::class.java.simpleName
        /**
         * A value of 300 maps to the top of the graph area.
         */
        private val GLUCOSE_RANGE = 300f
        private val ONE_DAY_IN_SECONDS = 24 * 60 * 60
        private val ONE_HOUR_IN_SECONDS = 60 * 60
        /**
         * Equal to 432,000 seconds, the padding added to each side of the window.
         */
        private val ONE_WEEK_IN_SECONDS = 24 * 60 * 60 * 5
        /**
         * Fraction of the view height taken by the time label strip; it can be read from outside
         * but only set inside the class.
         */
        var TIME_LABEL_HEIGHT_PERCENT = 0.11f
            private set
    }

}
