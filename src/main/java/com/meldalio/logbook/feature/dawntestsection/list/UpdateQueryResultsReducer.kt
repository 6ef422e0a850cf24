/*
 * Applies a query result to state. It copies the per-type item map and replaces two entries, the
 * queried type and unknown data, each with the matching items mapped to adapter items. It also
 * stores the result's sync info. Entries for all other types keep their previous lists.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.quanoto.rmf.dawn.QueryItem
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.serialization.Registry
import com.meldalio.logbook.feature.dawntestsection.getDataType
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.State
import kotlin.reflect.KClass

class UpdateQueryResultsReducer internal constructor(
    private val registry: Registry,
    private val model: DataPointListViewModel,
) : (ReductionScope<*, *, *, *>) -> Any? {

    override fun invoke(reducer: ReductionScope<*, *, *, *>): Any? {
        return if (reducer.action is Action.UpdateQueryResults) {
            reducer.fork(
                reducer.action,
                reducer.previousState
            ).let { reducer ->
                val previousState = reducer.previousState as State
                val action = reducer.action as Action.UpdateQueryResults
                // Working on a copy leaves the previous state's map as it was; only the copy goes
                // into the new state.
                val newQueryItemsPerType = previousState.queryItemsPerType.toMutableMap()

                // Replaces the entries of the given type with the matching query results
                fun updateQueryResults(type: KClass<*>, queryResults: List<QueryItem>) {
                    // Items whose resolved data type differs from the given type are dropped. For
                    // example, five items, three of the queried type and two unknown, give three
                    // entries for the type and two for unknown data.
                    newQueryItemsPerType[type] = queryResults
                        .filter { queryItem ->
                            queryItem.getDataType(registry) == type
                        }
                        .map { queryItem ->
                            model.mapToDataPointAdapterItem(
                                queryItem,
                                type = type
                            )
                        }
                }

                updateQueryResults(
                    type = action.type,
                    queryResults = action.result.items
                )
                // Unknown items are refreshed on every result, so their entry is replaced
                // whichever type was queried.
                updateQueryResults(
                    type = UnknownData::class,
                    queryResults = action.result.items
                )

                previousState.copy(
                    queryItemsPerType = newQueryItemsPerType,
                    syncInfo = action.result.syncInfo,
                )
            }
        } else {
            reducer.previousState
        }
    }
}
