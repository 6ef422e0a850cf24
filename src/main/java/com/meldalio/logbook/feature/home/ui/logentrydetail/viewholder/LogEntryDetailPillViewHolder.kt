/*
 * Binds a pill row by writing the item's name and quantity text into their two text views. No
 * visibility changes are made, so both views always show.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemPillBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailPillViewHolder(
    private val binding: DetailsListItemPillBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Pill>(binding) {

    override fun bind(item: LogEntryDetailItem.Pill) {
        binding.nameText.text = item.nameText
        binding.quantityText.text = item.quantityText
    }
}
