package com.quanoto.rmf.dawn.observer

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.serialization.codes
import com.quanoto.rmf.dawn.time.TimeRange

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Keeps track of the registered [DawnObserver]s and forwards
 * received [DawnEvent]s to them
 */
@InternalDawnApi
class DawnObservers(
    private val dawnEventEmitter: DawnEventEmitter<DawnEvent.Observer>,
    private val registry: Registry
) : DawnEventSubscriber {
    /**
     * [DawnObserver]s currently collected through [observe].
     */
    private val observers = mutableListOf<DawnObserver>()

    /**
     * Completes every registered [DawnObserver]
     */
    fun completeAll() {
        // Only observers registered at this moment are completed. Observers from later observe
        // calls start ACTIVE.
        synchronized(observers) {
            observers.forEach {
                it.complete()
            }
        }
    }

    /**
     * Entry point to register a [TimeRangeAndDataTypeDawnObserver] on [DawnObservers]
     */
    fun observe(
        observedTimeRange: TimeRange,
        observedDataTypes: List<KClass<out DataPointValue>>
    ): Flow<Unit> = registry.codes(observedDataTypes).let {
        // Data type codes are resolved once, when observe is called, not on each collection.
        TimeRangeAndDataTypeDawnObserver(
            observedTimeRange = observedTimeRange,
            observedDataTypeCodes = it,
        )
    }
        .observe()

    /**
     * Entry point to register a [DataPointIdDawnObserver] on [DawnObservers]
     */
    fun observe(
        id: DataPointId
    ): Flow<Unit> = DataPointIdDawnObserver(
        id = id
    )
        .observe()

    /**
     * Responsible to transform [DawnEvent]s in [ObserverFilterCriteria]
     * correctly filtered through
     * [DawnObserver.reportChange]
     */
    override fun receive(event: DawnEvent) {
        // Transform emitted [DawnEvent] in [ObserverFilterCriteria],
        // useful to simplify the [DawnObserver.reportChange]
        val criteria = event.extractObserverFilterCriteria { code ->
            registry.registeredDataTypeCodes.contains(code)
        }

        // reportChange only reaches the non-suspending tryEmit, so notifying under the lock never
        // waits on collectors.
        synchronized(observers) {
            observers.forEach {
                it.reportChange(
                    filterCriteria = criteria,
                )
            }
        }
    }

    /**
     * Adds the [DawnObserver] to the list of [observers] when the collection starts
     * and removes it when the collection completes, wrapping it in
     * [DawnEvent.Observer.Type] to emit the matching event.
     */
    private fun DawnObserver.observe(): Flow<Unit> = onChange
        .onStart {
            // The observer is registered before the replayed state reaches the collector. Added is
            // emitted under the same lock, so events stay in step with list membership.
            synchronized(observers) {
                // Collecting the same flow twice adds the same observer twice, and each completion
                // removes one entry.
                observers.add(this@observe)
                // Raise the Observer Added flow
                dawnEventEmitter.emit(
                    event = DawnEvent.Observer.Added(
                        type = when (this@observe) {
                            is TimeRangeAndDataTypeDawnObserver -> DawnEvent.Observer.Type.TimeRangeAndDataTypeBased(
                                dataTypeCode = observedDataTypeCodes,
                                timeRange = observedTimeRange,
                            )

                            is DataPointIdDawnObserver -> DawnEvent.Observer.Type.IdBased(
                                id = id,
                            )
                        }
                    )
                )
            }
        }
        .onCompletion {
            // This runs on normal completion, cancellation or failure, so every collection
            // unregisters its observer and emits Removed.
            synchronized(observers) {
                observers.remove(this@observe)
                // Raise the Observer Remove flow
                dawnEventEmitter.emit(
                    event = DawnEvent.Observer.Removed(
                        type = when (this@observe) {
                            is TimeRangeAndDataTypeDawnObserver -> DawnEvent.Observer.Type.TimeRangeAndDataTypeBased(
                                dataTypeCode = observedDataTypeCodes,
                                timeRange = observedTimeRange,
                            )

                            is DataPointIdDawnObserver -> DawnEvent.Observer.Type.IdBased(
                                id = id,
                            )
                        }
                    )
                )
            }
        }

    /**
     * This counts list entries, so an observer collected twice counts twice.
     */
    internal val count get() = observers.size
}
