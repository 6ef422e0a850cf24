/*
 * Plan card view that inflates a radio button, price texts and a savings label, and reports user
 * selection through one optional callback. A click on the card reports true, while radio toggles
 * report their new checked state. The isChecked setter detaches the radio listener while it sets
 * the state, so a programmatic change does not echo back to the callback, and it swaps the card
 * and savings backgrounds to match. update fills the texts, hiding the savings label and using a
 * smaller card top margin when no savings text is given.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.logbook.feature.subscription.googleplay.R
import com.meldalio.logbook.feature.subscription.googleplay.databinding.ViewProSubscriptionPlanWithSavingBinding

@SuppressLint("ClickableViewAccessibility")
internal class ProSubscriptionPlanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewProSubscriptionPlanWithSavingBinding =
        ViewProSubscriptionPlanWithSavingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null means nobody listens; both listeners read this field when they fire, so it can be set
     * after init.
     */
    private var onCheckedChanged: ((Boolean) -> Unit)? = null

    init {
        // OnClickListener logic for the card layout
        binding.cardLayout.setOnClickListener {
            onCheckedChanged?.invoke(true)
        }

        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged?.invoke(isChecked)
        }
    }

    var isChecked: Boolean
        get() = binding.radioButton.isChecked
        set(isChecked) {
            // Removing the listener first keeps this assignment from calling onCheckedChanged; the
            // same listener is attached again right after.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = isChecked
            binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChanged?.invoke(isChecked)
            }
            binding.cardLayout.setBackgroundResource(
                if (isChecked) {
                    R.drawable.background_pro_subscription_plan_active
                } else {
                    R.drawable.background_pro_subscription_plan_inactive
                }
            )
            binding.savingsLabel.setBackgroundResource(
                if (isChecked) {
                    R.drawable.background_pro_subscription_savings_active
                } else {
                    R.drawable.background_pro_subscription_savings_inactive
                }
            )
        }

    fun setOnCheckedChangedListener(l: ((Boolean) -> Unit)?) {
        onCheckedChanged = l
    }

    fun update(
        planLabel: CharSequence,
        pricePerMonth: CharSequence?,
        payToday: CharSequence,
        savingsLabel: CharSequence?
    ) {
        binding.radioButton.text = planLabel
        binding.priceValue.text = pricePerMonth
        binding.payToday.text = payToday
        binding.savingsLabel.text = savingsLabel

        with(binding.savingsLabel) {
            visibility = if (savingsLabel != null) View.VISIBLE else View.GONE
        }
        with(binding.cardLayout) {
            // In this ConstraintLayout subclass LayoutParams means ConstraintLayout.LayoutParams,
            // so the cast fails if the card's parent uses another params type.
            val cardLayoutParams = binding.cardLayout.layoutParams as LayoutParams
            // The top margin is dimen_8 without a savings label and dimen_20 with one; left, right
            // and bottom margins are kept as they were.
            val newTopMargin = if (savingsLabel == null) {
                resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_8)
            } else {
                resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_20)
            }
            cardLayoutParams.setMargins(
                cardLayoutParams.leftMargin, newTopMargin, cardLayoutParams.rightMargin,
                cardLayoutParams.bottomMargin,
            )
            // Reassigning layoutParams requests a new layout, so the changed margin takes effect.
            layoutParams = cardLayoutParams
        }
    }
}
