/*
 * Binds a standalone verification detail item. It shows the verified-by text when the item has one
 * and hides that view when it does not.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.core.view.isVisible
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemVerificationBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailStandaloneVerificationViewHolder(
    private val binding: DetailsListItemVerificationBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.StandaloneVerification>(binding) {

    override fun bind(item: LogEntryDetailItem.StandaloneVerification) {
        // Both branches set visibility; if the holder is reused for another item, skipping the
        // else would leave the earlier item's text showing.
        if (item.verification.verifiedText != null) {
            binding.includedVerification.verifiedByText.isVisible = true
            binding.includedVerification.verifiedByText.text = item.verification.verifiedText
        } else {
            binding.includedVerification.verifiedByText.isVisible = false
        }
    }
}
