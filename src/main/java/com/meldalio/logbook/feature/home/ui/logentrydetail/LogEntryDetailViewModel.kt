/*
 * Drives the log entry detail screen as a store of reducers, each of which handles one Action type
 * and returns previousState for all others. An entry id goes into entryReloadRequests;
 * entryActions loads that entry and then watches it, turning the results into EntryLoaded and
 * EntryDeletedOrModified actions. A non-null EntryLoaded fills the detail rows and starts the
 * location, graph source and merge candidate effects. withGraph rebuilds the graph state whenever
 * the source data or the graph ratios arrive. Delete actions go to DeleteLogEntryUseCase, whose
 * state feeds entryDeleted and whose effects are merged with the store's own into externalEffects.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.ExternalEffects
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase
import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider
import com.meldalio.logbook.common.graph.linedata.getConnectedBgLineForTherapy
import com.meldalio.logbook.common.graph.linedata.toPoints
import com.meldalio.logbook.common.graph.marker.DimensionsProvider
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorData
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.merge.MergeCandidateFinder
import com.meldalio.logbook.common.pen.core.airshot.AirshotConverter
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphDataLoader
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The log entry detail screen: the entry's detail rows, a graph of the day around it, airshot
 * toggling, merge candidates and deletion. Deletion runs in [DeleteLogEntryUseCase]; its actions go
 * there and its state comes back as [Action.DeleteUseCaseUpdate].
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class LogEntryDetailViewModel(
    argsProvider: DestinationArgsProvider<LogEntryDetailArgs>,
    private val deleteUseCase: DeleteLogEntryUseCase,
    internal val airshotConverter: AirshotConverter,
    internal val airshotValidator: AirshotValidator,
    internal val logEntryDetailConverter: LogEntryDetailConverter,
    internal val mergeCandidateFinder: MergeCandidateFinder,
    internal val enabledFeatureProvider: EnabledFeatureProvider,
    therapyConfigurationProvider: TherapyConfigurationProvider,
    private val limitLineProvider: LimitLineProvider,
    private val graphDataLoader: GraphDataLoader,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val convertToDataSetsUseCase: ConvertTherapyGraphDataToDataSetsUseCase,
    private val pixelConverter: PixelConverter,
    internal val readonlyEntryRepo: ReadonlyEntryRepo,
    internal val cgmRepo: CgmRepo,
    effectScope: IoCoroutineScope,
) : ViewModelType<Any, LogEntryDetailViewModel.State>, ExternalEffects<DeleteLogEntryUseCase.ExternalEffect> {

    /**
     * Screen state. areModifyingButtonsHidden stays null until the first entry loads. entryDeleted
     * mirrors the delete use case. isEditing and isUpdatingAirshot mark changes made from this
     * screen, so the modified-or-deleted alert is not raised for them.
     */
    data class State(
        val readonlyEntry: ReadonlyEntry? = null,
        val logEntryDetailValues: List<LogEntryDetailValue> = emptyList(),
        val entryDeleted: Boolean = false,
        val isEditing: Boolean = false,
        val isUpdatingAirshot: Boolean = false,
        val areModifyingButtonsHidden: Boolean? = null,
        val therapyConfiguration: TherapyConfiguration,
        val targetSection: TargetRangeSection,
        val limitLines: Set<LimitLineLayer> = emptySet(),
        val dataSets: Set<DataSet> = emptySet(),
        val activitySections: Set<ActivitySection> = emptySet(),
        val minimumGraphMargins: GraphMargins = GraphMargins(),
        val graphSpace: CoordinateSpace? = null,
        val graphRatios: GraphRatios? = null,
        val cachedGraphSourceData: GraphSourceData? = null,
    )

    /**
     * Entries and CGM values around the entry, loaded once per entry; the graph is drawn from them
     * again whenever the graph ratios change.
     */
    data class GraphSourceData(
        val entryInstant: Instant,
        val entries: List<ReadonlyEntry>,
        val cgms: List<CgmEntry>,
    ) {
        /**
         * Same instant as entryInstant; it is passed as the detail screen's graph context when the
         * activity sections are built.
         */
        val center: Instant get() = entryInstant
    }

    /**
     * Inputs to the store: user intents, results of the effects started by the reducers, and the
     * entry and delete use case flows collected in init.
     */
    sealed interface Action {
        data class EntryLoaded(val entry: ReadonlyEntry?) : Action
        data object EntryDeletedOrModified : Action
        data class DeleteUseCaseUpdate(val state: DeleteLogEntryUseCase.State) : Action
        data class LocationDataLoaded(val locationLogEntryDetailValue: LogEntryDetailValue) : Action
        data class GraphSourceDataLoaded(val graphSourceData: GraphSourceData) : Action
        data class GraphRatiosLoaded(val graphRatios: GraphRatios) : Action
        data class SetGraphSpace(val graphSpace: CoordinateSpace) : Action
        data object StartEditing : Action
        data class OnEditCompleted(val result: EditEntryResult) : Action
        data object ToggleAirshotState : Action
        data object ToggledAsAirshot : Action
        data object ToggledAsInjection : Action
        data object EntryChangedDuringAirshotToggle : Action
        data class IntegrityErrorDuringAirshotToggle(val message: String) : Action
        data object FindMergeCandidate : Action
        data class MergeCandidateResult(val mergeCandidate: String?) : Action
    }

    /**
     * Extends the delete use case's effect type, so both sources can share the single
     * externalEffects flow.
     */
    sealed interface ExternalEffect : DeleteLogEntryUseCase.ExternalEffect {
        data object NotifyMarkedAsAirshot : ExternalEffect
        data object NotifyMarkedAsInjection : ExternalEffect
        data class ShowMergeCandidate(val mergeCandidateId: String, val logEntryId: String) : ExternalEffect
        data object ShowEntryModifiedOrDeletedAlert : ExternalEffect
    }

    /**
     * The entry the screen shows; a toggle or an edit can give the entry a new id.
     */
    internal var currentEntryId: ReadonlyEntryId = argsProvider.get().entryId
        /**
         * Only requestEntryReload assigns it, and it does so before emitting, so reducers that
         * read it, as the merge candidate reducer does, already see the new id.
         */
        private set

    /**
     * replay = 1 keeps the latest id for the collector that dispatchAll starts, even if that
     * collector subscribes after the first tryEmit. The extra buffer gives tryEmit room to succeed
     * while the collector is behind.
     */
    private val entryReloadRequests = MutableSharedFlow<ReadonlyEntryId>(replay = 1, extraBufferCapacity = 16)

    private val store: ExternalEffectStore<Action, State, DeleteLogEntryUseCase.ExternalEffect>

    override val state: StateFlow<State>
        get() = store.state

    override val externalEffects: Flow<DeleteLogEntryUseCase.ExternalEffect>

    init {
        // Therapy is read once here; the state keeps this configuration and does not follow later
        // changes of the provider.
        val therapy = therapyConfigurationProvider.therapyConfiguration.value
        val builder = InternalExternalEffectStoreBuilder<Action, State, DeleteLogEntryUseCase.ExternalEffect>(
            State(
                therapyConfiguration = therapy,
                targetSection = limitLineProvider.provideTargetRange(),
                minimumGraphMargins = getMinimumGraphMargins(therapy),
            )
        )
        builder.effectScope(effectScope)

        builder.reducer {
            val action = action
            // A load result for the current id; null means the id no longer resolves to an entry.
            if (action is Action.EntryLoaded) {
                val entry = action.entry
                if (entry == null) {
                    // The entry is gone (deleted, or replaced under a new id).
                    if (!previousState.entryDeleted) {
                        externalEffect(ExternalEffect.ShowEntryModifiedOrDeletedAlert)
                    }
                    // Clears isUpdatingAirshot; everything else, including the detail rows, stays
                    // as it was.
                    previousState.copy(isUpdatingAirshot = false)
                } else {
                    // Each non-null load starts the three dependent effects under fixed keys, so a
                    // reload after an edit or a toggle runs them again for the loaded entry.
                    singleEffect("loadLocationData") { loadLocationData(this, entry) }
                    singleEffect("loadGraphSourceData") {
                        loadGraphSourceDataEffect(entry.dateTime.value.toInstant(), this)
                    }
                    singleEffect("findMergeCandidate") { findMergeCandidateEffect(this) }
                    // A fresh entry ends any airshot toggle and shows the modifying buttons again.
                    previousState.copy(
                        readonlyEntry = entry,
                        logEntryDetailValues = logEntryDetailConverter.fromReadonlyEntry(entry),
                        isUpdatingAirshot = false,
                        areModifyingButtonsHidden = false,
                    )
                }
            } else {
                previousState
            }
        }

        builder.reducer {
            // Raised by entryActions when the watched entry's updates report null.
            if (action is Action.EntryDeletedOrModified) {
                // Changes this screen makes itself (editing, toggling, deleting) are expected.
                if (!previousState.isEditing && !previousState.isUpdatingAirshot && !previousState.entryDeleted) {
                    externalEffect(ExternalEffect.ShowEntryModifiedOrDeletedAlert)
                }
                previousState
            } else {
                previousState
            }
        }

        builder.reducer {
            val action = action
            if (action is Action.DeleteUseCaseUpdate) {
                // entryDeleted follows every delete use case state, which also silences both
                // alerts above once the entry is deleted from here.
                previousState.copy(entryDeleted = action.state.entryDeleted)
            } else {
                previousState
            }
        }

        // Handled by LocationDataLoadedReducer, which receives the whole reducer context.
        builder.reducer { LocationDataLoadedReducer().invoke(this) }

        builder.reducer {
            val action = action
            if (action is Action.GraphSourceDataLoaded) {
                // Caches the source data so a later ratio change can redraw without reloading;
                // withGraph runs with whatever ratios are already known.
                withGraph(previousState.copy(cachedGraphSourceData = action.graphSourceData))
            } else {
                previousState
            }
        }

        builder.reducer {
            val action = action
            if (action is Action.GraphRatiosLoaded) {
                // Ratios may arrive before or after the source data. withGraph leaves the state
                // unchanged until source data is cached, so either order ends in the same graph.
                withGraph(previousState.copy(graphRatios = action.graphRatios))
            } else {
                previousState
            }
        }

        builder.reducer {
            val action = action
            if (action is Action.SetGraphSpace) {
                // limitLines is replaced, not added to: the min/max labels depend on the new
                // space, while the hypo/hyper lines do not.
                previousState.copy(
                    graphSpace = action.graphSpace,
                    limitLines = setOf(
                        limitLineProvider.provideMinMaxLabels(action.graphSpace),
                        limitLineProvider.provideHypoHyperLines(),
                    ),
                )
            } else {
                previousState
            }
        }

        builder.reducer {
            // Marks the change as this screen's own, so the watcher's report raises no alert.
            if (action is Action.StartEditing) previousState.copy(isEditing = true) else previousState
        }

        builder.reducer {
            val action = action
            if (action is Action.OnEditCompleted) {
                // A saved edit can store the entry under a new id; the screen follows it.
                val reloadId = action.result.newEntryId ?: currentEntryId
                // Example: editing entry A that is saved as B reloads B; a result without
                // newEntryId reloads A.
                singleEffect("reloadAfterEdit") { requestReloadEffect(reloadId) }
                previousState.copy(isEditing = false)
            } else {
                previousState
            }
        }

        builder.reducer {
            // The guard ignores a second toggle while one is running, so repeated taps start only
            // one toggle. The buttons stay hidden until a non-null EntryLoaded or one of the error
            // actions below shows them again.
            if (action is Action.ToggleAirshotState && !previousState.isUpdatingAirshot) {
                singleEffect("toggleAirshot") { toggleAirshotEffect(this) }
                previousState.copy(isUpdatingAirshot = true, areModifyingButtonsHidden = true)
            } else {
                previousState
            }
        }

        // Handled by ToggledAsAirshotReducer.
        builder.reducer { ToggledAsAirshotReducer().invoke(this) }

        builder.reducer {
            if (action is Action.ToggledAsInjection) {
                // Only notifies the screen; isUpdatingAirshot stays set until the next EntryLoaded
                // clears it.
                externalEffect(ExternalEffect.NotifyMarkedAsInjection)
            }
            previousState
        }

        builder.reducer {
            if (action is Action.EntryChangedDuringAirshotToggle) {
                // The entry changed during the toggle: the alert is shown, the toggle ends and the
                // buttons come back.
                externalEffect(ExternalEffect.ShowEntryModifiedOrDeletedAlert)
                previousState.copy(isUpdatingAirshot = false, areModifyingButtonsHidden = false)
            } else {
                previousState
            }
        }

        builder.reducer {
            // IntegrityErrorReducer runs for every action. Only for the integrity error are the
            // buttons shown again on top of its result.
            val state = IntegrityErrorReducer().invoke(this)
            if (action is Action.IntegrityErrorDuringAirshotToggle) state.copy(areModifyingButtonsHidden = false) else state
        }

        builder.reducer {
            if (action is Action.FindMergeCandidate) {
                // Starts the lookup under its own key; the state itself does not change.
                singleEffect("mergeCandidate") { mergeCandidateResultEffect(this) }
            }
            previousState
        }

        builder.reducer {
            val action = action
            val entryId = currentEntryId
            // A candidate is shown only when one was found and the current id is a LogEntryId; for
            // any other kind of id the result is dropped.
            if (action is Action.MergeCandidateResult && action.mergeCandidate != null && entryId is ReadonlyEntryId.LogEntryId) {
                externalEffect(ExternalEffect.ShowMergeCandidate(action.mergeCandidate, entryId.value))
            }
            previousState
        }

        // Every delete use case state becomes a DeleteUseCaseUpdate.
        builder.dispatchAll(deleteUseCase.state.map { Action.DeleteUseCaseUpdate(it) })
        // flatMapLatest cancels the previous id's load and watch when a new id is requested, so
        // only the current entry can report changes.
        builder.dispatchAll(entryReloadRequests.flatMapLatest { id -> entryActions(id) })

        store = builder.build()

        // Effects of the delete use case and of this store reach the screen through one flow.
        externalEffects = merge(
            deleteUseCase.getStore().externalEffects,
            store.externalEffects,
        )

        // Starts the first load of the id from the navigation args, after the store has been
        // built.
        requestEntryReload()
    }

    /**
     * Delete actions go to the delete use case, the screen's own to its store.
     */
    override fun dispatch(action: Any) {
        // Actions of any other type match no branch and are ignored.
        when (action) {
            is DeleteLogEntryUseCase.Action -> deleteUseCase.dispatchAction(action)
            is Action -> store.dispatch(action)
        }
    }

    /**
     * The default reloads the current id; passing another id switches the screen to it.
     */
    internal fun requestEntryReload(reloadId: ReadonlyEntryId = currentEntryId) {
        currentEntryId = reloadId
        entryReloadRequests.tryEmit(reloadId)
    }

    /**
     * Loads the entry, then reports when it stops being the stored version.
     */
    private fun entryActions(id: ReadonlyEntryId): Flow<Action> = flow {
        // A null entry is still emitted so the reducer can raise the alert; the watch starts only
        // for an existing entry.
        val entry = readonlyEntryRepo.getEntryById(id)
        emit(Action.EntryLoaded(entry))
        if (entry != null) {
            val updates = flow<ReadonlyEntry?> { emitEntryUpdates(this, entry) }
            // Only null updates count and become EntryDeletedOrModified; non-null updates are
            // dropped.
            emitAll(updates.filter { it == null }.map { Action.EntryDeletedOrModified })
        }
    }

    /**
     * The graph's data sets and activity sections for the cached source data; markers and
     * out-of-bounds indicators need the graph ratios.
     */
    private fun withGraph(state: State): State {
        // Without cached source data the state is returned unchanged.
        val source = state.cachedGraphSourceData ?: return state
        val therapy = state.therapyConfiguration
        val cgmCurve = source.cgms.toPoints()
        // Ratios may still be null here. The markers are then built with null, and the
        // out-of-bounds indicators fall back to empty lists.
        val graphRatios = state.graphRatios
        val graphData = TherapyGraphData(
            cgmCurve = cgmCurve,
            markers = graphDataLoader.getMarkers(source.entries, source.cgms, graphRatios, therapy),
            connectedBgLine = getConnectedBgLineForTherapy(source.entries, therapy),
            outOfBoundsIndicators = graphRatios?.let {
                outOfBoundsIndicatorProvider.provide(cgmCurve, source.entries, it)
            } ?: OutOfBoundsIndicatorData(emptyList(), emptyList()),
        )
        // Only dataSets and activitySections change; the limit lines come from SetGraphSpace.
        return state.copy(
            dataSets = convertToDataSetsUseCase(graphData),
            activitySections = graphDataLoader.getActivitySections(
                source.entries,
                therapy,
                GraphContext.DetailScreen(source.center),
            ),
        )
    }

    /**
     * The start and end margins are each half the therapy's highlighted marker size in pixels; for
     * example, a marker converted to 24 px gives 12 px on each side.
     */
    private fun getMinimumGraphMargins(therapy: TherapyConfiguration): GraphMargins {
        val markerMargin = when (therapy) {
            TherapyConfiguration.BGM -> pixelConverter.convertDpToPixel(DimensionsProvider.BGM_HIGHLIGHTED_MARKER_SIZE_DP)
            TherapyConfiguration.CGM -> pixelConverter.convertDpToPixel(DimensionsProvider.CGM_HIGHLIGHTED_MARKER_SIZE_DP)
        }.value / 2
        return GraphMargins(
            startMargin = Px(markerMargin),
            endMargin = Px(markerMargin),
        )
    }
}
