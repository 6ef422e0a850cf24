/*
 * Drives the home screen's log entry list. It merges paged log entries, last week's steps, stats
 * and visible cards into list elements, and reduces view, timer, sync, edit-result and NFC actions
 * into a State held by a store. Scroll actions and view-sync messages from other views feed
 * reducePage, which asks the pager for another page. The isLoadingNextPage flag blocks further
 * page requests until the next ListElementsUpdated or EmptyPageLoaded. A refresh registers a sync
 * listener that reports its outcome as an external effect, and the NFC flows are collected inside
 * the store's launchWhileStateCollecting block.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.nfc.Tag
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.device.nfc.SyncNfcPenDispatcher
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.obsolete.RestoreCardUseCase
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncStateMediator
import com.meldalio.logbook.feature.home.ui.HomeFragment
import com.meldalio.logbook.feature.home.ui.logentrylist.stats.GetTodayStatsUseCase
import com.meldalio.logbook.feature.home.ui.logentrylist.stats.StatsAreaViewModel
import com.meldalio.logbook.feature.home.ui.usecases.ShouldRequestImprovementConsentUseCase
import com.meldalio.logbook.ui.component.logentrylist.CardsProvider
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.converter.ListItemConverter
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The constructor's therapyConfigurationProvider is not kept as a field; it is only read once to
 * build therapyConfigurationUpdatedFlow, while trackLogEntryScrolled is exposed publicly to
 * callers.
 */
class LogEntryListViewModel @Inject constructor(
    private val viewModelScope: ViewModelScope,
    private val listItemConverter: ListItemConverter,
    private val logEntryBlockPager: LogEntryBlockPager,
    private val statsAreaViewModel: StatsAreaViewModel,
    private val logEntryRepo: LogEntryRepo,
    private val stepRepo: StepRepo,
    private val scrollListUseCase: ScrollListUseCase,
    private val viewSyncStateMediator: ViewSyncStateMediator,
    private val cardsProvider: CardsProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val getTodayStats: GetTodayStatsUseCase,
    private val shouldRequestImprovementConsent: ShouldRequestImprovementConsentUseCase,
    val trackLogEntryScrolled: LogEntryScrolledTrackingUseCase,
    private val syncCoordinator: SyncCoordinator,
    private val argsProvider: DestinationArgsProvider<HomeFragment.Args>,
    private val historicalStatsRepository: HistoricalStatsRepository,
    private val nfcScanner: NfcScanner,
    private val syncNfcPenDispatcher: SyncNfcPenDispatcher,
    private val nfcPenSyncCardStateProvider: NfcPenSyncCardStateProvider,
    private val restoreCardUseCase: RestoreCardUseCase,
    therapyConfigurationProvider: TherapyConfigurationProvider,
) : ExternalEffectStoreViewModel<
    LogEntryListViewModel.Action,
    LogEntryListViewModel.State,
    LogEntryListViewModel.ExternalEffect,
    > {

    /**
     * Inputs to the store's reducers; some come from the view, others from internal flows such as
     * the ticker, therapy configuration, NFC flows, the sync listener and the list-building
     * combine.
     */
    sealed interface Action {

        data class TherapyConfigurationUpdated(val therapyConfiguration: TherapyConfiguration) : Action

        data object RefreshInvoked : Action

        data object TickerRefresh : Action

        data object RefreshCards : Action

        /**
         * firstFullyVisibleIndex indexes into State.listItems and decides which direction, if any,
         * gets another page.
         */
        data class ListScrolled(val scrollOffset: Int, val firstFullyVisibleIndex: Int) : Action

        data class RefreshFinished(val error: RefreshError = RefreshError.NONE) : Action

        data class ListElementsUpdated(val listItems: List<ListElement>) : Action

        /**
         * Dispatched when the pager's addPage returns false, so the loading flag is cleared even
         * though no new elements arrive.
         */
        data object EmptyPageLoaded : Action

        /**
         * The reducer flips isVisible on every LogEntry element whose date equals this header's
         * date.
         */
        data class HeaderToggled(val changedItem: ListElement.SectionHeader) : Action

        /**
         * Only view-sync states whose source is not LOG_ENTRY_LIST reach this action, because
         * launchViewSyncReceiver filters out this list's own emissions.
         */
        data class ViewSyncReceived(val state: ViewSyncState) : Action

        data object ListReset : Action

        data object ScrollToStart : Action

        data class OnEditEntryResult(val result: EditEntryResult) : Action

        data object StatisticsClicked : Action

        data class NfcTagDiscovered(val tag: Tag) : Action

        data class NfcSyncStateChanged(val state: NfcPenSyncCardState) : Action
    }

    /**
     * isLoadingNextPage is set by reducePage and cleared by ListElementsUpdated or
     * EmptyPageLoaded; resetPositionOnNextLoad is set by ListReset and cleared by ScrollToStart.
     */
    data class State(
        val listItems: List<ListElement>,
        val highlightedEntry: IndexedValue<HasScrollPosition>? = null,
        val isLoadingNextPage: Boolean = false,
        val resetPositionOnNextLoad: Boolean = false,
        val therapyConfiguration: TherapyConfiguration = TherapyConfiguration.BGM,
    )

    interface ExternalEffect {

        data object ShowReminderCancelled : ExternalEffect

        data class ShowRefreshResult(val error: RefreshError) : ExternalEffect
    }

    /**
     * Sync outcomes map here: success gives NONE, offline gives OFFLINE, and both error and
     * not-authenticated failures give GENERAL.
     */
    enum class RefreshError {
        NONE,
        OFFLINE,
        GENERAL
    }

    /**
     * ScrollToStart emits this with both values 0.
     */
    data class ScrollListEvent(val scrollEntryIndex: Int, val scrollOffset: Int)

    private val therapyConfigurationUpdatedFlow: Flow<Action.TherapyConfigurationUpdated> =
        therapyConfigurationProvider.therapyConfiguration.map { Action.TherapyConfigurationUpdated(it) }

    /**
     * One-shot listener added by RefreshInvoked. Syncs of any subject other than
     * LogEntrySyncSubject and Started updates return early. Every other update for that subject
     * reaches removeListener below, even one that matches none of the branches.
     */
    private val itemsRefreshSyncListener = object : SyncListener {
        override fun onSyncStateChange(syncInfo: SyncInfo) {
            if (syncInfo.syncSubjectClass != LogEntrySyncSubject::class.java) {
                return
            } else if (syncInfo is SyncInfo.Started) {
                // keep listening until the sync has finished
                return
            } else if (syncInfo is SyncInfo.Finished.Success) {
                // Dirty days are recalculated on the callback before the success is reported.
                historicalStatsRepository.recalculateDirtyDays()
                dispatch(Action.RefreshFinished(RefreshError.NONE))
            } else if (syncInfo is SyncInfo.Finished.Failure.Error || syncInfo is SyncInfo.Finished.Failure.NotAuthenticated) {
                dispatch(Action.RefreshFinished(RefreshError.GENERAL))
            } else if (syncInfo is SyncInfo.Finished.Failure.Offline) {
                dispatch(Action.RefreshFinished(RefreshError.OFFLINE))
            }

            // Unregistering here means the next RefreshInvoked must add the listener again.
            syncCoordinator.removeListener(this)
        }
    }

    /**
     * Emitted with no replay or buffer, so it only triggers a recomputation of the combine in
     * launchUpdateListItemsOnDataUpdate when that combine is already collecting; onStart there
     * supplies its first value.
     */
    private val forceRefreshListItems = MutableSharedFlow<Unit>()

    /**
     * A buffer of 64 with DROP_OLDEST means tryEmit always succeeds, even when called from inside
     * a reducer; if the view falls behind, the oldest scroll events are discarded.
     */
    private val _externalScrollEvents = MutableSharedFlow<ScrollListEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val externalScrollEvents: Flow<ScrollListEvent> = _externalScrollEvents.asSharedFlow()

    /**
     * Built with an empty list as the initial State, so the view sees no items until the first
     * ListElementsUpdated.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(listOf()),
        ).apply {
            // Effects launched from the reducers below run in the view model's scope.
            effectScope(viewModelScope)

            // Results coming back from the edit entry screen become OnEditEntryResult actions.
            dispatchAll(args.editEntryResult.map { Action.OnEditEntryResult(it) })
            dispatchAll(getTickerRefreshFlow())
            dispatchAll(therapyConfigurationUpdatedFlow)

            // Each time this block starts, a forced recomputation of the list is emitted, and both
            // NFC flows are launched in the block's own scope.
            launchWhileStateCollecting {
                forceRefreshListItems.emit(Unit)

                nfcScanner.discoveredTags
                    .onEach { dispatch(Action.NfcTagDiscovered(it)) }
                    .launchIn(this)

                nfcPenSyncCardStateProvider.nfcPenSyncCardState
                    .onEach { dispatch(Action.NfcSyncStateChanged(it)) }
                    .launchIn(this)
            }

            // scrollListUseCase returns null when no new highlight results; isLastEntryInSight is
            // true only when no page is loading and the pager has no more pages in the BEFORE
            // direction.
            reducerFor<Action.ListScrolled> {
                var newState = previousState
                scrollListUseCase.reduceListScrolled(
                    state = previousState,
                    action = action,
                    isLastEntryInSight = !previousState.isLoadingNextPage &&
                        logEntryBlockPager.endOfPagingReached(LogEntryBlockPager.LoadDirection.BEFORE),
                )?.let { scroll ->
                    newState = previousState.copy(highlightedEntry = scroll.entryToHighlight)
                    // The highlight and scroll position are published tagged LOG_ENTRY_LIST, so
                    // other views receive them and this view model filters them back out.
                    singleEffect("viewSync") {
                        viewSyncStateMediator.emit(generateViewSyncState(scroll.entryToHighlight, scroll.scrollPosition))
                    }
                }

                // The direction is computed from previousState, which carries the same loading
                // flag as newState.
                val nextPageDirection =
                    findNextPageDirectionViaVisibleIndex(action.firstFullyVisibleIndex)
                reducePage(newState, nextPageDirection)
            }

            reducerFor<Action.ViewSyncReceived> {
                val viewSyncResult = scrollListUseCase.reduceViewSync(
                    state = previousState,
                    viewSyncState = action.state,
                )

                // Scroll commands for this list's view are pushed to externalScrollEvents straight
                // from the reducer, relying on the buffered flow above.
                viewSyncResult.scrollListEvent?.let { event ->
                    _externalScrollEvents.tryEmit(event)
                }

                val newState = previousState.copy(highlightedEntry = viewSyncResult.entryToHighlight)
                // The page direction here comes from the received scroll position rather than a
                // visible index.
                reducePage(
                    newState,
                    nextPageDirection = findNextPageDirectionViaScrollPosition(action.state.scrollPosition),
                )
            }

            reducerFor<Action.RefreshCards> {
                // Card refresh runs as an effect and leaves State unchanged; any resulting card
                // change arrives through the combine.
                singleEffect("cardsRefresh") { cardsProvider.refresh() }
                previousState
            }

            reducerFor<Action.TickerRefresh> {
                // Every ticker tick forces the combine to rebuild the list from its latest inputs;
                // distinctUntilChanged drops the result when it equals the previous list.
                singleEffect("tickerRefresh") {
                    forceRefreshListItems.emit(Unit)
                }
                previousState
            }

            reducerFor<Action.ListReset> {
                // The repo refresh runs as an effect, while resetPositionOnNextLoad is set at once
                // in the returned State.
                singleEffect("resetList") { logEntryRepo.forceRefresh() }
                previousState.copy(
                    resetPositionOnNextLoad = true,
                )
            }

            reducerFor<Action.ScrollToStart> {
                // Scrolls the view to index 0 with offset 0.
                _externalScrollEvents.tryEmit(ScrollListEvent(0, 0))
                singleEffect("scrollList") { }
                previousState.copy(resetPositionOnNextLoad = false)
            }

            reducerFor<Action.RefreshInvoked> {
                singleEffect("forceRefresh") {
                    // The listener is added before forceRefresh, so a sync outcome reported during
                    // the refresh is still received.
                    syncCoordinator.addListener(itemsRefreshSyncListener)
                    logEntryRepo.forceRefresh()
                }
                previousState
            }

            reducerFor<Action.ListElementsUpdated> {
                // Loading is marked finished whenever new elements arrive, whatever triggered
                // them.
                previousState.copy(
                    listItems = action.listItems,
                    isLoadingNextPage = false,
                )
            }

            reducerFor<Action.EmptyPageLoaded> {
                previousState.copy(isLoadingNextPage = false)
            }

            reducerFor<Action.HeaderToggled> {
                previousState.copy(
                    listItems = previousState.listItems.map {
                        when {
                            // Example: toggling a header dated D inverts isVisible on each
                            // LogEntry dated D; headers and other elements pass through unchanged.
                            it is ListElement.LogEntry && action.changedItem.date == it.date -> it.copy(
                                isVisible = !it.isVisible,
                            )
                            else -> it
                        }
                    },
                )
            }

            reducerFor<Action.OnEditEntryResult> {
                when (action.result.type) {
                    EditEntryResult.Type.ENTRY_SAVED -> {
                        // For saved entries these calls run directly in the reducer rather than in
                        // an effect.
                        historicalStatsRepository.recalculateDirtyDays()
                        logEntryRepo.forceRefresh()
                        if (shouldRequestImprovementConsent()) {
                            immediateEffect { args.requestImprovementConsent() }
                        }
                        if (action.result.showReminderCancelled) {
                            externalEffect(ExternalEffect.ShowReminderCancelled)
                        }
                    }

                    EditEntryResult.Type.ENTRY_DELETED -> {
                        // After a deletion the repo is refreshed, the list is reset, and after
                        // DELETION_TIME_REFRESH_DELAY (1,000 ms) the repo is refreshed once more.
                        singleEffect("effect_entry_result_refresh") {
                            logEntryRepo.forceRefresh()
                            dispatch(Action.ListReset)
                            delay(DELETION_TIME_REFRESH_DELAY)
                            logEntryRepo.forceRefresh()
                        }
                    }

                    else -> Unit
                }
                previousState
            }

            reducerFor<Action.StatisticsClicked> {
                immediateEffect {
                    args.showStatistics()
                }
                previousState
            }

            reducerFor<Action.RefreshFinished> {
                // Only reports the result to the view; State stays the same.
                externalEffect(ExternalEffect.ShowRefreshResult(action.error))
                previousState
            }

            reducerFor<Action.TherapyConfigurationUpdated> {
                previousState.copy(therapyConfiguration = action.therapyConfiguration)
            }

            reducerFor<Action.NfcTagDiscovered> {
                // Each discovered tag is handed to the pen sync dispatcher inside an effect keyed
                // EFFECT_SCANNER.
                singleEffect(EFFECT_SCANNER) {
                    syncNfcPenDispatcher.sync(action.tag)
                }
                previousState
            }

            reducerFor<Action.NfcSyncStateChanged> {
                val syncState = action.state
                // Cards are restored with source POST_SYNC only when the state is Finished; for
                // any other state the effect does nothing.
                singleEffect(EFFECT_RESTORE_CARDS) {
                    (syncState as? NfcPenSyncCardState.Finished)?.run { restoreCardUseCase(RestoreCardUseCase.Source.POST_SYNC) }
                }
                previousState
            }
        }.build()

    /**
     * Kotlin runs initializers in textual order, so the store and the shared flows above already
     * exist when these collectors start dispatching.
     */
    init {
        launchUpdateListItemsOnDataUpdate()
        launchViewSyncReceiver()
    }

    /**
     * Collects in viewModelScope for the view model's lifetime, skipping states that this list
     * emitted itself.
     */
    private fun launchViewSyncReceiver(): Job = viewSyncStateMediator.state
        .filter { it.source != Source.LOG_ENTRY_LIST }
        .onEach { dispatch(Action.ViewSyncReceived(it)) }
        .launchIn(viewModelScope)

    // starts loading the next page unless the pager has already reached the end in that direction
    private fun ReductionScope<*, *, *, *>.reducePage(
        state: State,
        nextPageDirection: LogEntryBlockPager.LoadDirection?,
    ): State {
        // A null direction returns the state unchanged. If the pager reports the end in that
        // direction, the state is also returned unchanged with no effect. Otherwise the loading
        // flag is set and addPage runs as an effect.
        return nextPageDirection?.let { direction ->
            val newState = state.copy(isLoadingNextPage = true)
                .takeUnless { logEntryBlockPager.endOfPagingReached(direction) }
                ?: return state

            singleEffect("loadPage") {
                // A false result from addPage means no page was added, so EmptyPageLoaded clears
                // the loading flag that no ListElementsUpdated will clear.
                if (!logEntryBlockPager.addPage(direction)) {
                    dispatch(Action.EmptyPageLoaded)
                }
            }

            newState
        } ?: state
    }

    private fun ReductionScope<*, Action, State, ExternalEffect>.findNextPageDirectionViaVisibleIndex(
        firstFullyVisibleIndex: Int,
    ): LogEntryBlockPager.LoadDirection? {
        // no further page while one is still loading
        if (previousState.isLoadingNextPage) return null

        val minPageTriggerIndex = 30

        return when {
            // With 100 items, index 75 is above 70 and gives AFTER, while index 10 is below 30 and
            // gives BEFORE. With fewer than 30 items the threshold is negative, so any index of 0
            // or more gives AFTER, since this branch is checked first.
            firstFullyVisibleIndex > previousState.listItems.size - minPageTriggerIndex ->
                LogEntryBlockPager.LoadDirection.AFTER
            firstFullyVisibleIndex < minPageTriggerIndex ->
                LogEntryBlockPager.LoadDirection.BEFORE
            else -> null
        }
    }

    private fun ReductionScope<*, Action, State, ExternalEffect>.findNextPageDirectionViaScrollPosition(
        scrollPosition: Float,
    ): LogEntryBlockPager.LoadDirection? {
        // A non-positive scroll position never requests a page.
        if (scrollPosition <= 0f) return null

        // no further page while one is still loading
        if (previousState.isLoadingNextPage) return null

        val minPageTriggerIndex = 15

        // Only LogEntry elements count, so headers, cards and spacers do not shift the reference
        // positions.
        val listEntries = previousState.listItems.filterIsInstance<ListElement.LogEntry>()
        if (listEntries.isEmpty()) return null

        // Example: with 40 entries the references are the scroll positions of entries 15 and 25. A
        // missing entry yields NaN, which makes both comparisons below false, so that side
        // requests no page.
        val referencePageEndEntry =
            listEntries.getOrNull(index = minPageTriggerIndex)?.scrollPosition ?: Float.NaN
        val referencePageStartEntry =
            listEntries.getOrNull(listEntries.size - minPageTriggerIndex)?.scrollPosition
                ?: Float.NaN
        // Positions below the start reference give AFTER, and positions above the end reference
        // give BEFORE.
        return when {
            scrollPosition < referencePageStartEntry -> LogEntryBlockPager.LoadDirection.AFTER
            scrollPosition > referencePageEndEntry -> LogEntryBlockPager.LoadDirection.BEFORE
            else -> null
        }
    }

    /**
     * An endless flow whose first tick comes after one full interval (30,000 ms); it stops only
     * when its collector is cancelled.
     */
    private fun getTickerRefreshFlow(): Flow<Action.TickerRefresh> = flow {
        while (true) {
            delay(PERIODIC_REFRESH_INTERVAL_MS)
            emit(Action.TickerRefresh)
        }
    }

    private fun launchUpdateListItemsOnDataUpdate() {
        // combine emits only after all four inputs have emitted once; the onStart values let the
        // cards and force-refresh inputs never hold back the first list.
        combine(
            getLogEntryAndStepsFlow(),
            statsAreaViewModel.stats,
            cardsProvider.visibleCards.onStart { emit(emptyList()) },
            forceRefreshListItems.onStart { emit(Unit) },
        ) { entries, stats, cards, _ ->
            val header: List<ListElement> = when {
                // The header (spacer, cards, stats, Monster and, if non-null, today's stats)
                // appears only after the pager reports no more pages in the BEFORE direction.
                !logEntryBlockPager.endOfPagingReached(LogEntryBlockPager.LoadDirection.BEFORE) -> emptyList()
                else -> listOf(ListElement.SmallSpacer) + cards.asListElements() + stats + ListElement.Monster +
                    listOfNotNull(getTodayStats(entries.logEntries))
            }
            // Header elements always come before the converted log entries; the whole mapping runs
            // on the io dispatcher given to flowOn below.
            header + listItemConverter.mapListElements(entries.logEntries)
        }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.io)
            .onEach { dispatch(Action.ListElementsUpdated(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps each card class in a ListElement.Card, keeping the order.
     */
    private fun List<Class<out MSCard>>.asListElements() = map(ListElement::Card)

    /**
     * Steps are not used to build list elements, but they are part of RefreshableEntries'
     * equality, so a change in steps alone still triggers a rebuild of the list.
     */
    private fun getLogEntryAndStepsFlow(): Flow<RefreshableEntries> {
        return combine(
            logEntryBlockPager.pagedList(50),
            stepsOfLastWeek(),
        ) { entries, steps -> RefreshableEntries(entries, steps) }
            .distinctUntilChanged()
    }

    /**
     * The clock is read once when this is called. Since init builds this flow once, the window
     * runs from seven days before to one day after the view model's creation.
     */
    private fun stepsOfLastWeek() = stepRepo.between(
        start = CurrentTime.getNowInstant().minus(Duration.ofDays(7)),
        end = CurrentTime.getNowInstant().plus(Duration.ofDays(1)),
    )

    /**
     * The highlighted id is null when nothing is highlighted.
     */
    private fun generateViewSyncState(highlightedEntry: IndexedValue<HasScrollPosition>?, scrollPosition: Float) =
        ViewSyncState(Source.LOG_ENTRY_LIST, highlightedEntry?.value?.id, scrollPosition)

    /**
     * Data class equality drives distinctUntilChanged in getLogEntryAndStepsFlow.
     */
    private data class RefreshableEntries(
        val logEntries: List<LogEntry>,
        val steps: List<StepMeasurement>,
    )

    /**
     * Passes measured element heights to scrollListUseCase, which uses them when reducing scroll
     * and view-sync actions.
     */
    fun setHeightOfListElementType(clazz: Class<out ListElement>, height: Int) {
        scrollListUseCase.setHeightOfListElementType(clazz, height)
    }

    /**
     * The args are fetched from the provider on every access and never cached.
     */
    private val args: HomeFragment.Args get() = argsProvider.get()

    companion object {
        private const val EFFECT_RESTORE_CARDS = "effect_restore_cards"
        private const val EFFECT_SCANNER = "effect_scanner"

        // Internal visibility makes the deletion delay readable from elsewhere in the module.
        internal const val DELETION_TIME_REFRESH_DELAY = 1_000L
        private const val PERIODIC_REFRESH_INTERVAL_MS = 30_000L
    }
}
