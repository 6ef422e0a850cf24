/*
 * Shows a log entry's tags in a nested RecyclerView, which is the holder's root itself. The
 * TagAdapter and the grid divider decoration are attached once in init, and each bind only submits
 * a new list.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemTagcomponentBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem
import com.meldalio.logbook.feature.home.ui.logentrydetail.TagAdapter
import com.meldalio.logbook.feature.home.ui.logentrydetail.decoration.GridDividerItemDecoration

internal class LogEntryDetailTagViewHolder(
    binding: DetailsListItemTagcomponentBinding,
    tagProvider: TagProvider,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Tags>(binding) {

    private val recyclerView: RecyclerView = binding.root
    private val adapter = TagAdapter(tagProvider)

    init {
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GridDividerItemDecoration())
    }

    override fun bind(item: LogEntryDetailItem.Tags) {
        adapter.submitList(item.tags) {
            // Decorations depend on the new item layout, so refresh them after it is applied
            recyclerView.post {
                recyclerView.invalidateItemDecorations()
            }
        }
    }
}
