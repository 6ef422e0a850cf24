/*
 * Keeps the live observers, passes each incoming event to all of them as filter criteria, and
 * announces each observer's arrival and departure through the event emitter. The flows returned by
 * observe are cold. An observer joins the list only when collection starts, and it leaves the list
 * when collection ends for any reason, including completeAll, cancellation or an error. List
 * changes and the fan-out loop hold the list's lock. Added and Removed are emitted while that lock
 * is held, so they follow the order in which the list changes.
 */
package com.meldalio.dawn.observer

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.events.DawnEventSubscriber
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.serialization.codes
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass

@InternalDawnApi
internal class DawnObservers(
    private val dawnEventEmitter: DawnEventEmitter<DawnEvent.Observer>,
    private val registry: Registry,
) : DawnEventSubscriber {

    private val observers = mutableListOf<DawnObserver>()

    /**
     * Each completed observer's flow ends, and its onCompletion then removes it from the list and
     * emits Removed.
     */
    fun completeAll() = synchronized(observers) {
        for (observer in observers) {
            observer.complete()
        }
    }

    internal val count get() = observers.size

    fun observe(observedTimeRange: TimeRange, observedDataTypes: List<KClass<*>>): Flow<Unit> {
        // Looks up the registry codes for the given data types before the observer is built.
        val observedDataTypeCodes = registry.codes(observedDataTypes)
        return observe(TimeRangeAndDataTypeDawnObserver(observedTimeRange, observedDataTypeCodes))
    }

    fun observe(id: DataPointId): Flow<Unit> {
        return observe(DataPointIdDawnObserver(id))
    }

    override fun receive(event: DawnEvent) {
        // The predicate passed here accepts only data type codes that the registry has registered.
        val criteria = event.extractObserverFilterCriteria {
            it in registry.registeredDataTypeCodes
        }
        // Every observer gets the same criteria and decides by itself whether to emit a change.
        synchronized(observers) {
            for (observer in observers) {
                observer.reportChange(criteria)
            }
        }
    }

    private fun observe(observer: DawnObserver): Flow<Unit> {
        return observer.onChange
            .onStart {
                // Runs before the replayed ACTIVE state reaches the collector, so the observer is
                // listed before its first Unit arrives.
                synchronized(observers) {
                    observers += observer
                    // This when must name every DawnObserver subclass, so a new subclass needs a
                    // branch here and in the Removed event.
                    dawnEventEmitter.emit(
                        DawnEvent.Observer.Added(
                            type = when (observer) {
                                is TimeRangeAndDataTypeDawnObserver ->
                                    DawnEvent.Observer.Type.TimeRangeAndDataTypeBased(
                                        dataTypeCodes = observer.observedDataTypeCodes,
                                        timeRange = observer.observedTimeRange,
                                    )

                                is DataPointIdDawnObserver ->
                                    DawnEvent.Observer.Type.IdBased(
                                        id = observer.id,
                                    )
                            }
                        )
                    )
                }
            }
            .onCompletion {
                // Runs when the collection ends normally, is cancelled or fails.
                synchronized(observers) {
                    observers -= observer
                    dawnEventEmitter.emit(
                        DawnEvent.Observer.Removed(
                            type = when (observer) {
                                is TimeRangeAndDataTypeDawnObserver ->
                                    DawnEvent.Observer.Type.TimeRangeAndDataTypeBased(
                                        dataTypeCodes = observer.observedDataTypeCodes,
                                        timeRange = observer.observedTimeRange,
                                    )

                                is DataPointIdDawnObserver ->
                                    DawnEvent.Observer.Type.IdBased(
                                        id = observer.id,
                                    )
                            }
                        )
                    )
                }
            }
    }
}
