/*
 * Fills one list row from a consent item: its acceptance text, an optional read-more link that
 * opens a web view for that item, and a checkbox showing whether it is accepted. Taps on the
 * checkbox and taps anywhere on the row both call toggleConsentAccepted on the view model inputs.
 */
package com.meldalio.logbook.consents.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.common.extension.android.requireFragmentActivity
import com.meldalio.logbook.consents.ui.databinding.ViewItemConsentBinding

internal class ConsentsViewHolder(private val binding: ViewItemConsentBinding, private val viewModelInputs: ConsentsViewModelInputs) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind sets the checked state from consentData.accepted and replaces every click
     * listener, so a recycled row never acts on the item it showed before.
     */
    fun bindTo(consentData: UIConsentItem) {
        binding.consentTextView.apply {
            text = consentData.texts.prefixedAcceptanceStatementText
        }

        binding.consentMoreTextView.apply {
            text = consentData.texts.readMoreText
            // GONE rather than INVISIBLE, so a hidden link takes no space in the row.
            visibility = if (consentData.texts.displayReadMoreText) View.VISIBLE else View.GONE

            setOnClickListener {
                ConsentWebViewActivity.show(
                    binding.root.requireFragmentActivity(), consentData
                )
            }
        }

        binding.consentCheckBox.apply {
            isChecked = consentData.accepted
            setOnClickListener {
                viewModelInputs.toggleConsentAccepted(consentData)
            }
        }

        binding.root.setOnClickListener {
            viewModelInputs.toggleConsentAccepted(consentData)
        }
    }
}
