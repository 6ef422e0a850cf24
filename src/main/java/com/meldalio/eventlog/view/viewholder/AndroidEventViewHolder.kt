/*
 * Base holder for a plugin's event rows. The generic list-item bind unwraps the EventItem and
 * passes its timed event to the typed bind that subclasses implement.
 */
package com.meldalio.eventlog.view.viewholder

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.view.EventListItem.EventItem
import androidx.viewbinding.ViewBinding

abstract class AndroidEventViewHolder<E : Event>(
    binding: ViewBinding,
) : EventListItemViewHolder<EventItem<E>>(binding) {

    abstract fun bind(event: TimedEvent<E>)

    override fun bind(listItem: EventItem<E>) = bind(listItem.timedEvent)
}
