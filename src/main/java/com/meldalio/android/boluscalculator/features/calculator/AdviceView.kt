/*
 * A plain advice panel with a title, advice text and a single details button, built on
 * LinearLayout instead of a card. Its setters write through to the bound views like the prompt's
 * do. The only click path is the details button, which notifies every listener. getResultTextView
 * gives callers the advice TextView itself, for styling or reading beyond what adviceString
 * offers.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcViewAdviceBinding

class AdviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding = MsbcViewAdviceBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var listeners = mutableSetOf<AdviceListener>()
        set(value) {
            field = value
        }

    var adviceString: String? = null
        set(value) {
            field = value
            binding.adviceTextView.text = value
        }

    var titleString: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    var isVisible = false
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }

    @ColorRes
    var backgroundColorId = 0
        set(value) {
            field = value
            // Paints the bound layout's root with the resolved color, not a card as
            // AdvicePromptView does.
            binding.root.setBackgroundColor(ContextCompat.getColor(context, field))
        }

    @DrawableRes
    var detailsButtonBackground = 0
        set(value) {
            field = value
            binding.detailsButton.background =
                ContextCompat.getDrawable(context, field)
        }

    init {
        binding.detailsButton.setOnClickListener(this)
    }

    interface AdviceListener {
        fun onCalculationExplanationClick()
    }

    // region event handling
    private fun onDetailsButtonClick() {
        listeners.forEach { it.onCalculationExplanationClick() }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.detailsButton -> onDetailsButtonClick()
        }
    }
    // endregion event handling

    fun getResultTextView(): TextView {
        // This is the same TextView that adviceString writes; text set on it directly does not
        // update the adviceString field, so the two can differ.
        return binding.adviceTextView
    }
}
