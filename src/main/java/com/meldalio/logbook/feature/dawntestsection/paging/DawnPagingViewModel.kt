/*
 * Shows Dawn data points for every registered data type as a newest-first list, backed by a state
 * store. After the store is built, a coroutine in the view-model scope opens a pager that starts
 * at the creation time and subscribes to its page stream. It maps each successful page to display
 * items and dispatches them back into the store. Reducers merge those pages into state. Refresh
 * and visible-range actions reach the pager only through effects, and they do nothing while the
 * pager field is still null.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.QueryItem as DawnDataPointRecord
import java.time.ZonedDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

class DawnPagingViewModel(
    dawn: Dawn,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
) : StoreViewModel<DawnPagingViewModel.Action, DawnPagingViewModel.State> {

    // Paging data model
    data class DataPointItem(
        val id: String,
        val type: KClass<*>,
        val timestamp: ZonedDateTime,
        val displayText: String,
        val queryItem: DawnDataPointRecord<*>,
    )

    /**
     * Holds the merged list of loaded items, whether the pager has reported the end, and the range
     * last sent to the pager.
     */
    data class State(
        val dataPoints: List<DataPointItem> = emptyList(),
        val reachedEnd: Boolean = false,
        val currentTimeRange: DegenerateTimeRange? = null,
        val error: String? = null,
    ) {
        /**
         * Because this is set in the constructor body, every copy() recomputes it. It is true only
         * when the end is reached with no items, so an empty list before the first final page does
         * not count as empty.
         */
        val showEmptyView: Boolean = dataPoints.isEmpty() && reachedEnd
    }

    sealed interface Action {
        data class UpdateDataPoints(
            val items: List<DataPointItem>,
            val reachedEnd: Boolean,
        ) : Action
        data object RefreshCurrentPage : Action
        data class UpdateVisibleTimeRange(val startTime: ZonedDateTime, val endTime: ZonedDateTime) : Action
    }

    /**
     * Assigned only after the stream subscription is launched, so early refresh or range actions
     * find it null and skip the call.
     */
    private var dawnPager: DawnPager? = null

    // Paging configuration
    @Suppress("UNCHECKED_CAST")
    private val configuration = DawnPagerConfiguration(
        initialObservationTimestamp = CurrentTime.getNowZonedDateTime().toTimestamp(),
        typesToObserve = registry.getAllDataTypes() as List<KClass<out DataPointValue>>,
    )

    override val store: Store<Action, State> = store<Action, State>(State()) {
        effectScope(viewModelScope)
        doAfterBuild {
            // Listen to the pager's page stream and feed loaded pages into the store
            requireEffectScope().launch {
                val pager = dawn.paging(configuration)
                pager.observe()
                    .mapNotNull { result ->
                        val page = result.getOrNull() ?: return@mapNotNull null
                        Action.UpdateDataPoints(
                            items = page.queryResult.items.map { queryItem ->
                                val clientDataPoint = queryItem.clientDataPoint()
                                DataPointItem(
                                    id = clientDataPoint.id.toString(),
                                    type = clientDataPoint.value::class,
                                    timestamp = clientDataPoint.start,
                                    displayText = clientDataPoint.value::class.simpleName.toString(),
                                    queryItem = queryItem,
                                )
                            },
                            reachedEnd = page.reachedEnd,
                        )
                    }
                    .onEach { action ->
                        this@doAfterBuild.store.dispatch(action)
                    }
                    .launchIn(this)
                // launchIn returns at once, so this runs right after subscribing rather than after
                // any page arrives.
                dawnPager = pager
            }
        }

        reducerFor<Action.UpdateDataPoints> {
            Log.d("Update data points: ${action.items.size} items, hasNextPage: ${action.reachedEnd}")
            // New items go first so that distinctBy keeps their version of a repeated id. For
            // example, existing A(t=1) plus incoming A'(t=1) and B(t=2) gives [B, A'].
            previousState.copy(
                dataPoints = (action.items + previousState.dataPoints)
                    .distinctBy { it.id }
                    .sortedByDescending { it.timestamp },
                reachedEnd = action.reachedEnd,
            )
        }

        reducerFor<Action.RefreshCurrentPage> {
            // The retry runs as an effect rather than inside the reducer, and state stays
            // unchanged.
            singleEffect("RefreshCurrentPage") {
                dawnPager?.retryCurrentObservation()
            }
            previousState
        }

        // Update time range without clearing data
        reducerFor<Action.UpdateVisibleTimeRange> {
            // Converts both zoned times to timestamps. The order of start and end is not checked
            // here.
            val range = DegenerateTimeRange(
                start = action.startTime.toTimestamp(),
                end = action.endTime.toTimestamp(),
            )
            Log.d("Update visible time range: $range")
            singleEffect("UpdateTimeRange") {
                dawnPager?.visibleTimeRangeChanged(range)
            }
            // Only the range is recorded. Loaded items remain until the pager sends new pages.
            previousState.copy(currentTimeRange = range)
        }
    }
}
