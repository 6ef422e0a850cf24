/*
 * Shows a log entry's tags as a nested list inside one detail row. The binding root is itself a
 * RecyclerView, which is wired once in init to a TagAdapter and a grid divider decoration. Each
 * bind only submits the new tag list and then refreshes the dividers.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.tag.TagIconProvider
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTagcomponentBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem
import com.meldalio.logbook.features.home.ui.logentrydetail.TagAdapter
import com.meldalio.logbook.features.home.ui.logentrydetail.decoration.GridDividerItemDecoration

internal class TagDetailViewHolder(
    tagIconProvider: TagIconProvider,
    binding: DetailsListItemTagcomponentBinding,
) : DetailViewHolder<LogEntryDetailItem.Tags>(binding) {

    private val recyclerView: RecyclerView = binding.root
    private val adapter = TagAdapter(tagIconProvider)

    init {
        recyclerView.apply {
            adapter = this@TagDetailViewHolder.adapter
            // The decoration is added in init rather than in bind, so rebinding a reused holder
            // does not stack another divider decoration on the same list.
            addItemDecoration(GridDividerItemDecoration())
        }
    }

    override fun bind(item: LogEntryDetailItem.Tags) {
        adapter.submitList(item.tags) {
            // Refresh the dividers once the submitted list has been laid out
            recyclerView.post {
                recyclerView.invalidateItemDecorations()
            }
        }
    }
}
