/*
 * Converts events into raw events stamped with the current time and hands them to the repository
 * for storage, using the plugin registered for each event's component to do the conversion.
 * Plugins are added and removed through the plugin store, which is also passed with the repository
 * to the adapter factory when a list adapter is built.
 */
package com.meldalio.eventlog

import com.meldalio.eventlog.data.RawEvent
import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.event.EventFilter
import com.meldalio.eventlog.plugin.EventLogPlugin
import com.meldalio.eventlog.plugin.EventLogPluginStore
import com.meldalio.eventlog.view.EventAdapterFactory
import com.meldalio.eventlog.view.EventLogAdapterFactory
import com.meldalio.eventlog.view.EventRecyclerViewAdapter
import com.meldalio.time.core.CurrentTime

class AndroidEventLog internal constructor(
    private val eventLogRepository: EventLogRepository,
    private val eventLogPluginStore: EventLogPluginStore,
    private val eventLogAdapterFactory: EventLogAdapterFactory
) : EventLog, EventAdapterFactory {

    private fun Event.toRawEvent(): RawEvent {
        // The timestamp is taken when the event is converted, before the storage job starts.
        val timedEvent: TimedEvent.SingleEvent<Event> = TimedEvent.SingleEvent(this, CurrentTime.getNowZonedDateTime())

        // Looks up the plugin by the event's component, so the result depends on what the store
        // holds at this moment.
        return eventLogPluginStore
            .getEventLogPlugin(this.component)
            .eventConverter
            .convertToRawEvent(timedEvent)
    }

    override fun addEventLogPlugin(plugin: EventLogPlugin<*>) {
        eventLogPluginStore.addEventLogPlugin(plugin)
    }

    override fun createEventAdapter(filter: EventFilter): EventRecyclerViewAdapter {
        return eventLogAdapterFactory.createEventAdapter(eventLogPluginStore, eventLogRepository, filter)
    }

    override suspend fun log(event: Event) {
        // Joins the returned job so the caller resumes only after storage finishes, whereas
        // logAsync drops the job and returns at once.
        eventLogRepository.storeRawEventAsync(event.toRawEvent()).join()
    }

    override fun logAsync(event: Event) {
        eventLogRepository.storeRawEventAsync(event.toRawEvent())
    }

    override fun removeEventLogPlugin(component: EventComponent) {
        eventLogPluginStore.removeEventLogPlugin(component)
    }
}
