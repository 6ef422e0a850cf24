/*
 * Renders one day's logbook graph onto an Android Canvas, mapping times in seconds between
 * leftTime and leftTime + timeInterval to x pixels, and glucose values from 0 to 300 to y pixels
 * above a baseline at 89% of the height. Callers fill logEntriesToDraw, cgmByDays and stepsByDays,
 * call onDraw to store the canvas and viewport, then call the draw methods, which read that stored
 * state. One Paint is shared by all draw methods. Each sets only the properties it needs, so
 * style, colour or alpha left by one call carries into the next. The bottom 11% of the height is a
 * strip for time labels, with bolus, carb and temporary-basal marks placed just above it.
 */
package com.meldalio.logbook.gridview.graph

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.gridview.graph.activitydata.ActivityDataCanvas
import com.meldalio.logbook.gridview.graph.activitydata.calcActivityDrawData
import com.meldalio.logbook.gridview.graph.activitydata.drawActivityData
import com.meldalio.logbook.gridview.graph.activitydata.DrawActivityDataParams
import com.meldalio.logbook.gridview.graph.util.ColorHelper
import java.text.DateFormat
import java.util.TimeZone
import java.util.TreeMap

/**
Draws the graph of a day onto a canvas.

It draws the time grid, the blood glucose target range, blood glucose values with
the lines between them, CGM values, activity data, basal bulks, squares for bolus,
basal and carbs and waves for temporary basal rates.
 */
class DailyValueGraph constructor(
    private val paint: Paint,
    private val graphStyles: GraphStyles,
    private val userPreferences: UserPreferences,
    dateTimeFormatProvider: DateTimeFormatProvider
) {


    /**
     * Iterated in collection order; drawBGAndLines joins each reading to the previous accepted
     * one, so entries are expected in time order.
     */
    var logEntriesToDraw: Collection<LogEntry>? = null
    /**
     * Keyed by day number (local seconds / 86400); drawCGM reads the key for the viewport's start
     * day and the key after it.
     */
    var cgmByDays: Map<Long, List<RealmSensorMeasurement>>? = null
    var stepsByDays: Map<Long, List<RealmSensorMeasurement>>? = null


    /**
     * Set only in onDraw; calling any draw method before onDraw throws, because the property is
     * lateinit.
     */
    private lateinit var canvas: Canvas
    private var height: Int = 0
    private var width: Int = 0
    /**
     * All three are in seconds, and every x position is computed as (t - leftTime) / timeInterval
     * * width.
     */
    private var rightTime: Long = 0
    private var leftTime: Long = 0
    private var timeInterval: Long = 0

    private val path = Path()
    /**
     * Cloned so that setting the time zone below changes only this copy, not the provider's shared
     * formatter.
     */
    private val hourFormat = (dateTimeFormatProvider.timeFormat.clone()) as DateFormat

    /**
     * Reused buffer of line endpoints, four floats per segment; the initial size holds 100
     * segments and drawBGAndLines enlarges it when needed.
     */
    private var lineCoords = FloatArray(400)

    init {
        // The graph's times are local seconds, so formatting them in UTC shows the local hour
        // without shifting it again.
        hourFormat.timeZone = TimeZone.getTimeZone("UTC")

    }

    /**
     * Stores the surface and viewport only; nothing is drawn until the draw methods are called.
     */
    fun onDraw(
        canvas: Canvas,
        height: Int,
        width: Int,
        rightTime: Long,
        leftTime: Long,
        timeInterval: Long
    ) {
        this.canvas = canvas
        this.height = height
        this.width = width

        this.rightTime = rightTime
        this.leftTime = leftTime
        this.timeInterval = timeInterval
    }


    fun drawBackground() {
        // The grid is drawn first so the translucent target band can lie over the dash lines.
        drawTimeLabelsAndBackgroundGrid()
        drawBloodTargetRangeRegion()
    }

    private fun drawTimeLabelsAndBackgroundGrid() {
        // Time axis
        val bottomHeight = height * 0.11f
        paint.style = Paint.Style.FILL
        paint.color = graphStyles.colors.darkBackground
        canvas.drawRect(
            0f,
            height - bottomHeight,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        paint.strokeWidth = graphStyles.sizes.smallStrokeWidth

        val secondsOfSixHours = 21600
        val dHeight = 281 // dashheight
        // Starts at the first six-hour boundary after rightTime, e.g. rightTime 30000 gives 30000
        // - 8400 + 21600 = 43200, and steps back to one step before leftTime so labels cut by
        // either edge still appear.
        var i = rightTime - rightTime % 21600 + 21600L
        paint.alpha = 255
        paint.textSize = 0.69f * bottomHeight
        paint.textAlign = Paint.Align.CENTER

        graphStyles.fonts.applyRegular(paint)

        paint.isSubpixelText = true
        paint.color = graphStyles.colors.grey
        while (i >= leftTime - secondsOfSixHours) {
            val xAxisPos = 1f * (i - leftTime) * width / timeInterval

            // Seconds are multiplied by 1000 because DateFormat takes milliseconds.
            val tmp = hourFormat.format(1000 * i)

            canvas.drawText(tmp, xAxisPos, height - bottomHeight * 0.31f, paint)
            // Stretches a 1-pixel-wide slice of the dash bitmap to a 2-pixel line reaching from
            // the top down to the baseline.
            canvas.drawBitmap(
                graphStyles.bitmaps.timeDash,
                Rect(0, 0, 1, dHeight),
                RectF(xAxisPos, 0f, xAxisPos + 2, height * 0.89f),
                paint
            )
            i -= secondsOfSixHours
        }
    }

    private fun drawBloodTargetRangeRegion() {
        //Target blood bg region
        val upperTargetBG =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER) as Number).toFloat()

        val lowerTargetBG =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number).toFloat()

        val zeroPos = height * 0.89f
        // With y = zeroPos - value / 300 * zeroPos, a value of 300 lands at y 0. For example,
        // height 1000 and an upper target of 180 give zeroPos 890 and y = 890 - 534 = 356.
        val upHeight = zeroPos - upperTargetBG / 300f * zeroPos
        val downHeight = zeroPos - lowerTargetBG / 300f * zeroPos
        paint.style = Paint.Style.FILL
        paint.color = graphStyles.colors.bloodTargetRangeRegion
        canvas.drawRect(0f, upHeight, width.toFloat(), downHeight, paint)

    }


    /**
     * Two passes are made: first all connecting lines in one drawLines call, then the dots, so the
     * dots sit on top of the lines.
     */
    fun drawBGAndLines() {
        //Draw bloodGlucose values
        val zeroPos = height * 0.89f

        paint.strokeWidth = graphStyles.sizes.smallStrokeWidth

        var prev: LogEntry? = null
        var i = 0

        val logEntries =
            logEntriesToDraw ?: return
        // Each entry adds at most one segment, so four floats per entry always fit.
        val neededCoords = logEntries.size * 4
        if (lineCoords.size < neededCoords) {
            lineCoords = FloatArray(neededCoords)
        }

        for (lE in logEntries) {
            val bloodGlucose = lE.bloodGlucoseMeasurement
            // A null or zero reading counts as missing; it is neither drawn nor used as the
            // previous point.
            if (bloodGlucose != null && bloodGlucose != 0f) {
                //Draw lines between consecutive values of the same time zone within a day
                if (prev != null) {
                    // Readings are joined only when both share the same UTC offset and lie at most
                    // 86400 s apart. An unjoined reading still becomes prev for the next one.
                    if (lE.dateOfEntryUtcOffsetSeconds == prev.dateOfEntryUtcOffsetSeconds
                        && lE.dateOfEntryLocal!! - prev.dateOfEntryLocal!! <= 24 * 60 * 60
                    ) {

                        val xStart =
                            (lE.dateOfEntryLocal!! - leftTime) * 1f / timeInterval * width
                        val yStart = zeroPos - bloodGlucose / 300f * zeroPos

                        val xEnd =
                            (prev.dateOfEntryLocal!! - leftTime) * 1f / timeInterval * width
                        val yEnd = zeroPos - prev.bloodGlucoseMeasurement!! / 300f * zeroPos

                        val index = 4 * i++
                        lineCoords[index] = xEnd
                        lineCoords[index + 1] = yEnd
                        lineCoords[index + 2] = xStart
                        lineCoords[index + 3] = yStart
                    }
                }
                prev = lE
            }
        }

        paint.color = graphStyles.colors.lineColor
        // Only the 4 * i floats written this call are drawn, so stale values from earlier calls
        // further along the buffer are ignored.
        canvas.drawLines(lineCoords, 0, 4 * i, paint)

        //Draw points
        for (lE in logEntries) {
            val bloodGlucose = lE.bloodGlucoseMeasurement
            if (bloodGlucose != null && bloodGlucose != 0f) {
                val xPos =
                    (lE.dateOfEntryLocal!! - leftTime) * 1f / timeInterval * width
                val yPos = zeroPos - bloodGlucose / 300f * zeroPos
                // Dots whose centre lies more than one bgSquareSize outside the canvas are
                // skipped.
                if (xPos > -graphStyles.sizes.bgSquareSize && xPos < width + graphStyles.sizes.bgSquareSize) {
                    drawPoint(xPos, yPos, bloodGlucose)
                }
            }
        }
    }

    private fun drawPoint(
        x: Float,
        y: Float,
        value: Float
    ) {

        // A value far above 300 maps above the top edge. Instead of a dot, a triangle is drawn
        // with its tip at (x, 0) and a base mediumRadius wide at y = 2 * mediumRadius.
        if (y < 0 - graphStyles.sizes.mediumRadius) {//Warning
            paint.style = Paint.Style.FILL
            paint.color = graphStyles.colors.bloodGlucoseColor(value)

            // The first pass fills the triangle in the value's colour, and the second outlines the
            // same path in white; the paint stays white and in STROKE style afterwards.
            for (i in 0..1) {
                path.reset()
                path.fillType = Path.FillType.EVEN_ODD
                path.moveTo(
                    (x - graphStyles.sizes.mediumRadius / 2),
                    2f * graphStyles.sizes.mediumRadius
                )
                path.lineTo(x, 0f)
                path.lineTo(
                    (x + graphStyles.sizes.mediumRadius / 2),
                    2f * graphStyles.sizes.mediumRadius
                )
                path.lineTo(
                    (x - graphStyles.sizes.mediumRadius / 2),
                    2f * graphStyles.sizes.mediumRadius
                )
                path.close()
                canvas.drawPath(path, paint)

                paint.color = Color.WHITE
                paint.style = Paint.Style.STROKE
            }
        } else {
            // The green, orange or red dot is chosen from the value, and the bitmap is shifted up
            // and left by mediumRadius around the point.
            val dotBitmap = ColorHelper.getDotBitmapForValue(
                graphStyles.bitmaps.greenDot,
                graphStyles.bitmaps.orangeDot,
                graphStyles.bitmaps.redDot,
                value
            )
            canvas.drawBitmap(
                dotBitmap,
                x - graphStyles.sizes.mediumRadius,
                y - graphStyles.sizes.mediumRadius,
                paint
            )
        }
    }


    fun drawCGM() {
        val zeroPos = height * 0.89f

        paint.color = graphStyles.colors.cgmPoint

        val r = graphStyles.sizes.smallRadius

        val cgmByDays = cgmByDays
        // Subtracting one hour before dividing picks the day containing leftTime - 3600. For
        // example, leftTime 90000 gives day 1, and lists 1 and 2 are merged so a view crossing
        // midnight shows both.
        val day = (leftTime - 3600) / 86400
        val cgmsFirst = cgmByDays?.get(day)
        val cgmsSecond = cgmByDays?.get(day + 1)
        var cgms: List<RealmSensorMeasurement>? = null
        cgms = if (cgmsFirst != null) {
            if (cgmsSecond != null) {
                cgmsFirst + cgmsSecond
            } else {
                cgmsFirst
            }
        } else {
            cgmsSecond
        }
        cgms?.forEach {
            // Only the left side is filtered, allowing an hour of lead-in; points past the right
            // edge simply fall off the canvas.
            if (it.startDateLocal > leftTime - 3600) {
                val xPos: Float =
                    (it.startDateLocal - leftTime) * 1f / timeInterval * width
                val yPos = zeroPos - it.value / 300f * zeroPos
                canvas.drawCircle(xPos, yPos, r.toFloat(), paint)
            }

        }
    }

    fun drawActivityData(logEntriesWithActivity: Map<Long, List<LogEntry>>?) {
        paint.style = Paint.Style.FILL
        paint.alpha = 255

        // Geometry is passed on as parameters, and missing maps become empty ones, so activity
        // bars are computed and drawn from empty data instead of failing.
        val activityCanvas = ActivityDataCanvas(canvas, graphStyles.bitmaps.activityBar, paint)
        val drawActivityDataParams = DrawActivityDataParams(
            width,
            height,
            leftTime,
            timeInterval,
            graphStyles.sizes.bottomHeight,
            graphStyles.sizes.barLength,
            graphStyles.bitmaps.activityBar.width
        )

        val activityDrawData = calcActivityDrawData(
            leftTime,
            logEntriesWithActivity ?: emptyMap(),
            stepsByDays ?: emptyMap()
        )
        drawActivityData(activityCanvas, drawActivityDataParams, activityDrawData)
    }

    /**
     * pumpValues maps a day start in seconds to per-slot basal amounts; an empty map draws
     * nothing.
     */
    fun drawBasalBulks(pumpValues: TreeMap<Long, FloatArray?>) {
        if (pumpValues.size == 0) return
        // Walks midnight by midnight from the day of rightTime back to one day before leftTime.
        var day = rightTime - rightTime % 86400
        val lowerScale =
            (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER) as Number).toFloat()
        // Bars scale so the day's largest slot reaches 90% of the lower target's height. For
        // example, lower 70 and height 1000 give 70 / 300 * 890 * 0.9 ≈ 186.9 px.
        val scale: Float = lowerScale / 300f * (height * 0.89f) * 0.9f
        val pumpBulkStroke = graphStyles.sizes.smallStrokeWidth
        val yStartPos = height * 0.89f - pumpBulkStroke

        paint.color = graphStyles.colors.lineBulks
        while (day >= leftTime - 86400) {
            var data =
                if (day >= pumpValues.lastKey()) {
                    pumpValues.lastEntry().value
                } else {
                    // Values of the latest day that is not after the current one
                    var foundDay: Long? = null
                    val dayI = pumpValues.descendingKeySet().iterator()
                    while (dayI.hasNext()) {
                        val tmpDay = dayI.next()
                        if (day >= tmpDay) {
                            foundDay = tmpDay
                            break
                        }
                    }
                    if (foundDay != null) pumpValues[foundDay] else null
                }
            // No key at or before this day means no older day has one either, so the walk stops.
            if (data == null) break
            var maxIU = data.maxOrNull() ?: 0f
            // Twenty-four values are read as hourly slots, and any other length as half-hour
            // slots.
            val timeShift = if (data.size == 24) 3600f else 1800f
            for (i in data.indices) {
                val xStartPos = (day - leftTime + i * timeShift) / timeInterval * width + pumpBulkStroke
                // Each bar is inset by one stroke width on both sides, leaving gaps between
                // neighbouring slots.
                val bulkWidth = timeShift / timeInterval * width - 2 * pumpBulkStroke
                val yBulkHeight = scale * data[i] / maxIU
                val xEndPos = xStartPos + bulkWidth
                val yBulkStartPos = yStartPos - yBulkHeight

                if (xStartPos > -bulkWidth && xStartPos < width) {
                    canvas.drawRect(
                        xStartPos, yBulkStartPos + pumpBulkStroke, xEndPos,
                        yStartPos, paint
                    )
                }
            }
            day -= 86400
        }
    }

    /**
     * Squares are stacked upward while entries fall within one square width of the previous
     * entry's x. For example, with size 20, entries at x 100 and 115 stack, and the next entry at
     * 120 or beyond starts a new stack.
     */
    fun drawCarbsAndBolus() {
        val xInit = 0
        val yInit = height * 0.89f - graphStyles.sizes.bottomHeight
        val initPos = (graphStyles.sizes.carbBolusSquareSize / 2).toFloat()

        paint.alpha = 255

        var xPos: Float
        // Starts far to the left so the first entry never counts as close to a previous one.
        var xPosPrev = -2.1474836E9.toFloat()
        var offset = 0f
        val entriesToDraw = logEntriesToDraw ?: return
        for (l in entriesToDraw) {
            if (l.dateOfEntryLocal == null) continue
            xPos = ((l.dateOfEntryLocal!! - leftTime) * width).toFloat() / timeInterval
            val xPixelPos = xInit + xPos

            if (xPixelPos >= xPosPrev + 2 * initPos) {
                offset = 0f
            }

            // Bolus, basal and carb squares are stacked in that order, and each square drawn
            // raises the offset by one square size. Squares outside the canvas are not drawn and
            // do not raise it.
            if (l.pumpBolusNormalUnits != null || l.penBolusInjectionUnits != null
                || l.bolusFoodInsulinUnits != null || l.bolusCorrectionInsulinUnits != null
                || l.bolusInsulinDeliveryDetailsExtension?.confirmedMealBolus != null
                || l.bolusInsulinDeliveryDetailsExtension?.confirmedCorrectionBolus != null
            ) {
                val squareXPos = xPixelPos - initPos
                if (squareXPos > -graphStyles.sizes.carbBolusSquareSize && squareXPos < width) {
                    canvas.drawBitmap(
                        graphStyles.bitmaps.bolusSquare, squareXPos,
                        yInit - graphStyles.sizes.carbBolusSquareSize - offset, paint
                    )
                    offset += graphStyles.sizes.carbBolusSquareSize.toFloat()
                }
            }
            if (l.penBasalInjectionUnits != null) {
                val squareXPos = xPixelPos - initPos
                if (squareXPos > -graphStyles.sizes.carbBolusSquareSize && squareXPos < width) {
                    canvas.drawBitmap(
                        graphStyles.bitmaps.basalSquare, squareXPos,
                        yInit - graphStyles.sizes.carbBolusSquareSize - offset, paint
                    )
                    offset += graphStyles.sizes.carbBolusSquareSize.toFloat()
                }
            }
            if (l.mealCarbohydrates != null) {
                val squareXPos = xPixelPos - initPos
                if (squareXPos > -graphStyles.sizes.carbBolusSquareSize && squareXPos < width) {
                    canvas.drawBitmap(
                        graphStyles.bitmaps.carbSquare, squareXPos,
                        yInit - graphStyles.sizes.carbBolusSquareSize - offset, paint
                    )
                    offset += graphStyles.sizes.carbBolusSquareSize.toFloat()
                }
            }
            // Updated for every dated entry, even one that drew no square, so stacking compares
            // only neighbouring entries.
            xPosPrev = xPos
        }
    }

    /**
     * The caller supplies tempBasals as scratch space; it must hold four floats per wave segment
     * or drawWave overruns it.
     */
    fun drawTempBasalWaves(tempBasals: FloatArray) {
        val basalHeight = height * 0.11f  //Bottom height
        val entriesToDraw = logEntriesToDraw ?: return
        for (l in entriesToDraw) {
            val duration = l.pumpTemporaryBasalDuration
            if (duration != null && duration != 0) {
                val xStartPos =
                    1f * (l.dateOfEntryLocal!! - leftTime) / timeInterval
                // The duration is converted to the same fraction of the viewport as the start
                // time, in the same units as timeInterval.
                val xEndPos = duration * 1f / timeInterval

                drawWave(
                    xStartPos * width,
                    xEndPos * width,
                    height.toFloat(),
                    basalHeight,
                    tempBasals
                )
            }
        }
    }

    /**
     * Draws a zigzag with one segment per 900 s of viewport time, alternating between the strip's
     * top edge and waveHeight above it, starting upward. The last segment is cut at xBasalTime.
     * For example, with 9 px segments and xBasalTime 20, segments end at 9, 18 and 27; the third
     * is cut to 20 and rises 2/9 of waveHeight.
     */
    private fun drawWave(
        xInit: Float,
        xBasalTime: Float,
        yInit: Float,
        basalHeight: Float,
        tempBasals: FloatArray
    ) {
        val carbSquareSize = 900
        val carbXPos = width * carbSquareSize * 1f / timeInterval
        val waveHeight = graphStyles.sizes.waveHeight
        var waveNumber: Int

        val bottomSpace = graphStyles.sizes.bottomHeight
        var lastUp: Boolean
        var xStartPos: Float
        var xEndPos: Float
        var yStartPos: Float
        var yEndPos: Float
        paint.strokeWidth = graphStyles.sizes.smallStrokeWidth

        paint.color = graphStyles.colors.lineStroke

        lastUp = false
        waveNumber = 0
        var j = 0
        while (true) {
            xStartPos = xInit + waveNumber * carbXPos
            // yInit - basalHeight - bottomSpace is the same baseline where drawCarbsAndBolus
            // places the bottom of its squares.
            yStartPos = yInit - basalHeight - bottomSpace
            if (lastUp) yStartPos -= waveHeight
            lastUp = !lastUp
            yEndPos = yInit - basalHeight - bottomSpace
            if (lastUp) yEndPos -= waveHeight
            waveNumber++
            xEndPos = xInit + waveNumber * carbXPos
            tempBasals[j++] = xStartPos
            tempBasals[j++] = yStartPos
            tempBasals[j++] = xEndPos
            tempBasals[j++] = yEndPos
            if (xEndPos - xInit > xBasalTime) {
                // Cut the last segment off at the end of the temporary basal
                xEndPos = xInit + xBasalTime
                val k = (xEndPos - xStartPos) * waveHeight / carbXPos
                // The shortened end moves up or down along the same slope as a full wave segment,
                // starting from the segment start.
                yEndPos = if (lastUp) yStartPos - k else yStartPos + k
                tempBasals[j - 2] = xEndPos
                tempBasals[j - 1] = yEndPos
                // All segments are drawn in a single call once the end is reached, and the loop
                // only exits here.
                canvas.drawLines(tempBasals, 0, j, paint)
                return
            }
        }
    }
}
