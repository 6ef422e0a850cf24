/*
 * Creates CGM event rows by inflating the shared default list item layout and wrapping it in a
 * CgmEventViewHolder that uses this factory's ResourceProvider.
 */
package com.meldalio.cgm.common.eventlog.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.cgm.common.eventlog.events.CgmEvent
import com.meldalio.eventlog.android.databinding.EventDefaultListItemBinding
import com.meldalio.eventlog.view.viewholder.AndroidEventViewHolder
import com.meldalio.eventlog.view.viewholder.AndroidEventViewHolderFactory
import com.meldalio.resources.tools.ResourceProvider

internal class CgmEventViewHolderFactory(
    private val resourceProvider: ResourceProvider
) : AndroidEventViewHolderFactory<CgmEvent> {

    override fun create(parent: ViewGroup): AndroidEventViewHolder<CgmEvent> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so the parent supplies layout params while the list attaches the
        // view itself.
        val binding = EventDefaultListItemBinding.inflate(inflater, parent, false)
        return CgmEventViewHolder(resourceProvider, binding)
    }

}
