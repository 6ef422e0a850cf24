/*
 * Holds at most one plugin per component, and guards every read and write of the map with the same
 * lock.
 */
package com.meldalio.eventlog.plugin

import com.meldalio.eventlog.event.EventComponent
import com.meldalio.lock.Lock

class EventLogPluginStore {
    private val pluginMap = mutableMapOf<EventComponent, EventLogPlugin<*>>()
    private val lock = Lock()

    fun addEventLogPlugin(plugin: EventLogPlugin<*>) {
        synchronized(lock) {
            // Registering a component twice throws instead of replacing the earlier plugin.
            require(!pluginMap.containsKey(plugin.component)) { "Plugin for ${plugin.component} already registered" }
            pluginMap[plugin.component] = plugin
        }
    }

    fun getEventLogPlugin(component: EventComponent) = synchronized(lock) { pluginMap.getEventLogPlugin(component) }

    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    fun getPluginMap(): Map<EventComponent, EventLogPlugin<*>> = synchronized(lock) { pluginMap.toMap() }

    fun removeEventLogPlugin(component: EventComponent) {
        synchronized(lock) {
            pluginMap.remove(component)
        }
    }
}
