/*
 * Binds a plain numbered detail row with a value, a label, a tinted icon, an optional unit and an
 * optional verified-by line. The card border is set to zero on every bind.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.view.View
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNumberedBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailSimpleNumberedViewHolder(
    private val binding: DetailsListItemNumberedBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Simple.Numbered>(binding) {

    override fun bind(item: LogEntryDetailItem.Simple.Numbered) {
        binding.valueText.setText(item.valueText)
        binding.labelText.setText(item.labelText)
        binding.iconImage.setImageResource(item.iconResourceId)
        binding.iconImage.tint(item.iconTintColor)

        // A null unit hides the unit view, so a reused holder does not keep the previous item's
        // text.
        if (item.valueUnitText != null) {
            binding.unitText.setText(item.valueUnitText)
            binding.unitText.visibility = View.VISIBLE
        } else {
            binding.unitText.visibility = View.GONE
        }
        binding.card.strokeWidth = 0

        // The rule matches the animated row: the verified-by line is visible only when the
        // verification and its text are both present.
        if (item.verification != null) {
            if (item.verification.verifiedText != null) {
                binding.includedVerification.verifiedBy.visibility = View.VISIBLE
                binding.includedVerification.verifiedBy.setText(item.verification.verifiedText)
            } else {
                binding.includedVerification.verifiedBy.visibility = View.GONE
            }
        } else {
            binding.includedVerification.verifiedBy.visibility = View.GONE
        }
    }
}
