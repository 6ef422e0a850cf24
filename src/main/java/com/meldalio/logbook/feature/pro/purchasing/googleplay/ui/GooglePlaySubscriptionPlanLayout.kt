/*
 * Renders one selectable subscription plan as a card with a radio button, monthly price, pay-today
 * text and an optional savings badge. Card taps and radio button changes both report through one
 * stored callback, while the isChecked setter changes the selection and backgrounds without firing
 * it. Callers fill the texts with update and drive selection via isChecked.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.ViewGooglePlaySubscriptionPlanBinding

class GooglePlaySubscriptionPlanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewGooglePlaySubscriptionPlanBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting true or false swaps the card and savings badge between their active and inactive
     * backgrounds.
     */
    var isChecked: Boolean
        get() = binding.radioButton.isChecked
        set(value) {
            // Detach the listener so a programmatic change does not fire the callback
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = value
            // This must match the listener attached in init, or user toggles after any
            // programmatic change would stop being reported.
            binding.radioButton.setOnCheckedChangeListener { _, checked -> onCheckedChanged?.invoke(checked) }
            binding.cardLayout.setBackgroundResource(
                when {
                    value -> R.drawable.background_pro_subscription_plan_active
                    else -> R.drawable.background_pro_subscription_plan_inactive
                }
            )
            binding.savingsLabel.setBackgroundResource(
                when {
                    value -> R.drawable.background_pro_subscription_savings_active
                    else -> R.drawable.background_pro_subscription_savings_inactive
                }
            )
        }

    /**
     * Only one callback is kept; while it is null, clicks and toggles are dropped.
     */
    private var onCheckedChanged: ((Boolean) -> Unit)? = null

    init {
        binding.cardLayout.setOnClickListener {
            // A card tap always reports true, even when already checked, and leaves the radio
            // button unchanged, so the owner must set isChecked itself.
            onCheckedChanged?.invoke(true)
        }

        binding.radioButton.setOnCheckedChangeListener { _, checked ->
            onCheckedChanged?.invoke(checked)
        }
    }

    fun setOnCheckedChangedListener(onCheckedChanged: ((Boolean) -> Unit)?) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun update(
        planLabel: CharSequence,
        pricePerMonth: CharSequence?,
        payToday: CharSequence,
        savingsLabel: CharSequence?,
    ) {
        binding.radioButton.text = planLabel
        binding.priceValue.text = pricePerMonth
        binding.payToday.text = payToday
        binding.savingsLabel.text = savingsLabel
        // A null savings label sets the badge to GONE rather than leaving it empty.
        binding.savingsLabel.isVisible = savingsLabel != null
        binding.cardLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // With a savings label the top margin is dimen_20, without one it is dimen_8.
            topMargin = when (savingsLabel) {
                null -> resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_8)
                else -> resources.getDimensionPixelSize(com.meldalio.resources.dimens.R.dimen.dimen_20)
            }
        }
    }
}
