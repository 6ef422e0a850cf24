/*
 * Wires a new event list adapter from the repository, plugin store and filter. Each call builds
 * its own view type id generator, header view holder factory, plugin view holder store and event
 * processor, so adapters share none of these.
 */
package com.meldalio.eventlog.view

import com.meldalio.eventlog.EventLogRepository
import com.meldalio.eventlog.event.EventFilter
import com.meldalio.eventlog.plugin.EventLogPluginStore
import com.meldalio.eventlog.view.processor.EventLogEventProcessor
import com.meldalio.eventlog.view.viewholder.EventLogViewHolderFactoryStore
import com.meldalio.eventlog.view.viewholder.HeaderEventListItemViewHolderFactory
import com.meldalio.resources.tools.ResourceProvider

internal class EventLogAdapterFactory(private val resourceProvider: ResourceProvider) {
    fun createEventAdapter(
        eventLogPluginStore: EventLogPluginStore,
        eventLogRepository: EventLogRepository,
        filter: EventFilter,
    ): EventRecyclerViewAdapter {
        // The same generator goes to the view holder store and the adapter, so both see the same
        // view type ids.
        val viewTypeIdGenerator = ViewTypeIdGenerator()
        val clientViewHolderFactory = HeaderEventListItemViewHolderFactory(resourceProvider)
        val viewHolderFactoryStore = EventLogViewHolderFactoryStore(viewTypeIdGenerator, eventLogPluginStore)
        val eventProcessor = EventLogEventProcessor(filter, eventLogPluginStore)
        return EventRecyclerViewAdapter(
            eventLogRepository,
            eventProcessor,
            clientViewHolderFactory,
            viewHolderFactoryStore,
            viewTypeIdGenerator
        )
    }
}
