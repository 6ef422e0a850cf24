/*
 * Drives the nutrition pattern detail screen through a reducer-based store that moves from Empty
 * to Loading to Content. Each pattern emission puts the store in Loading and restarts a collection
 * of log entry observations. The first observations after Loading build Content, which queues the
 * CGM data load and turns observations into event rows. The graph data sets are built only once
 * both the CGM data and the graph ratios are in Content. Expanding a row starts a log entry load
 * keyed by that row, and collapsing it, removing it or changing the filters cancels that load.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.MapPatternToColorUseCase
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.android.detail.data.RawCgmData
import com.meldalio.cgm.feature.pattern.android.detail.graph.CgmOutOfBoundsIndicatorUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.ConvertCgmMeasurementsToDataSetUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.PatternGraphConfiguration
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideGraphConfigurationUseCase
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.EventListItem
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.LoadNutritionPatternLogEntriesUseCase
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.MapLogEntryObservationToListItemUseCase
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternLogEntries
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternLogEntriesLoadResult
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.DeriveAvailableTagFiltersUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Suppress("LongParameterList")
class NutritionPatternDetailsViewModel internal constructor(
    private val getPattern: GetPatternUseCase,
    private val loadLogEntryObservations: LoadLogEntryObservationsUseCase,
    private val deriveAvailableTagFilters: DeriveAvailableTagFiltersUseCase,
    private val resolveNutritionObservations: ResolveNutritionObservationsUseCase,
    private val mapLogEntryObservationToListItem: MapLogEntryObservationToListItemUseCase,
    private val loadNutritionPatternLogEntries: LoadNutritionPatternLogEntriesUseCase,
    private val loadCgmMeasurements: LoadCgmMeasurementsForNutritionPatternUseCase,
    private val provideGraphConfiguration: ProvideGraphConfigurationUseCase,
    private val convertCgmMeasurementsToDataSet: ConvertCgmMeasurementsToDataSetUseCase,
    private val provideOutOfBoundsIndicators: CgmOutOfBoundsIndicatorUseCase,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val argsProvider: ComposeDestinationArgsProvider<NutritionPatternDetailsScreen.Args>,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
) : StoreViewModel<NutritionPatternDetailsViewModel.Action, NutritionPatternDetailsViewModel.State> {

    /**
     * Read through the provider on every access, so navigation callbacks and the pattern id always
     * come from the provider's current value.
     */
    private val args get() = argsProvider.get()

    /**
     * Every reducer below first checks the action type and returns previousState untouched for any
     * other action, so each action is handled by exactly one reducer.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State.Empty).apply {
        // Effects started inside reducers run in the ViewModel's scope, so they end with it.
        effectScope(viewModelScope)

        // distinctUntilChanged stops an equal pattern from being emitted again, which would reset
        // the screen to Loading and restart the event list collection.
        dispatchAll(getPattern(args.patternId).distinctUntilChanged().map { Action.PatternLoaded(it) })

        reducer {
            if (action !is Action.PatternLoaded) return@reducer previousState
            fork(action, previousState).run {
                val pattern = action.pattern
                // A missing pattern sends the user home, and the state is left as it was.
                if (pattern == null) {
                    args.fallbackToHome()
                    return@reducer previousState
                }
                // Because the effect id is fixed, a newer pattern emission cancels the running
                // collection before starting a new one, so only the latest pattern's observations
                // are collected.
                restartEffect("load_event_list") {
                    loadLogEntryObservations(pattern).collect(LogEntryObservationsCollector(this))
                }
                // Any PatternLoaded returns Loading even from Content, which drops the rows, CGM
                // data, graph data and filters until the next observations arrive.
                State.Loading(pattern, pattern.subtitle())
            }
        }

        reducer {
            if (action !is Action.LogEntryObservationsLoaded) return@reducer previousState
            fork(action, previousState).run {
                // Only the first observations after Loading build a new Content; later emissions
                // reuse the current Content so expansion, check and load states of existing rows
                // carry over.
                val content = when (val lastState = previousState) {
                    is State.Content -> lastState
                    is State.Empty -> {
                        // Without a loaded pattern there is no content to show
                        args.fallbackToHome()
                        return@reducer lastState
                    }

                    is State.Loading -> loadInitialContent(lastState.pattern)
                }
                // The available filters are recomputed from every batch, while selectedTagFilters
                // is kept as it is.
                val resolvedObservations = resolveNutritionObservations(action.observations)
                val availableTagFilters = deriveAvailableTagFilters(resolvedObservations)
                content.copy(
                    rows = convertToEventList(content, resolvedObservations),
                    availableTagFilters = availableTagFilters,
                )
            }
        }

        reducer {
            if (action !is Action.GraphRatiosLoaded) return@reducer previousState
            fork(action, previousState).run {
                // Ratios that arrive while the state is not Content are dropped; the graph data
                // are rebuilt against the CGM data already held.
                val lastState = previousState as? State.Content ?: return@reducer previousState
                val graphRatios = action.graphRatios
                lastState.copy(
                    graphRatios = graphRatios,
                    graphDataSets = convertToGraphData(
                        lastState.occurrenceToNormalizedCgmDataMap,
                        lastState.pattern,
                        graphRatios
                    )
                )
            }
        }

        reducer {
            if (action !is Action.CgmDataLoaded) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                // The incoming CGM data replace the stored map, and the data sets are rebuilt with
                // the ratios held so far, which stay empty while the ratios are null.
                lastState.copy(
                    occurrenceToNormalizedCgmDataMap = action.occurrenceToRawCgmData,
                    graphDataSets = convertToGraphData(
                        action.occurrenceToRawCgmData,
                        lastState.pattern,
                        lastState.graphRatios
                    )
                )
            }
        }

        reducer {
            if (action !is Action.ExpansionToggled) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                // Collapsing cancels the row's load and resets it to NotLoaded, so each new
                // expansion loads the entries again rather than reusing an earlier result.
                lastState.updateRow(action.rowKey) { rowState ->
                    if (rowState.isExpanded) {
                        cancelEffect(logEntriesEffectId(rowState.rowKey))
                        rowState.copy(
                            isExpanded = false,
                            logEntriesState = LogEntriesState.NotLoaded
                        )
                    } else {
                        restartLogEntriesLoad(rowState.rowKey, rowState.occurrenceTimestamp)
                        rowState.copy(
                            isExpanded = true,
                            logEntriesState = LogEntriesState.Loading
                        )
                    }
                }
            }
        }

        reducer {
            if (action !is Action.CheckboxChanged) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                // Setting the same checked value yields an equal row, so updateRow returns the
                // same Content instance.
                lastState.updateRow(action.rowKey) { rowState ->
                    rowState.copy(isChecked = action.isChecked)
                }
            }
        }

        reducer {
            if (action !is Action.FilterTagSelected) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                val tagType = action.tagType
                // Selecting a tag toggles it: with filters {A}, selecting A gives {} and selecting
                // B gives {A, B}.
                val newFilters = if (lastState.selectedTagFilters.contains(tagType)) {
                    lastState.selectedTagFilters - tagType
                } else {
                    lastState.selectedTagFilters + tagType
                }
                updateFilterState(lastState, newFilters)
            }
        }

        reducer {
            if (action !is Action.ResetFilter) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                // Clearing the filters also collapses every expanded row, as any filter change
                // does.
                updateFilterState(lastState, emptySet())
            }
        }

        reducer {
            if (action !is Action.LogEntriesLoaded) return@reducer previousState
            fork(action, previousState).run {
                val lastState = previousState as? State.Content ?: return@reducer previousState
                // A result for a rowKey that is no longer in rows matches no index, so the state
                // is left unchanged.
                lastState.updateRow(action.rowKey) { rowState ->
                    when (val result = action.result) {
                        is NutritionPatternLogEntriesLoadResult.Loaded -> {
                            rowState.copy(logEntriesState = LogEntriesState.Loaded(NutritionPatternLogEntries(result.adapterWrapper)))
                        }
                        is NutritionPatternLogEntriesLoadResult.Failed -> {
                            // A failed load leaves the row expanded but marked Unavailable instead
                            // of Loading.
                            rowState.copy(logEntriesState = LogEntriesState.Unavailable)
                        }
                    }
                }
            }
        }

        reducer {
            if (action !is Action.Back) return@reducer previousState
            fork(action, previousState).run {
                // Navigation is delegated to the args callback, and the state stays unchanged.
                args.onBack()
                previousState
            }
        }
    }.build()

    /**
     * Builds the first Content for a pattern and starts its CGM load; the rows start empty because
     * the caller fills them from the observations right away.
     */
    private fun ReductionScope<*, Action, *, *>.loadInitialContent(pattern: Pattern): State.Content {
        queuedEffect(LOAD_CGM_DATA_EFFECT_ID) {
            // Only nutrition occurrences get CGM data, so other occurrence types never show up in
            // the graph map.
            val nutritionOccurrences = pattern.occurrences.filterIsInstance<PatternOccurrence.Nutrition>()
            dispatch(Action.CgmDataLoaded(loadCgmMeasurements(nutritionOccurrences, pattern)))
        }

        // The display unit is read once here, so a later unit change shows only when a new Content
        // is built.
        val graphConfig = provideGraphConfiguration(
            pattern,
            cgmSettingsProvider.cgmSettings.value.gcDisplayUnit,
            1.dp.value,
        )
        return State.Content(
            pattern = pattern,
            subtitle = pattern.subtitle(),
            graphConfiguration = graphConfig,
            rows = emptyList(),
        )
    }

    private fun ReductionScope<*, Action, *, *>.restartLogEntriesLoad(
        rowKey: String,
        occurrenceTimestamp: OffsetDateTime,
    ) {
        // The id holds the row key, so rows load on their own, and expanding the same row again
        // replaces its running load.
        restartEffect(logEntriesEffectId(rowKey)) {
            dispatch(Action.LogEntriesLoaded(rowKey, loadNutritionPatternLogEntries(viewModelScope, occurrenceTimestamp)))
        }
    }

    private fun ReductionScope<*, Action, *, *>.convertToEventList(
        content: State.Content,
        resolvedObservations: List<ResolvedNutritionObservation>,
    ): List<RowState> {
        val currentRowState = content.rows
        // Rows are ordered newest occurrence first, and observations the mapper turns into null
        // get no row.
        val sortedListItems = resolvedObservations.sortedByDescending { it.occurrence.timestamp }.mapNotNull {
            mapLogEntryObservationToListItem(it, content.pattern.isNutritionInsulinPattern)
        }
        val listedRowKeys = sortedListItems.map { eventListItem -> eventListItem.rowKey }.toSet()
        // Log entry loads of rows that are no longer listed are cancelled
        val unusedRowStates = currentRowState.filter { rowState ->
            rowState.rowKey !in listedRowKeys
        }
        // Cancelling here means the removed rows' load results are never dispatched.
        unusedRowStates.forEach { rowState ->
            cancelEffect(logEntriesEffectId(rowState.rowKey))
        }
        val currentRowStateByRowKey = currentRowState.associateBy { it.rowKey }
        // Existing rows keep their checked, expanded and load states and only refresh their
        // displayed content; new keys get a fresh row with default flags.
        return sortedListItems.map { listItem ->
            currentRowStateByRowKey[listItem.rowKey].let {
                if (it == null) {
                    listItem.toRowState()
                } else {
                    it.withContent(listItem)
                }
            }
        }
    }

    private fun convertToGraphData(
        occurrenceToRawCgmData: Map<PatternOccurrence.Nutrition, RawCgmData>,
        pattern: Pattern,
        graphRatios: GraphRatios?
    ): List<DataSet> {
        // With no CGM data or no ratios yet, the graph shows nothing.
        if (occurrenceToRawCgmData.isEmpty() || graphRatios == null) {
            return emptyList()
        }
        // For each occurrence the out-of-bounds indicator sets come first and the curve last, then
        // all are flattened into one list; three occurrences with two indicators each give nine
        // data sets.
        return occurrenceToRawCgmData.map { (_, cgmData) ->
            val curveGraphData = cgmData.toLineDataSet(pattern.color)
            provideOutOfBoundsIndicators(
                curveGraphData,
                pattern.graphMaxY.asY,
                graphRatios
            ) + curveGraphData
        }.flatten()
    }

    private fun RawCgmData.toLineDataSet(color: PatternColor): LineDataSet {
        // Any color that is not Fixed uses the fallback pattern color for the curve.
        val fixedPatternColor = color as? PatternColor.Fixed ?: MapPatternToColorUseCase.FALLBACK_PATTERN_COLOR
        return convertCgmMeasurementsToDataSet(this, fixedPatternColor.cgmCurveColoring)
    }

    private fun Pattern.subtitle(): CharSequence =
        subtitle(this.isCurrent, this.description)

    /**
     * For description "Evening" and a pattern no longer current, the result is "Evening" plus a
     * space and the no-longer-detected text; with an empty description only that text is used, and
     * a current pattern gets the description alone.
     */
    private fun subtitle(isCurrent: Boolean, description: CharSequence): CharSequence =
        buildString {
            append(description)
            if (isCurrent.not()) {
                if (description.isNotEmpty()) append(" ")
                append(resourceProvider.getString(R.string.CGM_patternsDetail_noLongerDetected))
            }
        }

    /**
     * New rows start unchecked, collapsed and NotLoaded; the tags are copied into a list.
     */
    private fun EventListItem.toRowState(): RowState =
        RowState(
            rowKey = rowKey,
            occurrenceTimestamp = occurrenceTimestamp,
            formattedDate = formattedDate,
            mealDescription = mealDescription,
            mealTags = mealTags.toList(),
            isInsulinPattern = isInsulinPattern,
        )

    /**
     * Returns the same row when none of the displayed fields changed, so unchanged rows stay the
     * same object across observation updates.
     */
    private fun RowState.withContent(listItem: EventListItem): RowState {
        return if (
            formattedDate != listItem.formattedDate ||
            mealDescription != listItem.mealDescription ||
            mealTags != listItem.mealTags ||
            isInsulinPattern != listItem.isInsulinPattern
        ) {
            copy(
                formattedDate = listItem.formattedDate,
                mealDescription = listItem.mealDescription,
                mealTags = listItem.mealTags.toList(),
                isInsulinPattern = listItem.isInsulinPattern,
            )
        } else {
            this
        }
    }

    // A new content is only created when the update changed the row
    private fun State.Content.updateRow(rowKey: String, update: (RowState) -> RowState): State.Content {
        // A rowKey that is not found, or an update that yields an equal row, returns this same
        // Content, so no new state is produced.
        val rowStates = rows
        val currentRowIndex = rowStates.indexOfFirst { it.rowKey == rowKey }
        return if (currentRowIndex != -1) {
            val currentRow = rowStates[currentRowIndex]
            val updatedRow = update(currentRow)
            if (updatedRow != currentRow) {
                // Only the matched index is replaced in a copy of the list; the other rows stay
                // the same instances.
                copy(
                    rows = rowStates.toMutableList().apply { this[currentRowIndex] = updatedRow },
                )
            } else {
                this
            }
        } else {
            this
        }
    }

    private fun ReductionScope<*, Action, *, *>.updateFilterState(
        content: State.Content,
        newFilters: Set<MealTagType>,
    ): State.Content {
        // When the filter values change, we collapse all open expanded states and cancel their load calls
        val updatedRows = content.rows.map {
            // Each expanded row's load is cancelled first, so a late result cannot mark a row that
            // is now collapsed.
            if (it.isExpanded) {
                cancelEffect(logEntriesEffectId(it.rowKey))
                it.copy(isExpanded = false, logEntriesState = LogEntriesState.NotLoaded)
            } else {
                it
            }
        }
        return content.copy(
            rows = updatedRows,
            selectedTagFilters = newFilters,
        )
    }

    /**
     * Actions come from the pattern flow, the background effects and the screen; each is handled
     * by one reducer.
     */
    sealed class Action {

        /**
         * A null pattern means it could not be found and makes the screen fall back to home.
         */
        data class PatternLoaded(
            val pattern: Pattern?
        ) : Action()

        data class LogEntryObservationsLoaded(
            val observations: Map<PatternOccurrence.Nutrition, LogEntryObservation>
        ) : Action()

        data class GraphRatiosLoaded(
            val graphRatios: GraphRatios
        ) : Action()

        /**
         * Keyed by nutrition occurrence, one CGM series per occurrence.
         */
        data class CgmDataLoaded(
            val occurrenceToRawCgmData: Map<PatternOccurrence.Nutrition, RawCgmData>
        ) : Action()

        data class CheckboxChanged(
            val rowKey: String,
            val isChecked: Boolean
        ) : Action()

        data class ExpansionToggled(val rowKey: String) : Action()

        /**
         * Internal because only the row load effect dispatches it, tagged with the row it belongs
         * to.
         */
        internal data class LogEntriesLoaded(
            val rowKey: String,
            val result: NutritionPatternLogEntriesLoadResult
        ) : Action()

        /**
         * The fixed toString gives a plain name in logs.
         */
        data object Back : Action() {
            override fun toString(): String {
                return "Back"
            }
        }

        data class FilterTagSelected(val tagType: MealTagType) : Action()

        data object ResetFilter : Action() {
            override fun toString(): String {
                return "ResetFilter"
            }
        }
    }

    /**
     * Empty until a pattern arrives, Loading until its first observations arrive, and Content
     * after that.
     */
    sealed interface State {

        data object Empty : State {
            override fun toString(): String {
                return "Empty"
            }
        }

        data class Loading(
            val pattern: Pattern,
            val subtitle: CharSequence
        ) : State

        data class Content(
            val pattern: Pattern,
            val subtitle: CharSequence,
            val graphConfiguration: PatternGraphConfiguration,
            val graphRatios: GraphRatios? = null,
            val occurrenceToNormalizedCgmDataMap: Map<PatternOccurrence.Nutrition, RawCgmData> = emptyMap(),
            val graphDataSets: List<DataSet> = emptyList(),
            val rows: List<RowState>,
            val availableTagFilters: Set<MealTagType> = emptySet(),
            val selectedTagFilters: Set<MealTagType> = emptySet(),
        ) : State {

            /**
             * Computed on each access from the full rows list, so clearing the filters brings
             * every row back. A row passes when any of its tags is highlighted and of a selected
             * type: with the filter {A}, a row whose only A tag is not highlighted is hidden.
             */
            val displayedRows: List<RowState>
                get() = if (selectedTagFilters.isEmpty()) {
                    rows
                } else {
                    rows.filter {
                        it.mealTags.any { tag ->
                            tag.isHighlighted && selectedTagFilters.contains(tag.type)
                        }
                    }
                }
        }
    }

    /**
     * A row's load state goes from NotLoaded to Loading on expansion, then to Loaded or
     * Unavailable, and back to NotLoaded on collapse or any filter change.
     */
    sealed interface LogEntriesState {
        data object NotLoaded : LogEntriesState {
            override fun toString(): String {
                return "NotLoaded"
            }
        }
        data object Loading : LogEntriesState {
            override fun toString(): String {
                return "Loading"
            }
        }
        data object Unavailable : LogEntriesState
        data class Loaded(val logEntries: NutritionPatternLogEntries) : LogEntriesState
    }

    /**
     * rowKey identifies a row across observation updates and names its load effect;
     * occurrenceTimestamp is the time passed to the log entry load.
     */
    data class RowState(
        val rowKey: String,
        val occurrenceTimestamp: OffsetDateTime,
        val formattedDate: String,
        val mealDescription: String?,
        val mealTags: List<MealTagUi>,
        val isInsulinPattern: Boolean,
        val isChecked: Boolean = false,
        val isExpanded: Boolean = false,
        val logEntriesState: LogEntriesState = LogEntriesState.NotLoaded,
    )

    private companion object {

        /**
         * Fixed id of the effect that loads CGM data when Content is first built.
         */
        private const val LOAD_CGM_DATA_EFFECT_ID = "id_loadCgmDataEffect"

        /**
         * Puts the row key into the id so each row's load can be restarted or cancelled on its
         * own.
         */
        fun logEntriesEffectId(rowKey: String): String =
            "load-nutrition-pattern-log-entries-$rowKey"
    }
}
