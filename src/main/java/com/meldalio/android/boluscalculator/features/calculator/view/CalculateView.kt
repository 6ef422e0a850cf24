/*
 * Compound view with a calculate button on a tappable panel, whose enabled look and clickability
 * follow clickActivated. Its label switches between calculate and recalculate. Taps on the panel
 * are passed to every registered listener. Property defaults are stored without running the
 * setters, so the initial appearance comes from the layout until a value is assigned.
 */
package com.meldalio.android.boluscalculator.features.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcViewCalculateBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.setOnThrottledClickListener
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

class CalculateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var isVisible: Boolean = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else GONE
        }
    var isRecalculateView: Boolean = false
        set(value) {
            field = value
            binding.calculateButton.setText(
                if (value) context.getString(StringsR.string.msbc_recalculate)
                else context.getString(StringsR.string.msbc_calculate)
            )
        }
    private val binding = MsbcViewCalculateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every assignment reruns updateViewState, even one that repeats the same value.
     */
    var clickActivated = false
        set(value) {
            field = value
            updateViewState()
        }

    var listeners: Set<CalculateViewListener> = mutableSetOf()

    interface CalculateViewListener {
        fun onCalculateClick()
    }

    init {
        // The button itself ignores clicks, so taps fall through to the panel's throttled
        // listener.
        binding.calculateButton.isClickable = false
        binding.calculateView.setOnThrottledClickListener {
            listeners.forEach { it.onCalculateClick() }
        }
    }

    /**
     * For example, clickActivated true gives mybolusnight text on a mybolus_95 background, with
     * the panel clickable and activated. False gives mytwilight text on mygray_90 and makes the
     * panel not clickable, so it takes no taps.
     */
    private fun updateViewState() {
        binding.calculateButton.setTextColor(
            binding.calculateButton.context.getColor(
                if (clickActivated) R.color.mybolusnight else R.color.mytwilight
            )
        )

        binding.calculateView.apply {
            isClickable = clickActivated
            isActivated = clickActivated
            setBackgroundColor(
                context.getColor(
                    if (clickActivated) R.color.mybolus_95
                    else R.color.mygray_90
                )
            )
        }
    }

}
