/*
 * Bundles the converter, merger and view holder factory that one component supplies for its event
 * type.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent

interface EventLogPlugin<E : Event> {
    val component: EventComponent

    val eventConverter: EventConverter<E>

    val eventMerger: EventMerger<E>

    val eventViewHolderFactory: EventViewHolderFactory<E>
}
