/*
 * Notifies collectors of changes that match both the observed type code and an overlapping time
 * range. One replaying shared flow holds a lifecycle state, starting as active; each matching
 * report re-emits the current state, and complete() emits the end state, after which onChange
 * finishes.
 */
package com.meldalio.dawn.observer

import com.quanoto.rmf.dawn.observer.ObserverFilterCriteria

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.overlapsWith
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

class TimeRangeDataTypeObserver(
    private val observedTimeRange: TimeRange,
    private val observedDataTypeCode: EncodedTypeCode,
) {

    private enum class State {
        ACTIVE,
        COMPLETE,
    }

    @Suppress("MagicNumber")
    private val _onChange = MutableSharedFlow<State>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply {
        // The seeded value keeps the replay cache non-empty, so first() in reportChange cannot
        // fail.
        tryEmit(State.ACTIVE)
    }

    // Emits on every matching change until the observer is completed
    val onChange: Flow<Unit> = _onChange.asSharedFlow()
        .takeWhile { it == State.ACTIVE }
        .map { }

    fun reportChange(filterCriteria: ObserverFilterCriteria) {
        val matchesObservedTypeCodes = when (val filterCriteriaTypeCodes = filterCriteria.typeCodes) {
            is ObserverFilterCriteria.TypeCodes.IgnoreTypeCodes -> true
            is ObserverFilterCriteria.TypeCodes.UseTypeCodes -> {
                filterCriteriaTypeCodes.codes.contains(observedDataTypeCode)
            }
        }

        // An empty timeRanges list never matches.
        val matchesObservedTimeRanges = filterCriteria.timeRanges.any {
            it.overlapsWith(observedTimeRange)
        }

        if (matchesObservedTypeCodes && matchesObservedTimeRanges) {
            // Re-emitting the current state rather than ACTIVE keeps a completed observer
            // completed; equal values still reach collectors.
            val lastReplayedValue = _onChange.replayCache.first()
            _onChange.tryEmit(lastReplayedValue)
        }
    }

    fun complete() {
        _onChange.tryEmit(State.COMPLETE)
    }

}
