/*
 * A LinearLayout that inflates its own layout and shows one PurchaseInfoViewData: title, price,
 * duration, an optional info line and a styled purchase button. Assigning purchaseInfoViewData
 * pushes the values into the views. The click action is set on its own with setOnPurchaseClick. In
 * the layout editor it previews monthly data.
 */
package com.meldalio.logbook.common.purchasing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.meldalio.logbook.common.purchasing.databinding.MspurchasingPurchaseInfoViewBinding
import com.meldalio.resources.styles.button.SpringButtonTemplate

class PurchaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Attaches the inflated layout to this view at once. It is declared before init because Kotlin
     * runs initializers in order and the setter called from init uses binding.
     */
    private val binding = MspurchasingPurchaseInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    var purchaseInfoViewData: PurchaseInfoViewData? = null
        set(value) {
            // Null leaves the views showing whatever was bound before; only the stored value is
            // cleared.
            if (value != null) {
                with(binding) {
                    titleTextView.setText(value.title)
                    priceTextView.setText(value.price)
                    durationTextView.setText(value.duration)
                    infoTextView.setTextOrHide(value.info)
                    SpringButtonTemplate.PrimaryShadowless().applyTo(
                        button = purchaseButton,
                        buttonColorResId = value.purchaseButtonColor,
                        parentBackgroundColorResId = com.meldalio.resources.colors.R.color.mylight
                    )
                }
            }
            // The value is stored whether or not it was bound, so the getter always returns the
            // last assignment.
            field = value
        }

    init {
        // isInEditMode is true only in a layout preview, so at runtime nothing is bound until a
        // caller assigns data.
        purchaseInfoViewData = if (isInEditMode) PurchaseInfoViewData.ProMonthly("\u20ac2,99") else null
    }

    /**
     * Passing null removes any earlier click listener from the button.
     */
    fun setOnPurchaseClick(block: (() -> Unit)?) {
        if (block != null) {
            binding.purchaseButton.setOnClickListener { block() }
        } else {
            binding.purchaseButton.setOnClickListener(null)
        }
    }

    private fun TextView.setTextOrHide(@StringRes textResource: Int?) {
        textResource?.let { setText(it) }
        // GONE rather than INVISIBLE, so a missing info line takes no space in the layout.
        visibility = if (textResource != null) VISIBLE else GONE
    }
}
