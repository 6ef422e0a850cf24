/*
 * Android form of a plugin's view holder factory, which creates a typed event holder for a given
 * parent ViewGroup.
 */
package com.meldalio.eventlog.view.viewholder

import android.view.ViewGroup
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.plugin.EventViewHolderFactory

interface AndroidEventViewHolderFactory<E : Event> : EventViewHolderFactory<E> {

    fun create(
        parent: ViewGroup,
    ): AndroidEventViewHolder<E>
}
