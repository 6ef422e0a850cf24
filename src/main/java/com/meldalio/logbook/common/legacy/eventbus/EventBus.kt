package com.meldalio.logbook.common.legacy.eventbus

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The MutableSharedFlow is configured with extraBufferCapacity = 64, which ensures that we have a
 * certain capacity for events. When posting to MutableSharedFlow the oldest events will be dropped
 * if the buffer is full. Currently this should only lead to a bit of missed updates in the UI
 */
@Singleton
@Deprecated(message = "Don't use EventBus anymore, it's considered bad practice(see e.g. https://bit.ly/34rZkJh). " +
        "Please go for a reactive architecture." +
        "As an example feel free to have a look at UserSessionProvider.")
class EventBus
@Inject constructor() {
    // With replay left at zero, collectors see only events emitted after they subscribe.
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Filter events for a given Event class.
     * ```
     * eventBus.events<OnEventArrived>().collect { ... }
     * ```
     */
    inline fun <reified T : Event> events(): Flow<T> {
        // The is-check also passes subtypes of T.
        return events.filterIsInstance()
    }

    /**
     * Posts an event to the bus.
     */
    fun post(event: Event) {
        // tryEmit never suspends here: overflow drops the oldest event, and with no collectors the
        // event is lost.
        events.tryEmit(event)
    }
}
