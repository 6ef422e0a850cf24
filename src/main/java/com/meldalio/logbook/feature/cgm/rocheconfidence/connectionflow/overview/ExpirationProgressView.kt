/*
 * Shows expiration progress as a row of fourteen equal-width dot images, with start and end
 * drawables at the two outer positions and a middle drawable elsewhere. The dots are built once in
 * init; setProgress later only recolors them by position, without adding or removing views.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.resources.dimens.R as DimensR

class ExpirationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * A getter, so every access builds fresh LayoutParams and each added child gets its own
     * instance. Zero width with weight 1 splits the row width equally among the dots.
     */
    private val indicatorLayoutParams
        get() = LayoutParams(0, resources.getDimensionPixelSize(DimensR.dimen.dimen_4), 1f).apply {
            topMargin = resources.getDimensionPixelSize(DimensR.dimen.dimen_2)
            bottomMargin = resources.getDimensionPixelSize(DimensR.dimen.dimen_2)
            marginStart = resources.getDimensionPixelSize(DimensR.dimen.dimen_2)
            marginEnd = resources.getDimensionPixelSize(DimensR.dimen.dimen_2)
        }

    private fun createIndicator(@DrawableRes backgroundShape: Int) = ImageView(context).apply {
        setImageResource(backgroundShape)
    }

    init {
        orientation = HORIZONTAL
        // Children follow the layout direction, so the start and end indicators swap places in RTL.
        val (first, last) = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR)
            // 13 is the last index for MAX_INDICATORS; in RTL, index 13 gets the start drawable
            // and index 0 the end drawable.
            Pair(0, 13)
        else
            Pair(13, 0)

        (0 until MAX_INDICATORS).onEach { index ->
            // Create either a start, middle or end dot.
            addView(
                createIndicator(
                    when (index) {
                        first -> R.drawable.expiration_indicator_start
                        last -> R.drawable.expiration_indicator_end
                        else -> R.drawable.expiration_indicator_middle
                    }
                ),
                indicatorLayoutParams
            )
        }
    }

    internal fun setProgress(progress: Int, progressColor: Int) {
        val grayColor = ContextCompat.getColor(context, ColorsR.color.mygraytint)

        // Colors dots by child index: progress 5 tints indices 0–4 with progressColor and 5–13
        // gray; zero or negative leaves all gray, and 14 or more colors all. SRC_ATOP tints only
        // the drawable's opaque pixels.
        children.filterIsInstance<ImageView>().onEachIndexed { index, view ->
            val color = if (index < progress) progressColor else grayColor

            view.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        private const val MAX_INDICATORS = 14
    }
}
