package com.meldalio.cgm.common.currentstatus

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.currentstatus.databinding.CgmValueAndTrendViewBinding
import kotlin.math.max
import kotlin.math.roundToInt

class CgmValueAndTrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CgmValueAndTrendViewBinding.inflate(LayoutInflater.from(context), this)

    private val defaultValueTextSize = context.resources.getDimension(R.dimen.cgm_value_textSize_default)
    private val minValueTextSize = context.resources.getDimension(R.dimen.cgm_value_textSize_min)
    private val defaultTrendArrowSize =
        context.resources.getDimensionPixelSize(R.dimen.cgm_value_trendArrow_default)

    /**
     * Drawable and color of the bitmap now shown; the bitmap is rebuilt only when either one
     * changes.
     */
    private var currentTrendArrowKey: Pair<Int, Int>? = null

    // Compact progress, 0.0 (expanded) -> 1.0 (compact).
    private var compactProgress = 0f

    // Value text size cached for the width it was fitted for, so onMeasure re-fits only when
    // that width changes.
    private var expandedValueTextSize = defaultValueTextSize
    private var fittedForWidth = UNFITTED

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Always lay out left to right.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    /**
     * For example, 40px at progress 0.5 gives 40 * 0.9 = 36px.
     */
    private fun trendArrowSize(progress: Float): Int =
        (defaultTrendArrowSize * lerp(1f, ARROW_COMPACT_SCALE, progress)).roundToInt()

    /**
     * Goes from 1 at progress 0 to 2/3 at progress 1.
     */
    private fun valueScale(progress: Float): Float =
        lerp(1f, VALUE_COMPACT_SCALE, progress)

    // Scales the trend arrow and the value text for the given compact progress.
    private fun applyChildSizes(progress: Float) {
        with(binding) {
            val size = trendArrowSize(progress)
            trendArrow.layoutParams.width = size
            trendArrow.layoutParams.height = size
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedValueTextSize * valueScale(progress))
        }
    }

    /**
     * Uses the unscaled arrow size, because fitting is done for the expanded layout.
     */
    private fun expandedArrowWidth(): Int = with(binding) {
        if (trendArrow.visibility == View.VISIBLE) {
            val margins = trendArrow.layoutParams as MarginLayoutParams
            defaultTrendArrowSize + margins.leftMargin + margins.rightMargin
        } else {
            0
        }
    }

    private fun measureValueWidth(textSize: Float): Float {
        val textView = binding.value
        // Works on a copy so that changing textSize does not touch the TextView's own paint.
        val paint = TextPaint(textView.paint)
        paint.textSize = textSize
        return paint.measureText(textView.text, 0, textView.text.length)
    }

    // The expanded value text size (default .. min) for the available width, scaled down linearly
    // from the width measured at the default size.
    private fun fitValueTextSize(availableWidth: Int): Float {
        val available = availableWidth - expandedArrowWidth() - paddingLeft - paddingRight
        // With no room left, the last fitted size is kept.
        if (available <= 0) return expandedValueTextSize
        val measured = measureValueWidth(defaultValueTextSize)
        if (measured <= available) return defaultValueTextSize
        // For example, default 48px measuring 200px in 150px available gives 36px, never below
        // minValueTextSize.
        return (defaultValueTextSize * available / measured)
            .coerceAtLeast(minValueTextSize)
    }

    // With an exact width and no compact progress, the value text is fitted to that width
    // before the children are sized and measured.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Fitting happens only while fully expanded and only for exact widths; otherwise the
        // cached size is reused, so compact scaling never changes the expanded size.
        if (widthMode == MeasureSpec.EXACTLY && compactProgress == 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            if (width != fittedForWidth) {
                fittedForWidth = width
                expandedValueTextSize = fitValueTextSize(width)
            }
        }
        // Children are sized before super.onMeasure so that they are measured at their current
        // sizes.
        applyChildSizes(compactProgress)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Height of the view when fully compact: the value at the compact text size and the trend
    // arrow at its shrunk size, computed from the font metrics.
    fun getCompactHeight(): Int = with(binding) {
        val textPaint = TextPaint(value.paint)
        textPaint.textSize = expandedValueTextSize * VALUE_COMPACT_SCALE
        val metrics = textPaint.fontMetricsInt
        // The text's line height depends on includeFontPadding: top..bottom with padding,
        // ascent..descent without.
        val textHeight = if (value.includeFontPadding) {
            metrics.bottom - metrics.top
        } else {
            metrics.descent - metrics.ascent
        }
        val valueHeight = textHeight + value.compoundPaddingTop + value.compoundPaddingBottom
        val arrowBox = trendArrow.layoutParams as MarginLayoutParams
        val trendHeight = if (trendArrow.visibility == View.VISIBLE) {
            trendArrowSize(1f) + arrowBox.topMargin + arrowBox.bottomMargin
        } else {
            0
        }
        max(valueHeight, trendHeight) + paddingTop + paddingBottom
    }

    // Clamps the progress to 0..1; an unchanged progress is skipped.
    fun setCompactProgress(progress: Float) {
        val clamped = progress.coerceIn(0f, 1f)
        // Exact float comparison: any change, however small, is applied.
        if (clamped == compactProgress) return
        compactProgress = clamped
        applyChildSizes(clamped)
        // The arrow's layout params changed, so a new layout pass is needed.
        requestLayout()
    }

    fun update(state: CurrentValueAndTrendState) {
        with(binding) {
            // New text may need a different size, so the next measure re-fits even if the width is
            // the same.
            fittedForWidth = UNFITTED
            value.text = state.valueText
            value.contentDescription = state.valueContentDescription
            value.setTextColor(context.getColor(state.valueColorRes))

            trendArrow.visibility = if (state.trendVisible) View.VISIBLE else View.GONE
            if (state.trendVisible) {
                // A visible trend with no drawable or no description fails with
                // IllegalArgumentException.
                requireNotNull(state.trendArrowDrawableRes)
                requireNotNull(state.trendContentDescription)
                val key = state.trendArrowDrawableRes to state.valueColorRes
                if (key != currentTrendArrowKey) {
                    currentTrendArrowKey = key
                    trendArrow.setImageBitmap(
                        getTrendBitmap(context, state.trendArrowDrawableRes, state.valueColorRes)
                    )
                }
                trendArrow.contentDescription = state.trendContentDescription
            }
        }
    }

    data class CurrentValueAndTrendState(
        val valueText: CharSequence,
        val valueContentDescription: CharSequence?,
        @ColorRes val valueColorRes: Int,
        val trendVisible: Boolean,
        @DrawableRes val trendArrowDrawableRes: Int?,
        val trendContentDescription: CharSequence?,
    )

    companion object {
        // Scales applied at full compact progress.
        const val ARROW_COMPACT_SCALE = 0.8f
        /**
         * Two thirds of the expanded value text size.
         */
        const val VALUE_COMPACT_SCALE = 0.6666667f

        // Marks that the value text has not been fitted to a width yet.
        private const val UNFITTED = -1
    }
}

// Linear interpolation from start to stop by fraction.
internal fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
