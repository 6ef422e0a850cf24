/*
 * Builds holders for header rows by inflating the header layout with the parent's context. It
 * wraps the binding and the shared resource provider in a HeaderEventListItemViewHolder.
 */
package com.meldalio.eventlog.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meldalio.eventlog.android.databinding.EventHeaderListItemBinding
import com.meldalio.eventlog.view.EventListItem.DateHeader
import com.meldalio.resources.tools.ResourceProvider

class HeaderEventListItemViewHolderFactory(
    private val resourceProvider: ResourceProvider,
) {

    fun create(
        parent: ViewGroup,
    ): EventListItemViewHolder<DateHeader> {
        // Taking the inflater from the parent's context lets the inflated views use that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)
        val binding = EventHeaderListItemBinding.inflate(inflater)

        return HeaderEventListItemViewHolder(
            resourceProvider = resourceProvider,
            binding = binding,
        )
    }
}
