/*
 * Drives a store-backed home screen list that merges paged log entries, statistics cards and an
 * end-of-list footer into one list of ListElement items. Outside flows (edit results, a 30-second
 * ticker, therapy configuration and connectivity) are turned into Actions, and reducers update
 * State and start named effects. A combined data flow rebuilds the full list on the io dispatcher
 * and feeds it back as ListElementsUpdated. Scroll actions set the highlighted entry, share scroll
 * state with other views through ViewSyncStateMediator and request more pages from
 * ListItemBlockPager in either direction. Visible index ranges are debounced and turned into a
 * time range for the pager. The three collectors are started only after the store is built in
 * init.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.conflatedEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.cgm.pattern.UpdatePatternsWhenTherapyIsCgmUseCase
import com.meldalio.logbook.common.data.listitem.ListItemBlockPager
import com.meldalio.logbook.common.data.listitem.PaginationStatus
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEventMediator
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetDataPointClusterTodayStatsUseCase
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.GetLogEntryTodayStatsUseCase
import com.meldalio.logbook.feature.home.ui.listitemlist.stats.StatsAreaViewModel
import com.meldalio.logbook.feature.home.ui.usecases.ShouldRequestImprovementConsentUseCase
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.quanoto.rmf.dawn.sync.LorneLin

/**
 * The view model is exposed through store. trackLogEntryScrolled, syncCoordinator and lorneLin are
 * not private, and the refresh helpers are handed this instance through
 * this@ListItemListViewModel.
 */
internal class ListItemListViewModel(
    private val viewModelScope: ViewModelScope,
    private val readonlyEntryListItemConverter: ReadonlyEntryListItemConverter,
    private val listItemBlockPager: ListItemBlockPager<ReadonlyEntry>,
    private val statsAreaViewModel: StatsAreaViewModel,
    private val logEntryRepo: LogEntryRepo,
    private val stepRepo: StepRepo,
    private val scrollListUseCase: ScrollListUseCase,
    private val viewSyncStateMediator: ViewSyncStateMediator,
    private val cgmStatusViewStateMediator: CgmStatusViewEventMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val getLogEntryTodayStats: GetLogEntryTodayStatsUseCase,
    private val getDataPointClusterTodayStats: GetDataPointClusterTodayStatsUseCase,
    private val shouldRequestImprovementConsent: ShouldRequestImprovementConsentUseCase,
    val trackLogEntryScrolled: LogEntryScrolledTrackingUseCase,
    internal val syncCoordinator: SyncCoordinator,
    private val argsProvider: DestinationArgsProvider<HomeFragment.Args>,
    internal val lorneLin: LorneLin,
    private val updatePatternsWhenTherapyIsCgm: UpdatePatternsWhenTherapyIsCgmUseCase,
    private val areTodayStatsEnabled: StatisticsEnabledUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val dawnDataSourceSelection: DawnDataSourceSelection,
    private val connectivityStateProvider: ConnectivityStateProvider,
) : ExternalEffectStoreViewModel<ListItemListViewModel.Action, ListItemListViewModel.State, ListItemListViewModel.ExternalEffect> {

    // Pairs the paged entries with the step measurements. Data class equality lets
    // distinctUntilChanged drop pairs that have not changed. The list builder destructures it and
    // reads only listItems, but a change in steps still triggers a rebuild.
    data class RefreshableEntries(
        val listItems: List<ReadonlyEntry>,
        val steps: List<StepMeasurement>,
    )

    /**
     * Bundles inputs for the end-of-list footer decision.
     * Used to combine connectivity state and pagination status.
     */
    internal data class FooterInputs(
        val isOffline: Boolean,
        val paginationStatus: PaginationStatus,
    )

    // NONE shows nothing. OFFLINE and GENERAL become a ShowRefreshResult effect in the
    // RefreshFinished reducer.
    enum class RefreshError { NONE, OFFLINE, GENERAL }

    // TickerRefresh, TherapyConfigurationUpdated, ConnectivityChanged, OnEditEntryResult,
    // ListElementsUpdated, ViewSyncReceived, RefreshFinished and EmptyPageLoaded are dispatched
    // from inside this class. The remaining actions come from callers of the store.
    sealed interface Action {

        /**
         * Emitted once at start and then every PERIODIC_REFRESH_INTERVAL_MS. Each one makes
         * forceRefreshListItems emit, which rebuilds the list.
         */
        data object TickerRefresh : Action

        /**
         * Only forwards isCompact to the CGM status mediator and leaves State unchanged.
         */
        data class ScrollOffsetChanged(val isCompact: Boolean) : Action
        /**
         * Stored in lastVisibleRange and sent through the debounced visibleTimeRangeChanges flow.
         */
        data class VisibleTimeRangeChanged(
            val firstVisibleIndex: Int,
            val lastVisibleIndex: Int,
        ) : Action
        /**
         * firstFullyVisibleIndex decides paging by index, and the whole action goes to
         * ScrollListUseCase to work out the highlight.
         */
        data class ListScrolled(
            val scrollOffset: Int,
            val firstFullyVisibleIndex: Int,
        ) : Action

        /**
         * Arrives only for states whose source is not LOG_ENTRY_LIST, because
         * launchViewSyncReceiver filters out this list's own output.
         */
        data class ViewSyncReceived(val state: ViewSyncState) : Action

        /**
         * changedItem replaces the list element that has the same id.
         */
        data class HeaderToggled(val changedItem: ListElement.SectionHeader) : Action

        data class TherapyConfigurationUpdated(
            val therapyConfiguration: TherapyConfiguration,
        ) : Action

        /**
         * Resets the pager and sets resetPositionOnNextLoad, which the next ListElementsUpdated
         * clears.
         */
        data object ListReset : Action

        /**
         * Carries the complete rebuilt list, which replaces State.listItems whole.
         */
        data class ListElementsUpdated(
            val listItems: List<ListElement>,
        ) : Action

        /**
         * Dispatched by RefreshInvoked once refreshServices returns.
         */
        data class RefreshFinished(val error: RefreshError = RefreshError.NONE) : Action

        /**
         * Dispatched when addPage returns false. It clears the isLoadingNextPage flag that
         * reducePage set.
         */
        data object EmptyPageLoaded : Action

        /**
         * Wraps each value of the destination args' editEntryResult flow.
         */
        data class OnEditEntryResult(
            val result: EditEntryResult,
        ) : Action

        /**
         * Opens statistics through the args callback.
         */
        data object StatisticsClicked : Action

        /**
         * Scrolls to index 0 with offset 0.
         */
        data object ScrollToStart : Action

        /**
         * Resets paging, runs every service refresh and collapses the CGM status view.
         */
        data object RefreshInvoked : Action

        /**
         * Sets isOffline to the inverse of isConnected and retries pagination on reconnect.
         */
        data class ConnectivityChanged(val isConnected: Boolean) : Action

        /**
         * Reruns only the lorneLin refresh, and its result is not used.
         */
        data object TryAgainClicked : Action
    }

    // One-shot effects that the view consumes, so they are not stored in State.
    sealed interface ExternalEffect {
        /**
         * scrollEntryIndex is an index into State.listItems.
         */
        data class ScrollList(val scrollEntryIndex: Int, val scrollOffset: Int) : ExternalEffect

        /**
         * Emitted only for OFFLINE or GENERAL.
         */
        data class ShowRefreshResult(val error: RefreshError) : ExternalEffect

        /**
         * Emitted after a save whose result has showReminderCancelled set.
         */
        data object ShowReminderCancelled : ExternalEffect
    }

    // highlightedEntry pairs the index with the element. isLoadingNextPage blocks further page
    // requests until a new list or an EmptyPageLoaded arrives. scrollToEntryOnNextLoad stays set
    // until that entry appears in a loaded list.
    data class State(
        val listItems: List<ListElement>,
        val highlightedEntry: IndexedValue<HasScrollPosition>? = null,
        val isLoadingNextPage: Boolean = false,
        val resetPositionOnNextLoad: Boolean = false,
        val scrollToEntryOnNextLoad: ReadonlyEntryId? = null,
        val therapyConfiguration: TherapyConfiguration = TherapyConfiguration.BGM,
        val isOffline: Boolean = false,
    )

    /**
     * Data holder for visible time range debouncing.
     * Used to pass visible indices through the debouncing flow.
     */
    internal data class VisibleTimeRangeData(
        val firstVisibleIndex: Int,
        val lastVisibleIndex: Int,
        val currentListItems: List<ListElement>,
    )

    /**
     * Persists the most recently observed visible-range indices so they can
     * be reapplied once a new list is loaded.
     */
    private var lastVisibleRange: Pair<Int, Int>? = null

    // Maps each therapy configuration to an action for the store. The same provider flow is
    // collected again on its own in therapyFlow for the statistics decision.
    private val therapyConfigurationUpdatedFlow: Flow<Action> = therapyConfigurationProvider.therapyConfiguration
        .map { Action.TherapyConfigurationUpdated(it) }

    // Force-refresh of list items.
    private val forceRefreshListItems = MutableSharedFlow<Unit>()

    /**
     * Flow for visible time range changes, debounced before the time range is updated.
     */
    private val visibleTimeRangeChanges = MutableSharedFlow<VisibleTimeRangeData>(extraBufferCapacity = 1)

    // Assigned exactly once in init, before the collectors that dispatch are launched.
    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    // The store is built first and the three launch functions run after it, because their
    // collectors dispatch actions.
    init {
        // Every value passed here matches the State defaults, apart from the required empty
        // listItems.
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                listItems = listOf(),
                highlightedEntry = null,
                isLoadingNextPage = false,
                resetPositionOnNextLoad = false,
                scrollToEntryOnNextLoad = null,
                therapyConfiguration = TherapyConfiguration.BGM,
                isOffline = false,
            ),
        ).apply {
            // Effects started by reducers run in viewModelScope.
            effectScope(viewModelScope)

            // getArgs is read once here, so this subscribes to the editEntryResult flow of the
            // args present at construction.
            dispatchAll(getArgs().editEntryResult.map { Action.OnEditEntryResult(it) })
            // An endless flow that dispatches TickerRefresh immediately and then every 30 seconds.
            dispatchAll(getTickerRefreshFlow())
            dispatchAll(therapyConfigurationUpdatedFlow)
            // Each connectivity emission becomes a ConnectivityChanged action.
            connectivityStateProvider.connectivityState
                .map { Action.ConnectivityChanged(it.isConnected) }
                .let { dispatchAll(it) }

            // Forces a list rebuild when state collection starts. forceRefreshListItems has no
            // replay or buffer, so the value reaches only collectors that are subscribed at that
            // moment.
            launchWhileStateCollecting {
                forceRefreshListItems.emit(Unit)
            }

            // Installs a newly built list and consumes the pending one-time instructions.
            reducerFor<Action.ListElementsUpdated> {
                if (previousState.resetPositionOnNextLoad) {
                    singleEffect(id = "resetPosition") {
                    }
                }
                // Records whether a pending scroll target was found, so the target is cleared only
                // in that case.
                var listScrolled = false
                // Log entry elements are matched by comparing their id with the deep link string
                // form of the pending entry id.
                previousState.scrollToEntryOnNextLoad?.let { readonlyEntryId ->
                    val index = action.listItems.indexOfFirst {
                        it is ListElement.LogEntry && it.id == readonlyEntryId.toDeepLinkString()
                    }

                    // indexOfFirst gives -1 when the entry is not in this list, so the target
                    // stays pending for the next load.
                    if (index >= 0) {
                        externalEffect("list_scroll", ExternalEffect.ScrollList(index, 0))
                        listScrolled = true
                    }
                }

                // Restore visible time range after list rebuild
                lastVisibleRange?.let { range ->
                    val indices = range
                    // Captures the new list so the debounced conversion maps indices against the
                    // rebuilt items, not the list being replaced.
                    val currentListItems = action.listItems
                    // Replays the last visible range on every rebuild, so the pager's time range
                    // stays in line with the new contents.
                    singleEffect(id = "emit_visible_time_range_on_load") {
                        visibleTimeRangeChanges.emit(
                            VisibleTimeRangeData(
                                indices.first,
                                indices.second,
                                currentListItems,
                            ),
                        )
                    }
                }

                // For example, with a pending target found at index 12, ScrollList(12, 0) is
                // emitted and the target becomes null. When the target is not found it is kept.
                previousState.copy(
                    listItems = action.listItems,
                    isLoadingNextPage = false,
                    resetPositionOnNextLoad = false,
                    scrollToEntryOnNextLoad = previousState.scrollToEntryOnNextLoad.takeIf { !listScrolled },
                )
            }

            // Uses the same effect id as the CGM status update in RefreshInvoked, so both go
            // through one conflated effect.
            reducerFor<Action.ScrollOffsetChanged> {
                conflatedEffect(id = CGM_STATUS_VIEW_UPDATE_EFFECT) {
                    cgmStatusViewStateMediator.emitEvent(CgmStatusViewEvent.LogEntryListScrolled(this@reducerFor.action.isCompact))
                }
                previousState
            }

            // Stores the range so the ListElementsUpdated reducer can replay it after a rebuild.
            reducerFor<Action.VisibleTimeRangeChanged> {
                // Track the latest visible range for restoration after list rebuild
                lastVisibleRange = Pair(action.firstVisibleIndex, action.lastVisibleIndex)
                // Convert visible indices to time range via debounced emitter
                singleEffect(id = "emit_visible_time_range") {
                    // Uses the list as it was when the action arrived.
                    visibleTimeRangeChanges.emit(
                        VisibleTimeRangeData(
                            this@reducerFor.action.firstVisibleIndex,
                            this@reducerFor.action.lastVisibleIndex,
                            this@reducerFor.previousState.listItems,
                        ),
                    )
                }
                // The visible range does not change State.
                previousState
            }

            // The third argument is true only when no page is loading and the pager has reached
            // the end in the BEFORE direction. A null result leaves the highlight unchanged and
            // publishes no view sync.
            reducerFor<Action.ListScrolled> {
                val highlighted = scrollListUseCase.reduceListScrolled(
                    previousState,
                    action,
                    !previousState.isLoadingNextPage &&
                        listItemBlockPager.endOfPagingReached(
                            ListItemBlockPager.LoadDirection.BEFORE,
                        ),
                )?.let { scrollListToListElement ->
                    singleEffect(id = "viewSync") {
                        // Tags the state with LOG_ENTRY_LIST. launchViewSyncReceiver drops that
                        // source, so this list does not react to its own output.
                        viewSyncStateMediator.provideViewSyncState(
                            generateViewSyncState(
                                scrollListToListElement.entryToHighlight,
                                scrollListToListElement.scrollPosition,
                            ),
                        )
                    }
                    // Only the highlight changes. Paging is decided below from the same action.
                    previousState.copy(highlightedEntry = scrollListToListElement.entryToHighlight)
                } ?: previousState

                // Check if we should load a new page
                val loadDirection = findNextPageDirectionViaVisibleIndex(
                    action.firstFullyVisibleIndex,
                )

                // reducePage sets isLoadingNextPage and starts the load only when a direction was
                // found and that end has not been reached.
                reducePage(highlighted, loadDirection)
            }

            // Another view changed the shared scroll position, so this list follows it.
            reducerFor<Action.ViewSyncReceived> {
                val scrollListToListElement =
                    scrollListUseCase.reduceViewSync(previousState, action.state)

                // The list scrolls only when reduceViewSync supplies a scroll effect. The
                // highlight is updated either way.
                scrollListToListElement.scrollListEffect?.let {
                    externalEffect("list_scroll", it)
                }

                // The highlight may become null if reduceViewSync returns none.
                val updatedState = previousState.copy(
                    highlightedEntry = scrollListToListElement.entryToHighlight,
                )

                // Check if we should load a new page
                val loadDirection = findNextPageDirectionViaScrollPosition(
                    scrollPosition = action.state.scrollPosition,
                )

                // Paging here is based on the received scroll position, not on visible indices.
                reducePage(updatedState, loadDirection)
            }

            // Only triggers a rebuild from the current data. It does not reload pages.
            reducerFor<Action.TickerRefresh> {
                singleEffect(id = "tickerRefresh") {
                    forceRefreshListItems.emit(Unit)
                }
                previousState
            }

            // The pager reset runs as an effect, and the flag makes the next ListElementsUpdated
            // handle the reset position.
            reducerFor<Action.ListReset> {
                singleEffect(id = "resetList") {
                    listItemBlockPager.reset()
                }
                previousState.copy(
                    resetPositionOnNextLoad = true,
                )
            }

            // Puts in the header with the expansion state that the event carries (matched by id) and
            // removes the entries that follow it, from
            // headerIndex + 1 through indexOfLastEntryWithin inclusive, which is why subList ends
            // at that index + 1. Nothing is removed unless that index lies beyond the first
            // position after the header.
            reducerFor<Action.HeaderToggled> {
                // Matched by id, so the toggled header need not be the same instance as the stored
                // one.
                val headerIndex = previousState.listItems.indexOfFirst { it.id == action.changedItem.id }
                val header = action.changedItem
                val indexOfLastEntryWithin = previousState.listItems.findIndexOfLastEntryWithin(
                    startIndex = headerIndex + 1,
                    endInclusive = false,
                )
                // Changes a copy, so previousState.listItems stays as it was.
                val updatedListItems = previousState.listItems.toMutableList().apply {
                    set(headerIndex, header)
                    (headerIndex + 1).also { firstEntry ->
                        if (firstEntry < indexOfLastEntryWithin) {
                            // subList(...).clear() removes from the backing copy. For example,
                            // with the header at 4 and indexOfLastEntryWithin at 7, elements 5, 6
                            // and 7 are removed.
                            subList(firstEntry, indexOfLastEntryWithin + 1).clear()
                        }
                    }
                }
                previousState.copy(listItems = updatedListItems)
            }

            // The four effects are independent and have different ids, so paging reset, service
            // refresh, CGM collapse and pattern update are all started.
            reducerFor<Action.RefreshInvoked> {
                singleEffect(id = "resetPagination") {
                    listItemBlockPager.reset()
                }
                singleEffect(id = "forceRefresh") {
                    // RefreshFinished is dispatched only after all three refreshes have completed.
                    // An exception thrown by any of them means no RefreshFinished is dispatched.
                    dispatch(Action.RefreshFinished(refreshServices()))
                }
                // Sends isCompact false to the CGM status view, as a ScrollOffsetChanged with
                // false would.
                conflatedEffect(id = CGM_STATUS_VIEW_UPDATE_EFFECT) {
                    cgmStatusViewStateMediator.emitEvent(CgmStatusViewEvent.LogEntryListScrolled(false))
                }
                singleEffect(id = "update_patterns") {
                    // Runs as its own effect, so it does not delay the refresh result.
                    updatePatternsWhenTherapyIsCgm()
                }
                previousState
            }

            // Stored so the state carries the current therapy. The statistics choice reads the
            // provider flow directly.
            reducerFor<Action.TherapyConfigurationUpdated> {
                previousState.copy(
                    therapyConfiguration = action.therapyConfiguration,
                )
            }

            // Shows the refresh outcome only on failure.
            reducerFor<Action.RefreshFinished> {
                val refreshError = action.error
                when (refreshError) {
                    RefreshError.NONE -> Unit
                    // Both failures go to the view unchanged, without an effect id.
                    RefreshError.OFFLINE,
                    RefreshError.GENERAL,
                    -> externalEffect(ExternalEffect.ShowRefreshResult(refreshError))
                }
                previousState
            }

            // Lets the next scroll request a page again after an empty load.
            reducerFor<Action.EmptyPageLoaded> {
                previousState.copy(
                    isLoadingNextPage = false,
                )
            }

            // Each edit result type decides whether and when the entries are reloaded.
            reducerFor<Action.OnEditEntryResult> {
                when (action.result.type) {
                    EditEntryResult.Type.ENTRY_SAVED -> {
                        // A saved entry is reloaded at once through the repository.
                        logEntryRepo.forceRefresh()
                        // The consent screen opens only when the use case answers true, and it
                        // does so through the args callback.
                        if (shouldRequestImprovementConsent()) {
                            immediateEffect {
                                getArgs().onShowImprovementConsent()
                            }
                        }

                        if (action.result.showReminderCancelled) {
                            externalEffect(ExternalEffect.ShowReminderCancelled)
                        }
                    }

                    // The reload waits DELETION_TIME_REFRESH_DELAY (1000 ms) before it runs.
                    EditEntryResult.Type.ENTRY_DELETED -> {
                        singleEffect("effect_entry_result_refresh") {
                            delay(DELETION_TIME_REFRESH_DELAY)
                            logEntryRepo.forceRefresh()
                        }
                    }

                    // Returns early so the new entry id becomes the scroll target that the next
                    // ListElementsUpdated looks for.
                    EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED -> {
                        logEntryRepo.forceRefresh()
                        return@reducerFor previousState.copy(scrollToEntryOnNextLoad = action.result.newEntryId)
                    }

                    // Any other result leaves everything unchanged.
                    EditEntryResult.Type.OTHER -> Unit
                }
                previousState
            }

            // Navigation is done by the args callback, not through an external effect.
            reducerFor<Action.StatisticsClicked> {
                immediateEffect {
                    getArgs().onShowStatistics()
                }
                previousState
            }

            // Scrolls to the top without changing the highlight.
            reducerFor<Action.ScrollToStart> {
                externalEffect(ExternalEffect.ScrollList(0, 0))
                previousState
            }

            // Pagination is retried only on reconnect. Going offline only sets the flag.
            reducerFor<Action.ConnectivityChanged> {
                if (action.isConnected) {
                    singleEffect("retryPaginationOnReconnect") {
                        listItemBlockPager.retryPagination()
                    }
                }
                previousState.copy(isOffline = !action.isConnected)
            }

            // Runs only the lorneLin refresh and does not dispatch RefreshFinished, so no result
            // message is shown.
            reducerFor<Action.TryAgainClicked> {
                singleEffect("tryAgainSync") {
                    RefreshErrorsFromLorneLin(this@ListItemListViewModel)()
                }
                previousState
            }
        }.build()

        // Each of these collectors dispatches into the store, so they must start after build().
        launchUpdateListItemsOnDataUpdate()
        launchViewSyncReceiver()
        launchDebouncedVisibleTimeRangeUpdates()
    }

    // AFTER is checked first. For example, with 100 items, index 75 is greater than 70 and gives
    // AFTER, while index 10 gives BEFORE. With fewer than 30 items, size - 30 is negative, so
    // every index gives AFTER.
    private fun ReductionScope<*, ListItemListViewModel.Action, ListItemListViewModel.State, ListItemListViewModel.ExternalEffect>.findNextPageDirectionViaVisibleIndex(
        firstFullyVisibleIndex: Int,
    ): ListItemBlockPager.LoadDirection? {
        // No new direction is returned while a page is loading, which prevents duplicate page
        // requests.
        if (previousState.isLoadingNextPage) {
            return null
        }

        return when {
            firstFullyVisibleIndex > (previousState.listItems.size - 30) ->
                ListItemBlockPager.LoadDirection.AFTER

            firstFullyVisibleIndex < 30 -> ListItemBlockPager.LoadDirection.BEFORE
            else -> null
        }
    }

    // Compares the received scroll position with the positions of log entries 15 from each end of
    // the list.
    private fun ReductionScope<*, ListItemListViewModel.Action, ListItemListViewModel.State, ListItemListViewModel.ExternalEffect>.findNextPageDirectionViaScrollPosition(
        scrollPosition: Float,
    ): ListItemBlockPager.LoadDirection? {
        // Non-positive positions and in-flight loads produce no request.
        if (scrollPosition <= 0 || previousState.isLoadingNextPage) {
            return null
        }

        val listItems = previousState.listItems.filterIsInstance<ListElement.LogEntry>()

        // No log entries means there are no positions to compare against.
        if (listItems.isEmpty()) {
            return null
        }

        // With 15 or fewer log entries, index 15 does not exist and the bound becomes NaN.
        val beforeOrNull = listItems.getOrNull(15)?.scrollPosition ?: Float.NaN
        // With fewer than 15 log entries, the index is negative, getOrNull returns null and the
        // bound becomes NaN.
        val afterOrNull = listItems.getOrNull(listItems.size - 15)?.scrollPosition
            ?: Float.NaN

        // Comparisons with NaN are false, so a list of, say, 10 log entries always yields null.
        return when {
            scrollPosition < afterOrNull -> ListItemBlockPager.LoadDirection.AFTER

            scrollPosition > beforeOrNull -> ListItemBlockPager.LoadDirection.BEFORE
            else -> null
        }
    }

    // Returns uiSwiped unchanged when there is no direction or that end has been reached.
    // Otherwise it marks loading and starts addPage, dispatching EmptyPageLoaded when addPage
    // returns false.
    private fun ReductionScope<*, ListItemListViewModel.Action, ListItemListViewModel.State, ListItemListViewModel.ExternalEffect>.reducePage(
        uiSwiped: State,
        loadDirection: ListItemBlockPager.LoadDirection?,
    ): State =
        loadDirection?.let { direction ->
            if (!listItemBlockPager.endOfPagingReached(direction)) {
                // The effect id keeps page loads under one named effect.
                singleEffect("loadPage") {
                    if (!listItemBlockPager.addPage(direction)) {
                        dispatch(Action.EmptyPageLoaded)
                    }
                }
                uiSwiped.copy(isLoadingNextPage = true)
            } else {
                uiSwiped
            }
        } ?: uiSwiped

    // Emits immediately and then after each interval. The loop ends only when the collector is
    // cancelled.
    private fun getTickerRefreshFlow(): Flow<Action> = flow {
        while (true) {
            emit(Action.TickerRefresh)
            delay(PERIODIC_REFRESH_INTERVAL_MS)
        }
    }

    // Only the last range in a burst is converted. For example, emissions at 0, 100 and 250 ms
    // lead to a single update about 300 ms after the last one, at about 550 ms.
    private fun launchDebouncedVisibleTimeRangeUpdates(): Job =
        visibleTimeRangeChanges
            .debounce(DEBOUNCE_MILLISECONDS)
            .onEach { data ->
                updateVisibleTimeRangeFromIndices(data.firstVisibleIndex, data.lastVisibleIndex, data.currentListItems)
            }
            .launchIn(viewModelScope)

    // The list is rebuilt whenever any input changes, and identical lists are dropped before
    // dispatch.
    private fun launchUpdateListItemsOnDataUpdate() {
        val logEntryAndStepsFlow = getLogEntryAndStepsFlow()
        val stats = statsAreaViewModel.stats
        // Collects the therapy type and whether BGM and CGM today statistics are enabled into
        // TodayStatsData.
        val therapyFlow = combine(
            therapyConfigurationProvider.therapyConfiguration,
            areTodayStatsEnabled(TherapyConfiguration.BGM),
            areTodayStatsEnabled(TherapyConfiguration.CGM),
        ) { therapyConfiguration, bgmStatsEnabled, cgmStatsEnabled ->
            TodayStatsData(therapyConfiguration, bgmStatsEnabled, cgmStatsEnabled)
        }
        // combine waits for every source to emit once, so onStart supplies the first value and
        // later emissions force a rebuild.
        val forceRefresh = forceRefreshListItems.onStart { emit(Unit) }

        // The value is the inverse of connectivity, true when offline.
        val connectivityStateFlow = connectivityStateProvider.connectivityState
            .map { !it.isConnected }
        // The footer depends on the pager's pagination status as well as connectivity.
        val paginationFooterFlow = listItemBlockPager.observePaginationStatus()

        // FooterInputs turns the two values into one combine argument.
        val footerFlow = combine(
            connectivityStateFlow,
            paginationFooterFlow,
        ) { isOffline, paginationStatus ->
            FooterInputs(isOffline, paginationStatus)
        }

        // No list is produced until all five flows have emitted at least once. Steps and the
        // force-refresh value are ignored, but a change in them still triggers a rebuild.
        combine(
            logEntryAndStepsFlow,
            stats,
            therapyFlow,
            forceRefresh,
            footerFlow,
        ) { (listItems, _), statsListItems, todayStatsData, _, footerInputs ->
            buildList {
                // The spacers, cards and statistics appear only when the pager has reached the end
                // in the BEFORE direction.
                if (listItemBlockPager.endOfPagingReached(ListItemBlockPager.LoadDirection.BEFORE)) {
                    val todayStats = getTodayStats(todayStatsData, listItems)
                    add(ListElement.SmallSpacer)
                    add(ListElement.Cards)
                    addAll(statsListItems)
                    addAll(todayStats)
                    add(ListElement.SmallSpacer)
                }
                // The converted entries come after the header section.
                addAll(
                    readonlyEntryListItemConverter.mapListElements(listItems),
                )
                // The footer is appended after the entries.
                addEndOfListFooter(footerInputs)
            }
        }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.io)
            .onEach { dispatch(Action.ListElementsUpdated(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * Appends the appropriate end-of-list footer to the list based on pagination status and connectivity.
     *
     * Logic:
     * - If data source is not Dawn: Nothing
     * - If all pages loaded and offline: Offline banner
     * - If all pages loaded and not loading: Made With Love
     * - Otherwise: LoadingFooter
     */
    @Suppress("ReturnCount")
    private fun MutableList<ListElement>.addEndOfListFooter(footerInputs: FooterInputs) {
        // Only the Dawn data source gets any footer.
        if (!dawnDataSourceSelection.isDawn) return

        val status = footerInputs.paginationStatus
        val isOffline = footerInputs.isOffline

        // The offline check comes first, so at the end of the list while offline the banner wins
        // even if a load is running.
        when {
            // All pages loaded while offline
            status.hasReachedEnd && isOffline -> {
                add(ListElement.OfflineBanner)
            }

            // Reached only while online.
            status.hasReachedEnd && !status.isLoadingMore -> {
                add(ListElement.MadeWithLove)
            }

            else -> {
                // Covers every case where the end has not been reached, and also the end while a
                // load is still running.
                add(ListElement.LoadingFooter())
            }
        }
    }

    // Dispatches every shared scroll state produced by another view.
    private fun launchViewSyncReceiver(): Job =
        viewSyncStateMediator
            .state
            .filter { it.source != Source.LOG_ENTRY_LIST }
            .onEach { dispatch(Action.ViewSyncReceived(it)) }
            .launchIn(viewModelScope)

    // Reads the destination args on each call.
    private fun getArgs() = argsProvider.get()

    // BGM-enabled is checked before CGM-enabled, so when both are enabled the BGM branch wins.
    // With neither enabled, a BGM therapy still shows Monster without a today statistic.
    private suspend fun getTodayStats(
        todayStatsData: TodayStatsData,
        listItems: List<ReadonlyEntry>,
    ): List<ListElement> = when {
        // Monster is followed by the today statistic, which is added only when it is not null.
        todayStatsData.bgmStatsEnabled -> buildList {
            add(ListElement.Monster)
            addAll(listOfNotNull(getTodayStats(listItems)))
        }

        todayStatsData.cgmStatsEnabled -> emptyList()
        todayStatsData.therapyConfiguration == TherapyConfiguration.BGM -> listOf(
            ListElement.Monster,
        )

        else -> emptyList()
    }

    // Selects the adapter type by data source. Entries of the other adapter type are dropped by
    // mapNotNull.
    private suspend fun getTodayStats(listItems: List<ReadonlyEntry>): ListElement.Stat.Today? = if (dawnDataSourceSelection.isDawn) {
        val clusters = listItems.mapNotNull { (it as? DataPointClusterAdapter)?.dataPointCluster }
        getDataPointClusterTodayStats(clusters)
    } else {
        val entries = listItems.mapNotNull { (it as? LogEntryAdapter)?.logEntry }
        getLogEntryTodayStats(entries)
    }

    /**
     * Combines the paged entries with the steps of the last week.
     */
    private fun getLogEntryAndStepsFlow() = combine(
        listItemBlockPager.pagedList(),
        stepsOfLastWeek(),
    ) { logEntryListItems, weeklyListItems ->
        RefreshableEntries(logEntryListItems, weeklyListItems)
    }.distinctUntilChanged()

    // The window runs from 7 days before now to 1 day after, 8 days in all. It is computed once,
    // when the flow is created, so it does not move later.
    private fun stepsOfLastWeek() = stepRepo.between(
        CurrentTime.getNowInstant().minus(Duration.ofDays(7)),
        CurrentTime.getNowInstant().plus(Duration.ofDays(1)),
    )

    /**
     * Converts visible item indices to timestamps and updates the pager's time range.
     */
    private suspend fun updateVisibleTimeRangeFromIndices(
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        currentListItems: List<ListElement>,
    ) {
        // An empty list yields no time range.
        if (currentListItems.isEmpty()) {
            return
        }

        // Extract scroll positions from log entries within the visible range
        // Clamp indices to valid bounds to handle boundary cases
        val safeStartIndex = (firstVisibleIndex - 1)
            .coerceAtMost(currentListItems.size - 1)
            .coerceAtLeast(0)
        // The window is widened by one item before and one after the visible range (the end is
        // exclusive). For example, with 50 items, first 10 and last 20, subList(9, 22) covers
        // items 9 to 21.
        val safeEndIndex =
            (lastVisibleIndex + 2).coerceAtMost(currentListItems.size).coerceAtLeast(0)

        // Only elements that have a scroll position contribute.
        val scrollPositions = currentListItems.subList(safeStartIndex, safeEndIndex)
            .mapNotNull { (it as? HasScrollPosition)?.scrollPosition }

        // Returns when the window contains no positioned element.
        val minScrollPosition = scrollPositions.minOrNull() ?: return
        val maxScrollPosition = scrollPositions.maxOrNull() ?: return

        // Scroll positions are read as epoch milliseconds, and toLong drops any fraction.
        val startTime = Instant.ofEpochMilli(minScrollPosition.toLong())
        val endTime = Instant.ofEpochMilli(maxScrollPosition.toLong())

        // Both are -1 when the list has no log entry.
        val firstLogEntryIndex = currentListItems.indexOfFirst { it is ListElement.LogEntry }
        val lastLogEntryIndex = currentListItems.indexOfLast { it is ListElement.LogEntry }

        // True when the visible range starts at or before the first log entry. For example, first
        // 3 and firstLogEntryIndex 5 gives true. Without log entries it is false.
        val allItemsBelowCurrentRange = firstVisibleIndex <= firstLogEntryIndex && firstLogEntryIndex >= 0

        // True when the visible range reaches the last log entry or beyond, and false without log
        // entries.
        val allItemsAboveCurrentRange = lastVisibleIndex >= lastLogEntryIndex && lastLogEntryIndex >= 0

        // The two flags tell the pager whether the visible range reaches the first or last loaded
        // log entry.
        listItemBlockPager.updateVisibleTimeRange(
            startTime,
            endTime,
            allItemsBelowCurrentRange,
            allItemsAboveCurrentRange,
        )
    }

    companion object {
        /**
         * The quiet time before a visible range is converted.
         */
        private const val DEBOUNCE_MILLISECONDS = 300L
        /**
         * Shared by ScrollOffsetChanged and RefreshInvoked.
         */
        private const val CGM_STATUS_VIEW_UPDATE_EFFECT = "cgm_status_view_update"

        private const val PERIODIC_REFRESH_INTERVAL_MS = 30_000L // 30 seconds
        /**
         * Internal rather than private, so code elsewhere in the module can read it.
         */
        internal const val DELETION_TIME_REFRESH_DELAY = 1000L
    }

    // Forwards element heights to ScrollListUseCase, which uses them in its scroll calculations.
    fun setHeightOfListElementType(classOfListElement: Class<out ListElement>, height: Int) {
        scrollListUseCase.setHeightOfListElementType(classOfListElement, height)
    }

    // Called only from the forceRefresh effect of RefreshInvoked.
    private suspend fun refreshServices(): RefreshError = coroutineScope {
        // All three refreshes run concurrently. awaitAll keeps the order of its arguments, so
        // index 0 is the log entry refresh and index 1 is lorneLin. A failure thrown by any one of
        // them cancels the others.
        val refreshErrors = awaitAll(
            async { RefreshErrorsFromSync(this@ListItemListViewModel)() },
            async { RefreshErrorsFromLorneLin(this@ListItemListViewModel)() },
            async { RefreshErrorsFromSensorSync(this@ListItemListViewModel)() },
        )
        val firstError = refreshErrors[0]
        val secondError = refreshErrors[1]

        // Only the first two results decide the outcome. The syncCoordinator result is awaited but
        // never inspected. OFFLINE is reported only when the log entry refresh was offline. For
        // example, NONE from the log entry refresh and OFFLINE from lorneLin gives GENERAL.
        when {
            firstError == RefreshError.NONE && secondError == RefreshError.NONE -> RefreshError.NONE
            // An OFFLINE first result wins whatever the second was, so OFFLINE and GENERAL gives
            // OFFLINE.
            firstError == RefreshError.OFFLINE -> RefreshError.OFFLINE
            else -> RefreshError.GENERAL
        }
    }

    // The highlight id is null when nothing is highlighted. The source tag lets the receiver
    // filter out this list's own states.
    private fun generateViewSyncState(highlight: IndexedValue<HasScrollPosition>?, scrollPosition: Float) =
        ViewSyncState(
            Source.LOG_ENTRY_LIST,
            highlight?.value?.id,
            scrollPosition,
        )
}

/**
 * The when covers each Finished case listed here, and NotAuthenticated counts as GENERAL.
 */
internal fun SyncInfo.Finished.toRefreshError(): ListItemListViewModel.RefreshError = when (this) {
    is SyncInfo.Finished.Success -> ListItemListViewModel.RefreshError.NONE
    is SyncInfo.Finished.Failure.Error,
    is SyncInfo.Finished.Failure.NotAuthenticated,
    -> ListItemListViewModel.RefreshError.GENERAL
    is SyncInfo.Finished.Failure.Offline -> ListItemListViewModel.RefreshError.OFFLINE
}
