/*
 * A FrameLayout that inflates a card-with-icon layout into itself and forwards its enabled state
 * and click listener to the inner card. attach() hooks a scroll listener onto another view and
 * switches the card between a transparent flat look and a solid elevated one only when that view's
 * ability to scroll upwards changes. The icon can be swapped through iconResource.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.logbook.common.rochediabeteswebcontent.R
import com.meldalio.logbook.common.rochediabeteswebcontent.databinding.ViewFadingBackgroundCardButtonBinding

class FadingBackgroundCardButton : FrameLayout {

    private val binding: ViewFadingBackgroundCardButtonBinding

    constructor(
        context: Context,
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        // Passing this as the root attaches the inflated card as a child of this FrameLayout.
        binding = ViewFadingBackgroundCardButtonBinding.inflate(LayoutInflater.from(context), this)
        // cardElevation takes a Float, so the pixel size is converted once here and reused on
        // every scroll transition.
        dimensionFour = resources.getDimensionPixelSize(R.dimen.dimen_4).toFloat()
    }

    // Shows a solid, elevated background once the scrolling view has content above its visible area.
    fun attach(scrollingView: View): OnScrollChangeListener {
        // Captured by the listener and kept for each attach call; it starts false to match the
        // transparent, flat state assumed at the top.
        var canScrollUpwards = false
        val onScrollChangeListener = OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val newCanScrollUpwards = v.canScrollVertically(-1)
            // Card styling is touched only on a transition, not on every scroll event.
            if (newCanScrollUpwards != canScrollUpwards) {
                canScrollUpwards = newCanScrollUpwards
                binding.materialCardView.setCardBackgroundColor(
                    context.getColor(
                        if (canScrollUpwards) {
                            R.color.mywhite
                        } else {
                            android.R.color.transparent
                        }
                    )
                )
                binding.materialCardView.cardElevation = if (canScrollUpwards) dimensionFour else 0f
            }
        }
        // A View keeps a single scroll-change listener, so this replaces any listener already set
        // on scrollingView.
        scrollingView.setOnScrollChangeListener(onScrollChangeListener)
        return onScrollChangeListener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.materialCardView.isEnabled = enabled
        binding.iconImageView.isEnabled = enabled
    }

    /**
     * Clicks are registered on the inner card rather than on this layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.materialCardView.setOnClickListener(l)
    }

    /**
     * The initializer sets the backing field without running the setter, so the image view keeps
     * the layout's own image until this property is assigned.
     */
    var iconResource: Int = R.drawable.mstoolbar_ic_close
        get() {
            return field
        }
        set(value) {
            binding.iconImageView.setImageResource(value)
            field = value
        }

    private val dimensionFour: Float
}
