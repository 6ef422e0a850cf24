package com.meldalio.eventlog

import com.meldalio.eventlog.event.Event
import com.meldalio.eventlog.event.EventComponent
import com.meldalio.eventlog.plugin.EventLogPlugin

/**
 * Adds plugin management to logging. Each plugin serves one event component.
 */
interface EventLog : EventLogger {

    /**
     * Adds a Plugin for handling Events.
     *
     * @param plugin the plugin to add
     */
    fun addEventLogPlugin(plugin: EventLogPlugin<*>)

    /**
     * The event that should be stored.
     *
     * @param event the event
     */
    override suspend fun log(event: Event)

    /**
     * The event that should be stored.
     *
     * @param event the event
     */
    override fun logAsync(event: Event)

    /**
     * Removes a Plugin.
     *
     * @param component the component to remove
     */
    fun removeEventLogPlugin(component: EventComponent)
}
