/*
 * A card that shows a titled advice message with accept, dismiss and details buttons. Its layout
 * is inflated into the view itself, and each property setter writes its value straight into the
 * bound child view. Clicks on the three buttons all come back through onClick. onClick sends each
 * one to a handler that notifies every registered listener. Because the listener interface extends
 * AdviceView.AdviceListener, one object can handle the details action for both this prompt and
 * AdviceView.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcViewAdvicePromptBinding

class AdvicePromptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Passing this with attachToParent true adds the inflated layout as this view's child, so
     * nothing else needs to add it.
     */
    private val binding = MsbcViewAdvicePromptBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var listeners = mutableSetOf<AdvicePromptListener>()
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

    /**
     * The flag only records the last value assigned; visibility changed any other way is not
     * reflected back into it.
     */
    var isVisible = false
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * The setter runs only on assignment, so the default 0 is never resolved as a color; callers
     * must assign a real resource id.
     */
    @ColorRes
    var cardBackgroundColor = 0
        set(value) {
            field = value
            binding.adviceBackgroundCardView.setCardBackgroundColor(
                ContextCompat.getColor(context, field)
            )
        }

    @DrawableRes
    var adviceIcon = 0
        set(value) {
            field = value
            binding.adviceIconImageView.setImageResource(field)
        }

    @DrawableRes
    var dismissButtonBackground = 0
        set(value) {
            field = value
            binding.dismissButton.background =
                ContextCompat.getDrawable(context, field)
        }

    @DrawableRes
    var acceptButtonBackground = 0
        set(value) {
            field = value
            binding.acceptButton.background =
                ContextCompat.getDrawable(context, field)
        }

    init {
        binding.dismissButton.setOnClickListener(this)
        binding.acceptButton.setOnClickListener(this)
        binding.detailsButton.setOnClickListener(this)
    }

    /**
     * Accept and dismiss get their own callbacks, while the details button reuses the inherited
     * onCalculationExplanationClick.
     */
    interface AdvicePromptListener : AdviceView.AdviceListener {
        fun onAcceptAdviceClick()

        fun onDismissAdviceClick()
    }

    // region event handling
    private fun onDismissButtonClick() {
        listeners.forEach { it.onDismissAdviceClick() }
    }

    private fun onAcceptButtonClick() {
        listeners.forEach { it.onAcceptAdviceClick() }
    }

    private fun onDetailsButtonClick() {
        listeners.forEach { it.onCalculationExplanationClick() }
    }

    /**
     * The clicked view is matched against the bound buttons; a view with no branch here is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.dismissButton -> onDismissButtonClick()
            binding.acceptButton -> onAcceptButtonClick()
            binding.detailsButton -> onDetailsButtonClick()
        }
    }
    // endregion event handling
}
