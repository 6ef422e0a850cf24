/*
 * Keeps a store whose state holds the chosen clustering algorithm and the data points observed for
 * each registered data type, and derives the clustered list from them. A collector started with
 * the store watches the algorithm and, each time it changes, re-subscribes to every data type over
 * the default window. Each query result is dispatched back as an action, which the second reducer
 * merges into the per-type map. The first reducer only swaps the algorithm.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.getDataType
import com.meldalio.logbook.feature.dawntestsection.clustering.algorithm.ClusteringAlgorithm
import com.meldalio.logbook.feature.dawntestsection.clustering.algorithm.NoClusteringAlgorithm
import com.meldalio.time.core.CurrentTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class ClusteringViewModel(
    dawn: Dawn,
    registry: Registry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<ClusteringViewModel.Action, ClusteringViewModel.State> {

    // Observed window: four weeks back to two weeks ahead, fixed at first access
    val defaultObservedTimeRange: TimeRange by lazy {
        // The clock is read separately for each end, so both bounds come from two consecutive
        // reads.
        TimeRange(
            CurrentTime.getNowZonedDateTime().minusWeeks(4).toTimestamp(),
            CurrentTime.getNowZonedDateTime().plusWeeks(2).toTimestamp()
        )
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        // flatMapLatest cancels the previous set of observations whenever a different algorithm
        // arrives, so every pick restarts all queries.
        launchWhileStateCollecting { store ->
            store
                .state
                .map { it.algorithm }
                .distinctUntilChanged()
                .flatMapLatest {
                    // One observe flow per registered type; merge interleaves their results in
                    // arrival order, so no type waits for another.
                    registry.getAllDataTypes()
                        .map { @Suppress("UNCHECKED_CAST") (it as KClass<out DataPointValue>) }
                        .map { type ->
                            dawn.observe(type, defaultObservedTimeRange)
                                .map { result ->
                                    Action.UpdateQueryResults(type, result)
                                }
                        }.merge()
                }
                .collect {
                    // Results go back through dispatch rather than being written to state, so the
                    // reducer below stays the only place that updates the map.
                    store.dispatch(it)
                }
        }
        reducer {
            // Any other action leaves the state unchanged, so both reducers can run for every
            // action.
            if (action is Action.AlgorithmPicked) {
                val scope = fork(action, previousState)
                scope.previousState.copy(algorithm = scope.action.algorithm)
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.UpdateQueryResults<*>) {
                val scope = fork(action, previousState)
                val result = scope.previousState
                    .queryItemsPerType
                    .toMutableMap()
                // Keeps only the items whose resolved type matches the queried type, replacing the
                // previous list for that type.
                result[scope.action.type] = scope.action.result
                    .items
                    .filter { it.getDataType(registry) == scope.action.type }
                    .map { it.clientDataPoint() }
                // Overwritten on every update, so this entry reflects only the unknown items from
                // the most recently arrived result, whatever its type.
                result[UnknownData::class] = scope.action.result
                    .items
                    .filter { it.getDataType(registry) == UnknownData::class }
                    .map { it.clientDataPoint() }
                scope.previousState.copy(queryItemsPerType = result)
            } else {
                previousState
            }
        }
    }.build()

    data class State(
        val algorithm: ClusteringAlgorithm = NoClusteringAlgorithm,
        val queryItemsPerType: Map<KClass<out DataPointValue>, List<DataPoint<*>>> = mapOf(),
    ) {
        // Computed once per State instance, so every copy made by a reducer clusters all the
        // flattened lists again.
        val items = algorithm.cluster(queryItemsPerType.values.flatten())
    }

    sealed interface Action {
        data class AlgorithmPicked(
            val algorithm: ClusteringAlgorithm,
        ) : Action

        data class UpdateQueryResults<T : DataPointValue>(
            val type: KClass<out DataPointValue>,
            val result: QueryResult<T>,
        ) : Action
    }
}
