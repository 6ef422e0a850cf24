/*
 * Draws a horizontal bar of fourteen equal-width image segments and colors a leading run of them
 * to show progress. The init block builds every segment once, with distinct end-cap shapes at the
 * two ends. setProgress only re-tints the existing children, so it can be called repeatedly
 * without adding views.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.meldalio.cgm.feature.deviceoverview.R

internal class ExpirationProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Fixed segment count; a setProgress value of this or more colors every segment.
         */
        private const val MAX_INDICATORS = 14
    }

    init {
        orientation = HORIZONTAL

        // The start and end indicators swap sides in right-to-left layouts
        val (startDrawableIndex, endDrawableIndex) = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) 0 to MAX_INDICATORS - 1 else MAX_INDICATORS - 1 to 0

        for(i in 0 until MAX_INDICATORS) {
            val drawableRes = when (i) {
                startDrawableIndex -> R.drawable.cgm_expiration_indicator_start
                endDrawableIndex -> R.drawable.cgm_expiration_indicator_end
                else -> R.drawable.cgm_expiration_indicator_middle
            }
            addView(createIndicator(drawableRes), getIndicatorLayoutParams())
        }
    }

    private fun createIndicator(backgroundShape: Int): ImageView {
        return ImageView(context).apply {
            setImageResource(backgroundShape)
        }
    }

    private fun getIndicatorLayoutParams(): LinearLayout.LayoutParams {
        // Zero width with weight 1 makes the segments share the row's width equally, while the
        // height stays fixed.
        val height = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_6)
        return LinearLayout.LayoutParams(
            0,
            height,
            1f
        ).apply {
            // Every segment gets this start margin, the first one included.
            marginStart = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_2)
        }
    }

    /**
     * Segments whose index is below progress take progressColor and the rest take a gray tint. For
     * example, progress 5 colors indices 0 to 4, and zero or a negative value leaves all of them
     * gray.
     */
    internal fun setProgress(progress: Int, @ColorInt progressColor: Int) {
        @ColorInt val noProgressColor = context.getColor(com.meldalio.resources.colors.R.color.mygraytint)

        children
            .filterIsInstance<ImageView>()
            .forEachIndexed { index, imageView ->
                val color = if (index < progress) {
                    progressColor
                } else {
                    noProgressColor
                }
                // SRC_ATOP paints the color only over the drawable's opaque pixels, so each
                // segment keeps its shape.
                imageView.setColorFilter(PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP))
            }
    }
}
