/*
 * Binds a points item to its row by showing the item's already formatted text in a single text
 * view, with no formatting done in this holder.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemPointsBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class PointsViewHolder(private val binding: DetailsListItemPointsBinding) :
    DetailViewHolder<LogEntryDetailItem.Points>(binding) {

    override fun bind(item: LogEntryDetailItem.Points) {
        binding.pointsTextView.text = item.formattedText
    }
}
