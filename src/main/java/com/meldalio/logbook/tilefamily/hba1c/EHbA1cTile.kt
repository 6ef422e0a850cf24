/*
 * Shows an estimated HbA1c value inside a ring whose coloured arc grows with the calculation's
 * progress. refresh() sets visibility, computes the estimate on the IO dispatcher, then returns to
 * the UI dispatcher, where setTile() stores the value, quality and valid days. The formatter
 * shares the tile's LogEntry, so the value set there controls both the text and the arc colour.
 * draw() paints a grey full ring first, then the coloured arc on top.
 */
package com.meldalio.logbook.tilefamily.hba1c

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.statistic.Statistic
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.LogEntryEstimatedHbA1CProvider
import com.meldalio.logbook.common.estimatedhba1c.Track
import com.meldalio.logbook.common.estimatedhba1c.getPercentage
import com.meldalio.logbook.common.estimatedhba1c.getValidDays
import com.meldalio.logbook.formatterfamily.EstimatedHba1cFormatter
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile
import com.meldalio.android.util.GuiUtil
import com.meldalio.resources.styles.text.LocalisedPaintFont

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.rint

class EHbA1cTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LogEntryTile(context, attrs) {

    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var estimatedHbA1CProvider: LogEntryEstimatedHbA1CProvider

    // Injection has to happen before the scope below reads the dispatcher provider
    init {
        Injector.getAppComponent().inject(this)
    }

    /**
     * The SupervisorJob means that if one refresh coroutine fails, later launches in this scope
     * are not cancelled.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ui)
    private val paint = TextPaint().apply {
        isAntiAlias = true
        isSubpixelText = true
        LocalisedPaintFont.Regular.applyTo(this, context)
    }
    private val rectF = RectF()
    private val estimatedHba1cFormatter = EstimatedHba1cFormatter(context)
    private val hba1cLogEntry = LogEntry()

    var lastCalculationResult: EstimatedHbA1C.Result? = null

    /**
     * The progress of the circle surrounding an HbA1c value, in percent.
     */
    var quality = 0
        private set

    /**
     * The number of valid days that were considered when calculating the estimated HbA1c.
     */
    var validDays = 0
        private set

    val valueMgDl: Float?
        get() = hba1cLogEntry.hbA1c

    init {
        // The formatter and the tile share this entry, so a value written by setTile is what the
        // formatter renders and what its range colour is based on.
        estimatedHba1cFormatter.logEntry = hba1cLogEntry
        setHasDescription(true)
        descriptionColor = ContextCompat.getColor(context,R.color.ui_grey_7)
        description = context.getString(R.string.EstimatedHba1cTile)
        // Without this the view's draw pass is skipped and neither ring would appear.
        setWillNotDraw(false)
        setFormatter(estimatedHba1cFormatter)
    }

    override fun draw(canvas: Canvas, bottom: Int) {
        super.draw(canvas, bottom)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = GuiUtil.getPixelFromDp(context, 2).toFloat()
        val strokePadding = GuiUtil.getPixelFromDp(context, 1)
        // The ring's height is the space above the area below bottom, and it is inset horizontally
        // by half that height on each side.
        val circleDiameter = height - bottom
        paint.color = ContextCompat.getColor(context, R.color.ui_grey_7)
        val circleOriginWidth = circleDiameter / 2

        rectF.set(
            circleOriginWidth.toFloat() + strokePadding,
            strokePadding.toFloat(),
            (width - circleOriginWidth).toFloat() - strokePadding.toFloat(),
            (bottom - strokePadding).toFloat()
        )

        canvas.drawArc(rectF, 0f, 360f, false, paint)

        // For example, quality 50 gives a 180° sweep starting at 0°. Quality 100 gives 360°
        // starting at -90°. Either way the arc stays centred on 90°, the bottom of the ring, and
        // grows symmetrically upward.
        val sweepAngleDegrees = (360 * quality / 100f).toInt()
        val startAngle = 90 - sweepAngleDegrees / 2
        val hba1cRangeColor = estimatedHba1cFormatter.hba1cRangeColor

        paint.color = hba1cRangeColor
        canvas.drawArc(rectF, startAngle.toFloat(), sweepAngleDegrees.toFloat(), false, paint)
    }

    fun refresh(enabledInGraph: Boolean, statisticsPeriod: Statistic.Period) {
        // The tile only shows for the DAY period when enabled, but the estimate is still computed
        // and stored when hidden.
        visibility = if (!enabledInGraph || statisticsPeriod != Statistic.Period.DAY) GONE else VISIBLE
        uiScope.launch {
            val result = calculateEstimatedHbA1C()
            lastCalculationResult = result
            // This runs on the UI dispatcher after the IO work resumes, so the tile state is only
            // mutated on the UI thread.
            Track.registerValidDays(result.getValidDays())
            refreshTile(result)
        }
    }

    private suspend fun calculateEstimatedHbA1C(): EstimatedHbA1C.Result =
        withContext(dispatcherProvider.io) { estimatedHbA1CProvider.getEstimatedHbA1C() }

    private fun refreshTile(result: EstimatedHbA1C.Result) {
        when (result) {
            is EstimatedHbA1C.Result.InProgress -> {
                // The percentage is multiplied by 100 and rounded to nearest with ties to even,
                // e.g. 0.425 gives 42. No value is shown yet and valid days stay 0.
                setTile(
                    null, rint(result.progress.getPercentage() * 100f).toInt(),
                    0
                )
            }

            is EstimatedHbA1C.Result.Valid -> setTile(result.estimatedHbA1C.toMmolPerMol().toFloat(), 100, result.consideredDays)
        }
    }

    /**
     * Public so callers can set the state directly. Valid results always pass quality 100, and
     * invalidate() schedules draw() to repaint the ring.
     */
    fun setTile(
        valueMmolPerMol: Float?,
        quality: Int,
        validDays: Int,
    ) {
        this.quality = quality
        this.validDays = validDays
        hba1cLogEntry.hbA1c = valueMmolPerMol
        invalidate()
    }
}
