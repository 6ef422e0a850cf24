/*
 * Base for log entry detail rows: it uses the binding's root as the item view and requires each
 * subclass to bind one item type T.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal abstract class DetailViewHolder<T : LogEntryDetailItem>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
