/*
 * Maps each plugin's component to a view type id, and each id to that plugin's Android holder
 * factory. Both maps are filled once in init from the plugin store. An adapter can ask getViewType
 * for an event's id, then ask getViewHolderFactory for the factory that builds its holder.
 */
package com.meldalio.eventlog.view.viewholder

import com.meldalio.eventlog.data.TimedEvent
import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.plugin.EventLogPlugin
import com.meldalio.eventlog.plugin.EventLogPluginStore
import com.meldalio.eventlog.view.ViewTypeIdGenerator

class EventLogViewHolderFactoryStore(
    private val viewTypeIdGenerator: ViewTypeIdGenerator,
    pluginStore: EventLogPluginStore,
) {
    private val viewTypes = mutableMapOf<EventComponent, Int>()
    private val viewHolderFactories = mutableMapOf<Int, AndroidEventViewHolderFactory<Event>>()

    init {
        pluginStore.getPluginMap().values.forEach { plugin ->
            val eventViewHolderFactory = plugin.getAndroidEventViewHolderFactory()
            // Each plugin takes the generator's next id, and that id links the two maps: component
            // to id, and id to factory.
            val viewTypeId = viewTypeIdGenerator.nextViewTypeId
            viewHolderFactories[viewTypeId] = eventViewHolderFactory
            viewTypes[plugin.component] = viewTypeId
        }
    }

    fun getViewHolderFactory(viewType: Int): AndroidEventViewHolderFactory<Event> {
        // An unknown id or component fails with IllegalArgumentException, and the message lists
        // the registered view types.
        return requireNotNull(viewHolderFactories[viewType]) {
            "Unregistered ViewHolderFactory for $viewType, registered: [$viewTypes]"
        }
    }

    fun getViewType(timedEvent: TimedEvent<*>): Int {
        val event: Event = timedEvent.event
        return requireNotNull(viewTypes[event.component]) {
            "Unregistered ViewType for ${event.component}, registered: [$viewTypes]"
        }
    }

    private fun EventLogPlugin<*>.getAndroidEventViewHolderFactory(): AndroidEventViewHolderFactory<Event> =
        eventViewHolderFactory as AndroidEventViewHolderFactory<Event>
}
