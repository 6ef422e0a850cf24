package com.quanoto.rmf.dawn.observer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/**
 * Core class for `Observer`.
 * Each [DawnObserver] can have two child:
 * - [DataPointIdDawnObserver]
 * - [TimeRangeAndDataTypeDawnObserver]
 *
 * [complete] should be called to close
 * [onChange] when the [DawnObserver] is not longer needed
 */
internal sealed class DawnObserver {
    /**
     * [SharedFlow] internally used to manage [onChange]
     */
    private val mutableOnChange = MutableSharedFlow<State>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply { tryEmit(State.ACTIVE) }

    /**
     * Public [Flow] that closes when [complete] is called
     */
    val onChange: Flow<Unit> = mutableOnChange
        .asSharedFlow()
        .takeWhile { it == State.ACTIVE }
        .map { }

    /**
     * When called the [onChange] flow is terminated
     */
    fun complete() {
        // COMPLETE replaces ACTIVE in the replay slot, so later collectors end at once without a
        // value.
        mutableOnChange.tryEmit(State.COMPLETE)
    }

    /**
     * @property ACTIVE default state at the time of creation until [complete] is called then move to
     * @property COMPLETE
     */
    enum class State { ACTIVE, COMPLETE }

    /**
     * Used by  [DawnObservers.receive]
     * to analyze [DawnEvent]s counterpart, look at [ObserverFilterCriteria]
     */
    abstract fun reportChange(filterCriteria: ObserverFilterCriteria)

    /**
     * Signal through [onChange] that some changes happened and the [DawnObserver] of the change
     * passes the [ObserverFilterCriteria]
     */
    fun emitChange() {
        // Never empty, because ACTIVE is emitted at construction and replay = 1 keeps one value.
        // Re-emitting the last state instead of ACTIVE keeps a completed observer completed.
        val lastEmission = mutableOnChange.replayCache.last()
        // A SharedFlow does not drop equal values, so repeating ACTIVE wakes every collector. With
        // DROP_OLDEST and no extra buffer, this never suspends, and a burst may reach a slow
        // collector as one Unit.
        mutableOnChange.tryEmit(lastEmission)
    }
}
