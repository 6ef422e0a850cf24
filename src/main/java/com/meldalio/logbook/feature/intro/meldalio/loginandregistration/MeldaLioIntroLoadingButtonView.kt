/*
 * Wraps a button and a loading indicator in one frame layout and swaps between them through
 * isLoading. Its click stream and text are delegated to the inflated button.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.intro.databinding.ViewMeldalioLoadingButtonBinding

internal class MeldaLioIntroLoadingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewMeldalioLoadingButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * While loading, the button is GONE, so no clicks reach buttonClicks, and the indicator
     * follows the same flag.
     */
    var isLoading: Boolean = false
        set(value) {
            binding.loadingIndicator.isLoading = value
            binding.button.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }

    fun buttonClicks() = binding.button.throttledClicks()

    /**
     * There is no backing field, so every read and write goes straight to the inner button's text.
     */
    var buttonText: CharSequence
        get() = binding.button.text
        set(value) {
            binding.button.text = value
        }
}
