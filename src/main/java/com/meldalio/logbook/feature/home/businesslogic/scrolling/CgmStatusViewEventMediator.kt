/*
 * Joins the emitter and provider ends of one event stream, so events passed to emitEvent reach
 * every current collector of events.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class CgmStatusViewEventMediator(
) : CgmStatusViewEventProvider, CgmStatusViewEventEmitter {

    /**
     * Holds up to 64 undelivered events for slow collectors; beyond that the oldest is dropped, so
     * tryEmit never blocks. With no replay, late collectors miss earlier events.
     */
    private val _eventsMutableFlow = MutableSharedFlow<CgmStatusViewEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val events: Flow<CgmStatusViewEvent> = _eventsMutableFlow.asSharedFlow()

    override fun emitEvent(state: CgmStatusViewEvent) {
        _eventsMutableFlow.tryEmit(state)
    }
}
