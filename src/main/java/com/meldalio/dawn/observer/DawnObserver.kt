/*
 * Turns change reports into a flow of Unit that ends when the observer completes. A one-slot
 * replay flow holds the current state, and DROP_OLDEST lets tryEmit always succeed without
 * suspending.
 */
package com.meldalio.dawn.observer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

internal sealed class DawnObserver {

    enum class State {
        ACTIVE, COMPLETE
    }

    private val mutableOnChange = MutableSharedFlow<State>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // completes once the observer has been completed
    val onChange = mutableOnChange
        .asSharedFlow()
        .takeWhile { it == State.ACTIVE }
        .map { }

    init {
        mutableOnChange.tryEmit(State.ACTIVE)
    }

    fun emitChange() {
        // Re-emits the current state: ACTIVE reaches collectors as a Unit, while COMPLETE is sent
        // again and ends them; the init emission keeps the cache non-empty.
        val state = mutableOnChange.replayCache.first()
        mutableOnChange.tryEmit(state)
    }

    fun complete() {
        mutableOnChange.tryEmit(State.COMPLETE)
    }

    abstract fun reportChange(filterCriteria: ObserverFilterCriteria)
}
