/*
 * Common RecyclerView holder base, built from a view binding's root, with a bind method typed to
 * the kind of list item it shows.
 */
package com.meldalio.eventlog.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.eventlog.view.EventListItem
import androidx.viewbinding.ViewBinding

abstract class EventListItemViewHolder<ListItem : EventListItem>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    
    abstract fun bind(listItem: ListItem)
}
