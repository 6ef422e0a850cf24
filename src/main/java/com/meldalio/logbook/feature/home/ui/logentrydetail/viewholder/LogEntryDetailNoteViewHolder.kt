/*
 * Binds a note row by tinting the icon with the item's color and setting the title and the note
 * content. Nothing is hidden, so every note shows all three views.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNoteBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailNoteViewHolder(
    private val binding: DetailsListItemNoteBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Note>(binding) {

    override fun bind(item: LogEntryDetailItem.Note) {
        with(binding) {
            icon.tint(item.iconTintColor)
            title.setText(item.titleText)
            note.text = item.contentText
        }
    }
}
