/*
 * Wraps one calculate button whose clickability and activated look follow buttonActivated, and
 * whose clicks fan out to all registered listeners.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcViewCalculateBinding

class CalculateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val binding = MsbcViewCalculateBinding.inflate(LayoutInflater.from(context), this, true)

    var listeners = mutableSetOf<CalculateViewListener>()
        set(value) {
            field = value
        }

    var isVisible = false
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * updateButtonState is not called in init, so until the first assignment the button stays
     * clickable as setOnClickListener left it, even though this flag reads false.
     */
    var buttonActivated = false
        set(value) {
            field = value
            updateButtonState()
        }

    init {
        binding.calculateButton.setOnClickListener(this)
    }

    interface CalculateViewListener {
        fun onCalculateClick()
    }

    // region event handling
    override fun onClick(v: View?) {
        // The view argument is not checked, because only calculateButton registers this listener.
        listeners.forEach { it.onCalculateClick() }
    }
    // endregion event handling

    // region UI
    private fun updateButtonState() {
        // With isClickable false, touches no longer reach onClick; isActivated selects the
        // activated-state drawable.
        binding.calculateButton.isClickable = buttonActivated
        binding.calculateButton.isActivated = buttonActivated
    }
    // endregion UI
}
