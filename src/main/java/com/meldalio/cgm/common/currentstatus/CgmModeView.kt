/*
 * Shows a mode label as text with a leading icon and a background; style, colour and icon gap are
 * fixed at construction, and each update call either hides the view or fills in its content from a
 * State.
 */
package com.meldalio.cgm.common.currentstatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class CgmModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val trendTherapyModePadding =
        context.resources.getDimension(R.dimen.cgm_value_trendtherapymode_icon_padding)

    init {
        setTextAppearance(com.meldalio.resources.styles.R.style.Spring_Text_Little1)
        setTextColor(context.getColor(com.meldalio.resources.colors.R.color.mymidnight))
        compoundDrawablePadding = resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_8)
    }

    fun update(state: State) {
        visibility = if (state.isVisible) View.VISIBLE else View.GONE
        // A visible State needs text and both drawables; a null one throws
        // IllegalArgumentException, after visibility has already changed.
        if (state.isVisible) {
            requireNotNull(state.text)
            requireNotNull(state.compoundDrawableResource)
            requireNotNull(state.backgroundDrawableResource)
            text = state.text
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, state.compoundDrawableResource),
                null,
                null,
                null
            )
            // Padding comes after the background because a background drawable with its own
            // padding can replace the view's padding; the dimension is truncated to whole pixels.
            setBackgroundResource(state.backgroundDrawableResource)
            val padding = trendTherapyModePadding.toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    data class State(
        val isVisible: Boolean,
        val text: CharSequence?,
        @DrawableRes val compoundDrawableResource: Int?,
        @DrawableRes val backgroundDrawableResource: Int?,
    )
}
