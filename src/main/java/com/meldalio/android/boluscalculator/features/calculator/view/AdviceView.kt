/*
 * Compound view that shows a title and an advice text on a tappable panel, and tells every
 * registered listener when the panel is tapped. Each property setter writes straight into the
 * inflated binding, so changes show immediately. The initial defaults are stored without running
 * the setters, so they are never pushed to the views.
 */
package com.meldalio.android.boluscalculator.features.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcViewAdviceBinding
import com.meldalio.resources.tools.setOnThrottledClickListener

class AdviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var titleString: String? = null
        set(value) {
            field = value
            binding.titleTextView.setText(value)
        }
    var adviceString: String? = null
        set(value) {
            field = value
            binding.adviceTextView.setText(value)
        }
    /**
     * Both colour properties take colour resource ids that are resolved through context.getColor,
     * so any assigned value must be a valid colour resource.
     */
    var buttonTextColor = 0
        set(value) {
            field = value
            binding.detailsButton.setTextColor(context.getColor(value))
        }
    var backgroundColorId = 0
        set(colorId) {
            field = colorId
            binding.root.setBackgroundColor(context.getColor(colorId))
        }
    var isVisible: Boolean = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else GONE
        }
    private val binding = MsbcViewAdviceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Callers replace this set as a whole, and the panel click iterates whatever set is current.
     */
    var listeners: Set<AdviceListener> = mutableSetOf()

    val resultTextView: TextView
        get() = binding.adviceTextView

    interface AdviceListener {
        fun onCalculationExplanationClick()
    }

    init {
        // The details button does not take clicks itself, so taps on it reach the panel's
        // throttled listener.
        binding.detailsButton.isClickable = false
        binding.adviceView.setOnThrottledClickListener {
            listeners.forEach { it.onCalculationExplanationClick() }
        }
    }

}
