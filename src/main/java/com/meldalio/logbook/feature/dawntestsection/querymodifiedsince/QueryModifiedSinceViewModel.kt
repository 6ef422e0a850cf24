/*
 * Drives a screen that queries the local store for data points modified since a timestamp or above
 * a change index, filtered by data type and source. Filter edits go into a draft, and SaveFilter
 * copies that draft into the applied filter. ExecuteQueryModifiedSince, dispatched once at start
 * and again on demand, reads the applied filter and runs the query on the IO dispatcher as a
 * restartable effect. The effect reports back through OnQuerySuccess or OnQueryError. isLoading is
 * the shared flag that decides whether those results are accepted, and each result item is wrapped
 * in ResultItem for display.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry
import com.quanoto.rmf.dawn.time.Timestamp
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.dawntestsection.clientDataPoint
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatIconColor
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.formatTypeColorRes
import com.meldalio.logbook.feature.dawntestsection.formatTypeName
import com.meldalio.logbook.feature.dawntestsection.getAllDataTypes
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.getSourceFilter
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.Dawn as LocalStore
import com.quanoto.rmf.dawn.QueryItem.Valid as Modified
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryItem.Invalid.Unknown
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.ZonedDateTime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.JvmInline
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import com.quanoto.rmf.dawn.sync.ChangeIndex

/**
 * Builds the whole store once in its initializer; all state changes pass through the reducers
 * below, and the only side work is the query effect and the navigation effect.
 */
internal class QueryModifiedSinceViewModel(
    private val dawn: LocalStore,
    registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
    private val dispatcherProvider: DispatcherProvider,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<QueryModifiedSinceScreen.Args>,
) : ExternalEffectStoreViewModel<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State, QueryModifiedSinceViewModel.ExternalEffect> {

    /**
     * Computed once at construction and reused as the fixed list of choices for the data type
     * picker.
     */
    private val allDataTypes: List<KClass<*>> = registry.getAllDataTypes()

    /**
     * One instance serves as the starting filter, the starting draft and the value ResetFilter
     * restores. Because of this, a reset makes filter and filterDraft equal again.
     */
    private val defaultFilter = QueryModifiedSinceFilter.default()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                filter = defaultFilter,
                filterDraft = defaultFilter,
                availableDataTypes = allDataTypes,
            )
        ).apply {
            // Effects started by reducers, the query and the navigation, are launched in this
            // scope.
            effectScope(viewModelScope)

            // Queues the first query with the default filter, so the screen loads results without
            // any user action.
            dispatchInitial(Action.ExecuteQueryModifiedSince)

            // The six Set/Select reducers below change only filterDraft. The applied filter, and
            // so the query, stays as it was until SaveFilter runs.
            reducerFor<Action.SelectDataType> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(dataType = action.dataType))
            }

            reducerFor<Action.SetModifiedSince> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(modifiedSince = action.timestamp))
            }

            reducerFor<Action.SetChangeIndexGreaterThan> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(changeIndexGreaterThan = action.changeIndex))
            }

            reducerFor<Action.SetSourceFilterType> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(sourceFilterType = action.sourceFilterType))
            }

            reducerFor<Action.SetSourceFilterSource> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(sourceFilterSource = action.sourceFilterSource))
            }

            reducerFor<Action.SetSourceFilterInstance> {
                previousState.copy(filterDraft = previousState.filterDraft.copy(sourceFilterInstance = action.sourceFilterInstance))
            }

            // Only one dialog can be open at a time, so showing another replaces the current one.
            reducerFor<Action.ShowFilterDialog> {
                previousState.copy(activeFilterDialog = action.dialog)
            }

            reducerFor<Action.HideFilterDialog> {
                previousState.copy(activeFilterDialog = null)
            }

            reducerFor<Action.ShowFilter> {
                previousState.copy(showFilter = true)
            }

            // Hiding the panel keeps filterDraft as it is, so unsaved edits are still there when
            // ShowFilter opens it again.
            reducerFor<Action.HideFilter> {
                previousState.copy(showFilter = false)
            }

            reducerFor<Action.ToggleFilterInfo> {
                previousState.copy(isFilterInfoExpanded = !previousState.isFilterInfoExpanded)
            }

            // Copies the draft into filter, but the query reads previousState.filter only when
            // ExecuteQueryModifiedSince runs. That action must therefore follow SaveFilter for the
            // new filter to take effect.
            reducerFor<Action.SaveFilter> {
                previousState.copy(
                    showFilter = false,
                    filter = previousState.filterDraft,
                    isLoading = true,
                )
            }

            // This does not cancel a query that is still running. Its OnQuerySuccess or
            // OnQueryError can still arrive after the reset, but is ignored because isLoading is false.
            reducerFor<Action.ResetFilter> {
                // showFilter and isFilterInfoExpanded are left as they were; only the filter,
                // loading, error, dialog and result fields are reset.
                previousState.copy(
                    filter = defaultFilter,
                    filterDraft = defaultFilter,
                    error = null,
                    isLoading = false,
                    activeFilterDialog = null,
                    result = null,
                )
            }

            reducerFor<Action.OnResultItemClicked> {
                val item = action.item
                // The navigation runs as an effect, and the state is returned unchanged. The id
                // and start time come from the item's client data point, and dataType is the
                // runtime class of its value.
                immediateEffect { args.onGoToDetail(item.queryItem.clientDataPoint().id, item.startDateTime, item.dataType) }
                previousState
            }

            reducerFor<Action.ExecuteQueryModifiedSince> {
                // Captured from the state at dispatch time, so a later draft or filter change
                // cannot alter a query already in flight.
                val filter = previousState.filter
                // A new query cancels the one still running
                restartEffect("queryModifiedSince") {
                    try {
                        // The store call runs on the IO dispatcher; the resulting action is then
                        // returned from the effect.
                        val result = withContext(dispatcherProvider.io) {
                            // filter.dataType is a KClass<*> and is cast so it matches the
                            // KClass<DataPointValue> parameter.
                            @OptIn(InternalDawnApi::class)
                            @Suppress("UNCHECKED_CAST")
                            dawn.queryModifiedSince(
                                filter.dataType as KClass<DataPointValue>,
                                filter.modifiedSince,
                                filter.changeIndexGreaterThan,
                                filter.getSourceFilter(),
                            )
                        }
                        // The raw result is converted here, inside the effect, so the reducer
                        // receives ready-made ResultItems.
                        Action.OnQuerySuccess(result.toQueryResultData())
                    } catch (exception: CancellationException) {
                        // Rethrown so that a cancellation from a restarted query ends the effect
                        // quietly instead of turning into an OnQueryError.
                        throw exception
                    } catch (exception: Exception) {
                        // Falls back to toString() when the exception has no message, so the error
                        // text is never null.
                        Action.OnQueryError(exception.message ?: exception.toString())
                    }
                }
                // Marks loading and clears any previous error right away. The old result stays in
                // place until a success or a reset replaces it.
                previousState.copy(isLoading = true, error = null)
            }

            reducerFor<Action.OnQuerySuccess> {
                // Drops a result when no query is marked as loading. For example, ResetFilter sets
                // isLoading to false, so a success that arrives afterwards leaves the reset state
                // untouched.
                if (!previousState.isLoading) previousState
                else previousState.copy(result = action.result, isLoading = false, error = null)
            }

            reducerFor<Action.OnQueryError> {
                if (!previousState.isLoading) previousState
                else previousState.copy(isLoading = false, error = action.error)
            }
        }.build()

    private val args: QueryModifiedSinceScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Wraps each returned item in a ResultItem and passes both maxima through unchanged; either
     * maximum may be null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ModifiedDataPointsResult<*>.toQueryResultData(): QueryResultData =
        QueryResultData(
            items = items.map { ResultItem(it) },
            maxChangeIndex = maxChangeIndex,
            maxModifiedAt = maxModifiedAt,
        )

    /**
     * Covers three groups: draft and panel editing, dialog control, and the query lifecycle of
     * Execute followed by OnQuerySuccess or OnQueryError.
     */
    sealed interface Action {
        data object ExecuteQueryModifiedSince : Action
        data object ShowFilter : Action
        data object HideFilter : Action
        data object ResetFilter : Action
        data object SaveFilter : Action
        data object ToggleFilterInfo : Action

        data class ShowFilterDialog(val dialog: FilterDialog) : Action
        data object HideFilterDialog : Action
        data class SelectDataType(val dataType: KClass<*>) : Action
        data class SetModifiedSince(val timestamp: Timestamp) : Action
        data class SetChangeIndexGreaterThan(val changeIndex: ChangeIndex) : Action
        data class SetSourceFilterType(val sourceFilterType: KClass<out SourceFilter>) : Action
        data class SetSourceFilterSource(val sourceFilterSource: SourceType?) : Action
        data class SetSourceFilterInstance(val sourceFilterInstance: String) : Action
        data class OnQuerySuccess(val result: QueryResultData) : Action
        data class OnQueryError(val error: String) : Action
        data class OnResultItemClicked(val item: ResultItem) : Action
    }

    sealed interface ExternalEffect {
        data object RefreshFinished : ExternalEffect
    }

    /**
     * Names the single dialog that State.activeFilterDialog currently shows; null means none is
     * open.
     */
    enum class FilterDialog {
        DataTypePicker,
        DatePicker,
        TimePicker,
        ChangeIndexInput,
        SourceFilterTypePicker,
        SourceTypePicker,
        SourceInstanceInput,
    }

    data class QueryResultData(
        val items: List<ResultItem>,
        val maxChangeIndex: ChangeIndex?,
        val maxModifiedAt: Timestamp?,
    ) {
        /**
         * Set once from items.size when the object is built, for example 3 for three items.
         */
        val totalCount: Int = items.size
    }

    /**
     * Holds only the query item. Every property below is a getter that derives its value again on
     * each access, and nothing is cached.
     */
    @JvmInline
    value class ResultItem(val queryItem: QueryItem<DataPointValue>) {

        val iconRes: Int get() = queryItem.formatIcon()
        val iconColorRes: Int get() = queryItem.formatIconColor()
        val queryTypeColorRes: Int get() = queryItem.formatTypeColorRes()
        val queryTypeName: String get() = queryItem.formatTypeName()
        val startDateTime: ZonedDateTime get() = clientDataPoint.start
        val endDateTime: ZonedDateTime get() = clientDataPoint.end
        val type: String get() = dataType.formatName()
        /**
         * Taken from the runtime class of the item's value, not from the filter's selected data
         * type.
         */
        val dataType: KClass<out DataPointValue> get() = clientDataPoint.value::class
        val modifiedAt: ZonedDateTime
            get() = clientDataPoint.modified.at

        // Items that only exist locally always count as unsynced changes
        val clientChanges: String
            get() = when (queryItem) {
                is Conflict -> ClientChanges.UNSYNCED_CHANGES
                is Modified -> queryItem.clientChanges
                is Unknown -> queryItem.clientChanges
            }.formatName()
        /**
         * The data point id rendered as text for display.
         */
        val id: String get() = clientDataPoint.id.toString()

        /**
         * Each access calls queryItem.clientDataPoint() again.
         */
        private val clientDataPoint get() = queryItem.clientDataPoint()

        // Tells whether the item was found through its modification time or through its change index
        fun matchLabel(filter: QueryModifiedSinceFilter): String {
            val filterTime = filter.modifiedSince
            val modifiedTime = clientDataPoint.modified.at.toTimestamp()
            // The comparison is strict. If the item was modified exactly at filter.modifiedSince,
            // or earlier, it is labelled as a change index match.
            return if (modifiedTime > filterTime) {
                "Matched: Modified Since"
            } else {
                "Matched: Change Index"
            }
        }
    }

    /**
     * filter is the applied filter used by queries, while filterDraft holds unsaved panel edits.
     * result and error are set only from accepted query outcomes or cleared by a reset.
     */
    data class State(
        val filter: QueryModifiedSinceFilter,
        val filterDraft: QueryModifiedSinceFilter,
        val availableDataTypes: List<KClass<*>>,
        val showFilter: Boolean = false,
        val isFilterInfoExpanded: Boolean = false,
        val activeFilterDialog: FilterDialog? = null,
        val result: QueryResultData? = null,
        val isLoading: Boolean = false,
        val error: String? = null,
    )
}
