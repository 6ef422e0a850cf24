package com.meldalio.eventlog.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.eventlog.view.EventListItem
import g8.a_2

/**
 * Base holder whose itemView is the binding's root view.
 */
abstract class EventListItemViewHolder<ListItem : EventListItem>(
    binding: a_2,
) : RecyclerView.ViewHolder(binding.root) {
    
    abstract fun bind(listItem: ListItem)
}
