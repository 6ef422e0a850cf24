/*
 * Shows one consent row, a checkbox with its acceptance text, inflated into this frame. Its
 * properties read and write the child views directly, so no state is kept here.
 */
package com.meldalio.logbook.common.consent.android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.common.consent.android.databinding.ViewItemConsentBinding

class ConsentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewItemConsentBinding.inflate(LayoutInflater.from(context), this, true)

    var acceptanceText: CharSequence
        set(value) { binding.consentAcceptanceText.text = value }
        get() = binding.consentAcceptanceText.text

    var isAccepted: Boolean
        set(value) { binding.consentCheckBox.isChecked = value }
        get() = binding.consentCheckBox.isChecked

    fun acceptedChanges() = binding.consentCheckBox.checkedChanges()

    init {
        binding.root.setOnClickListener {
            // A tap on the row flips the checkbox, and acceptedChanges observers see that change
            // too.
            binding.consentCheckBox.isChecked = !binding.consentCheckBox.isChecked
        }
    }

    internal fun onAcceptanceTextClick(block: () -> Unit) {
        // Once the text has this listener it takes its own taps, so those taps run block rather
        // than toggling the row.
        binding.consentAcceptanceText.setOnClickListener { block() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // FrameLayout does not pass its enabled state to its children, so each child is set by
        // hand.
        binding.root.isEnabled = enabled
        binding.consentCheckBox.isEnabled = enabled
        binding.consentAcceptanceText.isEnabled = enabled
    }
}
