/*
 * Binds a text detail item by setting its text on the state view; nothing else in the row changes
 * per item.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTextBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailTextViewHolder(
    private val binding: DetailsListItemTextBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Text>(binding) {

    override fun bind(item: LogEntryDetailItem.Text) {
        binding.state.setText(item.text)
    }
}
