/*
 * Builds a list adapter for event logs, showing all events unless a filter is given.
 */
package com.meldalio.eventlog.view

import com.meldalio.eventlog.event.EventFilter

public interface EventAdapterFactory {
    public fun createEventAdapter(
        filter: EventFilter = EventFilter.All
    ): EventRecyclerViewAdapter
}
