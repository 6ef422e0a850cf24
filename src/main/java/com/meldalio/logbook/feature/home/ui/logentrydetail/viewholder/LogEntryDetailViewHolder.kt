/*
 * Common base for detail-list holders. The type parameter ties each holder to one
 * LogEntryDetailItem subtype, and callers pass bind an item of that type.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem
import com.meldalio.resources.tools.dp

internal abstract class LogEntryDetailViewHolder<T : LogEntryDetailItem>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)

    companion object {
        val BORDER_WIDTH_DP = 1.dp
    }
}
