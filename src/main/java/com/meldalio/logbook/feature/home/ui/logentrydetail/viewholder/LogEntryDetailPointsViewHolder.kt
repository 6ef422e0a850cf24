/*
 * Binds a points row by writing the item's formattedText into its single text view. No other
 * formatting is done at bind time.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemPointsBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailPointsViewHolder(
    private val binding: DetailsListItemPointsBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Points>(binding) {

    override fun bind(item: LogEntryDetailItem.Points) {
        binding.pointsTextView.text = item.formattedText
    }
}
