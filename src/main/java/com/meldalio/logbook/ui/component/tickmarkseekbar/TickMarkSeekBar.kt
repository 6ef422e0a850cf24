/*
 * Draws a custom tick-mark drawable at each step on top of the normal seek bar, leaving out the
 * step the thumb sits on. The drawable is read from the customTickMark style attribute at
 * construction; onDraw then moves the canvas origin along the track and draws it max + 1 times.
 */
package com.meldalio.logbook.ui.component.tickmarkseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

class TickMarkSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.meldalio.android.companion.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyle) {

    private var tickMarkDrawable: Drawable? = null

    init {
        // A missing attribute leaves the drawable null, which turns tick drawing off.
        context.obtainStyledAttributes(attrs, R.styleable.TickMarkSeekBar, defStyle, 0).run {
            tickMarkDrawable = getDrawable(R.styleable.TickMarkSeekBar_customTickMark)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tickMarkDrawable = this.tickMarkDrawable ?: return
        var minTickMarkDrawableWidth = 1
        var minTickMarkDrawableHeight = 1
        val tickMarkDrawableIntrinsicWidth = tickMarkDrawable.intrinsicWidth
        val tickMarkDrawableIntrinsicHeight = tickMarkDrawable.intrinsicHeight
        val thumbDrawableIntrinsicWidth = thumb.intrinsicWidth
        // A negative intrinsic size keeps the 1-pixel half-extent, so the mark is 2 by 2 pixels
        // and centred on the origin.
        if (tickMarkDrawableIntrinsicWidth >= 0) {
            minTickMarkDrawableWidth = tickMarkDrawableIntrinsicWidth / 2
        }
        if (tickMarkDrawableIntrinsicHeight >= 0) {
            minTickMarkDrawableHeight = tickMarkDrawableIntrinsicHeight / 2
        }
        val thumbDrawableWidth = thumbDrawableIntrinsicWidth / 2
        tickMarkDrawable.setBounds(
            -minTickMarkDrawableWidth,
            -minTickMarkDrawableHeight,
            minTickMarkDrawableWidth,
            minTickMarkDrawableHeight
        )
        // Example: width 400, paddings 16, thumbOffset 0 and a thumb 40 wide give 400 - 32 - 40 =
        // 328, so with max 4 the marks are 82 apart.
        val tickWidth =
            width - paddingStart - paddingEnd + 2 * thumbOffset - 2 * thumbDrawableWidth
        val spaceBetweenMark = tickWidth / max.toFloat()
        val checkpoint = canvas.save()
        canvas.translate(0f, 0f)
        try {
            canvas.translate(
                (paddingStart - thumbOffset + thumbDrawableWidth).toFloat(),
                (canvas.height / 2).toFloat()
            )
            // Marks are drawn left to right, so in RTL the thumb's index is mirrored to find the
            // mark to skip.
            val progress = if (this.layoutDirection == LAYOUT_DIRECTION_RTL) {
                max - progress
            } else {
                progress
            }
            for (i in 0..max) {
                if (i != progress) {
                    tickMarkDrawable.draw(canvas)
                }
                canvas.translate(spaceBetweenMark, 0f)
            }
        } finally {
            // Restoring in finally undoes every translation even if a draw throws.
            canvas.restoreToCount(checkpoint)
        }
    }
}
