/*
 * Binds a pill item to its row by copying the item's name and quantity text into two text views,
 * and each bind overwrites both when the holder is reused.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemPillBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class PillDetailViewHolder(
    private val binding: DetailsListItemPillBinding,
) : DetailViewHolder<LogEntryDetailItem.Pill>(binding) {

    override fun bind(item: LogEntryDetailItem.Pill) {
        binding.nameText.text = item.nameText
        binding.quantityText.text = item.quantityText
    }
}
