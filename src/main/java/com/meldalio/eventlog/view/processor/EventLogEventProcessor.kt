/*
 * Builds display items for one filter: filter raw events, split them into same-component runs,
 * convert and merge each run, then add day headers.
 */
package com.meldalio.eventlog.view.processor

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventFilter
import com.meldalio.eventlog.plugin.EventLogPlugin
import com.meldalio.eventlog.plugin.EventLogPluginStore
import com.meldalio.eventlog.view.EventListItem

class EventLogEventProcessor(
    private val filter: EventFilter,
    pluginStore: EventLogPluginStore,
) {
    private val pluginMap: Map<EventComponent, EventLogPlugin<*>> = pluginStore.getPluginMap()

    fun processEvents(
        rawEvents: List<RawEvent>,
    ): List<EventListItem> {
        // Filtering comes first, so runs form only from visible events, and hidden events between
        // two runs of one component let those runs join.
        return rawEvents
            .filterEvents(filter)
            .groupBySuccessiveComponents()
            .convertAndMergeEvents(pluginMap)
            .convertToListItemsWithHeaders()
    }
}
