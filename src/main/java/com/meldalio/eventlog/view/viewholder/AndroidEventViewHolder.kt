package com.meldalio.eventlog.view.viewholder

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.view.EventListItem.EventItem
import g8.a_2

abstract class AndroidEventViewHolder<E : Event>(
    binding: a_2,
) : EventListItemViewHolder<EventItem<E>>(binding) {

    abstract fun bind(event: TimedEvent<E>)

    /**
     * Unwraps the list item so subclasses bind only the timed event.
     */
    override fun bind(listItem: EventItem<E>) = bind(listItem.timedEvent)
}
