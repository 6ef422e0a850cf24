/*
 * Draws a circular progress ring for a point count against a daily goal, with a filled marker at
 * the ring's end showing the current count. animToGoalPoints sets the target. The first call jumps
 * straight to it, and later calls post a runnable that steps currentPoint by one every 50 ms and
 * redraws. isAnimating is shared between that runnable and refresh, which leaves the goal alone
 * while the count is moving.
 */
package com.meldalio.logbook.common.monster.tile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.monster.tile.di.CommonMonsterInjector
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.text.LocalisedPaintFont
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.dp

import java.text.NumberFormat

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class MonsterPointCircle(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    
    private var goalPoint: Int = 0
    private var currentPoint: Int = 0
    /**
     * Stays false until the first animToGoalPoints call, which shows its value without animating.
     */
    private var hasInitialPoints = false
    private var isAnimating = false
    
    private val paint: Paint
    private val rect: RectF
    lateinit var resourceProvider: ResourceProvider
    lateinit var pixelConverter: PixelConverter
    lateinit var dailyGoalService: DailyGoalService

    /**
     * The value is computed on first use in onDraw, after the injection in init has set
     * resourceProvider.
     */
    private val numberFormat by lazy {
        NumberFormat.getIntegerInstance(resourceProvider.locale)
    }

    private var dailyGoal: Int = 0

    constructor(context: Context) : this(context, null)

    /**
     * Only this path, which the one-argument constructor also takes, calls setWillNotDraw(false).
     * Its body runs after init, so injection is already done.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        setWillNotDraw(false)
    }
    
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                CommonMonsterInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CommonMonsterInjector).inject(this)

        // The goal is read once here, and later changes reach the view only through refresh.
        dailyGoal = dailyGoalService.dailyGoal
        
        paint = Paint()
        paint.isAntiAlias = true
        paint.isSubpixelText = true
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = pixelConverter.convertDpToPixel(10.dp).value
        LocalisedPaintFont.Bold.applyTo(paint, context)
        rect = RectF()
    }
    
    fun animToGoalPoints(goalPoint: Int) {
        this.goalPoint = goalPoint
        
        if (!hasInitialPoints) {
            hasInitialPoints = true
            currentPoint = goalPoint
            invalidate()
            return
        }

        // Later calls animate from the value currently shown toward the new target.
        post(animPointRunnable)
        isAnimating = true
    }
    
    public override fun onDraw(canvas: Canvas) {
        // Set on every draw because the marker step below switches the shared paint to FILL and a
        // gray colour.
        paint.strokeWidth = pixelConverter.convertDpToPixel(2.dp).value
        paint.style = Paint.Style.STROKE
        val arcMargin = pixelConverter.convertDpToPixel(10.dp).value

        paint.color = context.getColor(R.color.mygraytint)
        rect.set(
            arcMargin,
            arcMargin,
            width - arcMargin,
            height - arcMargin
        )
        canvas.drawArc(
            rect,
            360f,
            360f,
            false,
            paint
        )

        paint.color = context.getColor(R.color.mypressuredark)

        // Sweep in degrees, capped at a full turn. For example, 30 of a 120 goal gives 90, and 150
        // of 120 stays at 360.
        val arcLength = Math.min(currentPoint * 1f / dailyGoal * 360, 360f)

        canvas.drawArc(
            rect,
            -90f,
            arcLength,
            false,
            paint
        )

        // Marker at the end of the progress arc, measured clockwise from the top
        val radius = pixelConverter.convertDpToPixel(10.dp).value
        // The ring radius is taken from the width only.
        val explodeLength = width / 2 - arcMargin
        // Converts the clockwise sweep from the top into an angle measured counterclockwise from
        // the right. A 90 sweep gives 0, which puts the marker at cx = width / 2 + explodeLength
        // and cy = height / 2. The sine term is subtracted because screen y grows downward.
        val angel = 90 - arcLength
        val radian = angel * PI / 180
        val cx = (cos(radian) * explodeLength).toFloat() + width / 2
        val cy = height / 2 - (sin(radian) * explodeLength).toFloat()
        
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cx, cy, radius, paint)

        paint.color = context.getColor(R.color.mygray_85)
        paint.textSize = pixelConverter.convertDpToPixel(10.dp).value
        val s = numberFormat.format(currentPoint)
        // ascent is negative, so this moves the baseline to centre the number vertically on the
        // marker.
        val textY = cy - (paint.ascent() + paint.descent()) / 2
        canvas.drawText(s, cx, textY, paint)
    }

    fun refresh() {
        // Skipped while counting, so the ring's scale does not change mid-animation.
        if (isAnimating) return
        dailyGoal = dailyGoalService.dailyGoal
        invalidate()
    }

    private val animPointRunnable = object : Runnable {
        override fun run() {
            // invalidate only schedules the redraw, which later sees the stepped value. Going from
            // 3 to 6 takes three steps about 50 ms apart, and one more run clears isAnimating.
            if (goalPoint != currentPoint) {
                invalidate()
                postDelayed(this, 50)
                currentPoint = when {
                    goalPoint > currentPoint -> currentPoint + 1
                    else -> currentPoint - 1
                }
            } else {
                isAnimating = false
                invalidate()
            }
        }
    }
}
