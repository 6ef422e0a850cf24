/*
 * Binds a note item to its row by applying the item's icon tint color, title and content text; the
 * holder keeps the binding so that each rebind can reach all three views.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemNoteBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class NoteDetailViewHolder(
    private val binding: DetailsListItemNoteBinding,
) : DetailViewHolder<LogEntryDetailItem.Note>(binding) {

    override fun bind(item: LogEntryDetailItem.Note) {
        binding.icon.tint(item.iconTintColor)
        binding.title.setText(item.titleText)
        binding.note.text = item.contentText
    }
}
