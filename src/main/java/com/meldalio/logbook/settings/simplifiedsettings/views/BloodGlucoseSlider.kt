/*
 * Draws a vertical blood glucose range bar with four draggable round thumbs (hypo, goalLow,
 * goalHigh, hyper) on a scale from 0 at the bottom to maxValue at the top, and reports thumb moves
 * to one listener. A touch down picks the thumb under the finger, and each move turns the finger's
 * y into a value and assigns it through the property setters. Those setters keep 0 <= hypo <=
 * goalLow <= goalHigh <= hyper <= maxValue and silently drop any value that would break that
 * order. onMeasure fixes the view size and padding, and onDraw paints five stacked color bands
 * between the thumb values, then the thumbs over them.
 */
package com.meldalio.logbook.settings.simplifiedsettings.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.meldalio.android.util.GuiUtil
import com.meldalio.logbook.R

class BloodGlucoseSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Called by each thumb setter when it accepts a new value, and four more times by setValues.
     */
    interface OnThumbValueChangedListener {
        fun onChanged(thumb: Thumb, value: Int)
    }

    private val paint: Paint = Paint()
    private val rectF: RectF = RectF()

    private lateinit var trackDrawAbleRedTop: ShapeDrawable
    private lateinit var trackDrawAbleOrange: ShapeDrawable
    private lateinit var trackDrawAbleGreen: ShapeDrawable
    private lateinit var trackDrawAbleRedBottom: ShapeDrawable

    /**
     * Each setter stores a value only if it differs and stays between its neighbours, so the four
     * fields always keep their order. The extreme starting values let the first setValues call
     * pass every bound.
     */
    var hypo: Int = Integer.MIN_VALUE
        set(value) {
            if (field != value && value >= 0 && value <= goalLow) {
                field = value
                onThumbValueChangedListener?.onChanged(Thumb.HYPO, value)
            }
        }
    var goalHigh: Int = Integer.MAX_VALUE - 1
        set(value) {
            if (field != value && value >= goalLow && value <= hyper) {
                field = value
                onThumbValueChangedListener?.onChanged(Thumb.GOALHIGH, value)
            }
        }
    var goalLow: Int = Integer.MIN_VALUE + 1
        set(value) {
            if (field != value && value >= hypo && value <= goalHigh) {
                field = value
                onThumbValueChangedListener?.onChanged(Thumb.GOALLOW, value)
            }
        }
    /**
     * Capped by maxValue, so changing maxValue later does not touch a stored hyper.
     */
    var hyper: Int = Integer.MAX_VALUE
        set(value) {
            if (field != value && value >= goalHigh && value <= maxValue) {
                field = value
                onThumbValueChangedListener?.onChanged(Thumb.HYPER, value)
            }
        }

    var paddingY: Int = 0
        private set
    var paddingX: Int = 0
        private set
    var maxValue: Int = MAX_VALUE

    /**
     * Set on touch down by checkIfHitThumb and cleared on up or cancel; NONE makes moves do
     * nothing.
     */
    private var currentThumb = Thumb.NONE

    private var onThumbValueChangedListener: OnThumbValueChangedListener? = null

    /**
     * Track band colors, read in initShapes; drawThumbs reads its own thumb colors on every draw.
     */
    private var red: Int = 0
    private var orange: Int = 0
    private var green: Int = 0

    /**
     * GOAL_THUMB_SAME marks a touch on the two goal thumbs while they hold the same value; the
     * first move resolves it to GOALHIGH or GOALLOW.
     */
    enum class Thumb { HYPER, GOAL_THUMB_SAME, GOALHIGH, GOALLOW, HYPO, NONE }

    init {
        paddingY = GuiUtil.getPixelFromDp(context, PADDING_Y)
        paddingX = GuiUtil.getPixelFromDp(context, PADDING_X)
        paint.isAntiAlias = true
        initShapes()
        // Without this call onDraw would not run for this View.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setOnThumbValueChangedListener(onThumbValueChangedListener: OnThumbValueChangedListener) {
        this.onThumbValueChangedListener = onThumbValueChangedListener
    }

    private fun initShapes() {
        red = ContextCompat.getColor(context, R.color.hyo_red_90)
        orange = ContextCompat.getColor(context, R.color.hye_orange_90)
        green = ContextCompat.getColor(context, R.color.bgc_green_90)


        // RoundRectShape takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so rT rounds only the top corners and rB only the bottom ones. The radii
        // use the dp-based paddingX from init and are not rebuilt when onMeasure changes paddingX.
        val rT = floatArrayOf(paddingX.toFloat(), paddingX.toFloat(), paddingX.toFloat(), paddingX.toFloat(), 0f, 0f, 0f, 0f)
        val rB = floatArrayOf(0f, 0f, 0f, 0f, paddingX.toFloat(), paddingX.toFloat(), paddingX.toFloat(), paddingX.toFloat())

        trackDrawAbleRedTop = ShapeDrawable()
        trackDrawAbleRedTop.paint.color = red
        trackDrawAbleRedTop.shape = RoundRectShape(rT, null, null)

        trackDrawAbleRedBottom = ShapeDrawable()
        trackDrawAbleRedBottom.paint.color = red
        trackDrawAbleRedBottom.shape = RoundRectShape(rB, null, null)

        trackDrawAbleOrange = ShapeDrawable()
        trackDrawAbleOrange.paint.color = orange
        trackDrawAbleOrange.shape = RectShape()

        trackDrawAbleGreen = ShapeDrawable()
        trackDrawAbleGreen.paint.color = green
        trackDrawAbleGreen.shape = RectShape()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> checkIfHitThumb(event.y)
            MotionEvent.ACTION_MOVE -> moveThumbAndSet(event.y)
            MotionEvent.ACTION_CANCEL -> currentThumb = Thumb.NONE
            MotionEvent.ACTION_UP -> currentThumb = Thumb.NONE
        }
        // Returning true keeps the move, up and cancel events coming after the down event.
        return true
    }

    // Maps the touch position onto the value range (top = maxValue, bottom = 0) and moves the grabbed thumb.
    private fun moveThumbAndSet(eventY: Float) {
        val value: Int
        if (eventY < paddingY) {
            value = maxValue
        } else if (eventY > height - paddingY) {
            value = 0
        } else {
            val h = height - paddingY * 2
            // Example: height 600 and paddingY 50 give h = 500; with maxValue 100 and eventY 300,
            // round(250 / 500 * 100) = 50, so value = 50.
            value = maxValue - Math.round((eventY - paddingY) * 1.0f / h * maxValue)
        }
        when (currentThumb) {
            BloodGlucoseSlider.Thumb.HYPER -> hyper = value
            // The drag direction picks the thumb. A value above goalHigh moves the upper goal
            // thumb, a value below goalLow moves the lower one, and a value equal to both changes
            // nothing and stays unresolved.
            BloodGlucoseSlider.Thumb.GOAL_THUMB_SAME -> {
                if (value > goalHigh) {
                    // hyper is raised first so that the goalHigh setter's value <= hyper check
                    // passes; in the same way hypo is lowered before goalLow.
                    if (value > hyper && value <= maxValue) {
                        hyper = value
                    }
                    goalHigh = value
                    currentThumb = Thumb.GOALHIGH
                } else if (value < goalLow) {
                    if (value < hypo && value >= 0) {
                        hypo = value
                    }
                    goalLow = value
                    currentThumb = Thumb.GOALLOW
                }
            }
            BloodGlucoseSlider.Thumb.GOALHIGH -> {
                if (value > hyper && value <= maxValue) {
                    hyper = value
                }
                goalHigh = value
            }
            BloodGlucoseSlider.Thumb.GOALLOW -> {
                if (value < hypo && value >= 0) {
                    hypo = value
                }
                goalLow = value
            }
            BloodGlucoseSlider.Thumb.HYPO -> hypo = value
            else -> {
            }
        }
        // Redraws on every move, even when a setter rejected the value.
        invalidate()
    }

    /**
     * Finds which thumb a touch down hit by testing bands of +/- rH around each thumb's y in a
     * fixed order: goalLow, goalHigh, hypo, hyper. When thumbs overlap, the first match wins. A
     * miss leaves currentThumb unchanged.
     */
    private fun checkIfHitThumb(eventY: Float) {
        val trackHeight = height - paddingY * 2
        // r is close to the full view width, so each hit band is about as tall as the view is
        // wide.
        val r = width - paddingX / 2
        val rH = r / 2
        // Example: maxValue 100, goalLow 70, trackHeight 500 and paddingY 50 give y = 30 / 100 *
        // 500 + 50 = 200.
        var y = ((maxValue - goalLow) * 1.0 / maxValue * trackHeight + paddingY).toInt()
        if (eventY >= y - rH && eventY <= y + rH) {
            currentThumb = BloodGlucoseSlider.Thumb.GOALLOW
            if (goalLow == goalHigh) {
                currentThumb = BloodGlucoseSlider.Thumb.GOAL_THUMB_SAME
            }
        } else {
            y = ((maxValue - goalHigh) * 1.0 / maxValue * trackHeight + paddingY).toInt()
            if (eventY >= y - rH && eventY <= y + rH) {
                currentThumb = BloodGlucoseSlider.Thumb.GOALHIGH
                if (goalLow == goalHigh) {
                    currentThumb = BloodGlucoseSlider.Thumb.GOAL_THUMB_SAME
                }
            } else {
                y = ((maxValue - hypo) * 1.0 / maxValue * trackHeight + paddingY).toInt()
                if (eventY >= y - rH && eventY <= y + rH) {
                    currentThumb = BloodGlucoseSlider.Thumb.HYPO
                } else {
                    y = ((maxValue - hyper) * 1.0 / maxValue * trackHeight + paddingY).toInt()
                    if (eventY >= y - rH && eventY <= y + rH) {
                        currentThumb = BloodGlucoseSlider.Thumb.HYPER
                    }
                }
            }
        }
    }

    /**
     * Ignores the width spec and forces a width of height / 10. Example: height 600 gives paddingY
     * 50, paddingX 16 and width 60, which replace the dp values set in init.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        paddingY = height / 12
        paddingX = paddingY / 3

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(height / 10, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        drawTracks(canvas)
        drawThumbs(canvas)
    }

    /**
     * Stacks five bands from top to bottom: red above hyper, orange from hyper to goalHigh, green
     * between the goals, orange from goalLow to hypo, and red below hypo. Each band starts where
     * the previous one ended, so truncating the heights leaves no gaps.
     */
    private fun drawTracks(canvas: Canvas) {
        val w = width
        var top: Int
        var bottom: Int
        val trackHeight = height - paddingY * 2
        // Example: maxValue 100, hyper 80 and trackHeight 500 give h = 100, so with paddingY 50
        // the top red band ends at 150.
        var h = ((maxValue * 1.0 - hyper) / maxValue * trackHeight).toInt()
        top = 0
        bottom = top + h + paddingY
        trackDrawAbleRedTop.setBounds(paddingX, top, w - paddingX, bottom)
        trackDrawAbleRedTop.draw(canvas)

        h = ((hyper * 1.0 - goalHigh) / maxValue * trackHeight).toInt()
        top = bottom
        bottom = top + h
        trackDrawAbleOrange.setBounds(paddingX, top, w - paddingX, bottom)
        trackDrawAbleOrange.draw(canvas)

        h = ((goalHigh * 1.0 - goalLow) / maxValue * trackHeight).toInt()
        top = bottom
        bottom = top + h
        trackDrawAbleGreen.setBounds(paddingX, top, w - paddingX, bottom)
        trackDrawAbleGreen.draw(canvas)

        h = ((goalLow * 1.0 - hypo) / maxValue * trackHeight).toInt()
        top = bottom
        bottom = top + h
        // The same orange drawable is moved to new bounds here; the upper band has already been
        // drawn, so it is not affected.
        trackDrawAbleOrange.setBounds(paddingX, top, w - paddingX, bottom)
        trackDrawAbleOrange.draw(canvas)

        // The bottom band adds paddingY, matching the padding the top red band received.
        h = (hypo * 1.0 / maxValue * trackHeight).toInt()
        top = bottom
        bottom = top + h + paddingY
        trackDrawAbleRedBottom.setBounds(paddingX, top, w - paddingX, bottom)
        trackDrawAbleRedBottom.draw(canvas)
    }

    /**
     * Thumbs are full circles centered at each value's y. They are drawn in the order hypo, hyper,
     * goalLow, goalHigh, so later thumbs cover earlier ones where they overlap.
     */
    private fun drawThumbs(canvas: Canvas) {
        val w = width
        val trackHeight = height - paddingY * 2
        // The diameter is nearly the whole view width, so thumbs stick out past the track inset by
        // paddingX.
        val r = w - paddingX / 8
        var y: Int
        val rH = r / 2
        val midX = w / 2
        val red = ContextCompat.getColor(context, R.color.hyo_red)
        val green = ContextCompat.getColor(context, R.color.bgc_green)
        val sr = GuiUtil.getPixelFromDp(context, 1)

        // This shadow is drawn on shapes, not text, which relies on the software layer type chosen
        // in init.
        paint.setShadowLayer(sr.toFloat(), 0f, sr.toFloat(), ContextCompat.getColor(context, R.color.ui_grey))

        paint.style = Paint.Style.FILL
        paint.color = red
        y = ((maxValue * 1.0 - hypo) / maxValue * trackHeight + paddingY).toInt()
        rectF.set((midX - rH).toFloat(), (y - rH).toFloat(), (midX + rH).toFloat(), (y + rH).toFloat())
        canvas.drawArc(rectF, 0f, 360f, true, paint)

        paint.color = red
        y = ((maxValue * 1.0 - hyper) / maxValue * trackHeight + paddingY).toInt()
        rectF.set((midX - rH).toFloat(), (y - rH).toFloat(), (midX + rH).toFloat(), (y + rH).toFloat())
        canvas.drawArc(rectF, 0f, 360f, true, paint)

        paint.color = green
        y = ((maxValue * 1.0 - goalLow) / maxValue * trackHeight + paddingY).toInt()
        rectF.set((midX - rH).toFloat(), (y - rH).toFloat(), (midX + rH).toFloat(), (y + rH).toFloat())
        canvas.drawArc(rectF, 0f, 360f, true, paint)

        paint.color = green
        y = ((maxValue * 1.0 - goalHigh) / maxValue * trackHeight + paddingY).toInt()
        rectF.set((midX - rH).toFloat(), (y - rH).toFloat(), (midX + rH).toFloat(), (y + rH).toFloat())
        canvas.drawArc(rectF, 0f, 360f, true, paint)
    }

    /**
     * goalLow is set first because on the first call its bounds are the extreme starting values.
     * hypo, goalHigh and hyper then each check against neighbours already set. A value that breaks
     * the order is dropped and the old value is kept.
     */
    fun setValues(hypo: Int, goalLow: Int, goalHigh: Int, hyper: Int) {
        this.goalLow = goalLow
        this.hypo = hypo
        this.goalHigh = goalHigh
        this.hyper = hyper

        // Reports the arguments as given, whether or not the setters above accepted them. The
        // setters may already have reported the same values. This call needs a listener to have
        // been set.
        onThumbValueChangedListener!!.onChanged(Thumb.HYPO, hypo)
        onThumbValueChangedListener!!.onChanged(Thumb.GOALLOW, goalLow)
        onThumbValueChangedListener!!.onChanged(Thumb.GOALHIGH, goalHigh)
        onThumbValueChangedListener!!.onChanged(Thumb.HYPER, hyper)

        invalidate()
    }

    companion object {

        /**
         * MAX_VALUE is the default maxValue. PADDING_X and PADDING_Y are the dp amounts passed to
         * GuiUtil.getPixelFromDp in init; onMeasure replaces the results.
         */
        private var MAX_VALUE = 100
        var PADDING_X = 8
            private set
        var PADDING_Y = 16
            private set
    }
}
