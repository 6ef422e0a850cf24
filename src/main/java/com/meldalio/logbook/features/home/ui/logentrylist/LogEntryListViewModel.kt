/*
 * Drives the home log list by combining paged log entries, stats and widgets into one list of
 * ListElement values. It runs a store of chained reducers, each handling one Action type and
 * passing the previous state through otherwise. User scrolls become a time-based scroll position
 * through ScrollListUseCase and are published to ViewSyncMediator, while sync states from other
 * sources come back as HighLightScroll actions. Scrolling near the end loads further pages from
 * LogEntryBlockPager, and a refresh starts a sync whose outcome reaches the view as a
 * ShowRefreshResult effect.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.time.core.extensions.withCurrentTimeZone
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.features.home.businesslogic.scrolling.Source
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.logbook.features.home.ui.logentrylist.stats.StatsAreaViewModel
import com.meldalio.logbook.features.home.ui.usecases.ImprovementConsentRejectedStore
import com.meldalio.logbook.features.home.ui.usecases.ShouldRequestImprovementConsentUseCase
import com.meldalio.logbook.features.home.ui.widgets.WidgetAreaViewModel
import com.meldalio.logbook.features.home.ui.widgets.WidgetDisplayState
import com.meldalio.logbook.features.home.ui.widgets.getWidgetType
import com.meldalio.logbook.features.home.ui.widgets.implementations.WidgetType
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.ManualTimeWarningWidgetViewModel
import com.meldalio.logbook.features.home.ui.widgets.implementations.warnings.NoInternetWarningWidgetViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Key for grouping entries under day headers: the instant is moved into the device's current zone
 * and cut to midnight, so an entry recorded in another zone falls under the local day it happened
 * on.
 */
val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() = dateTime.toInstant().withCurrentTimeZone().truncatedTo(ChronoUnit.DAYS)

class LogEntryListViewModel @Inject constructor(
    val viewModelScope: ViewModelScope,
    private val logEntryListConverter: LogEntryListConverter,
    private val convertToSectionHeader: ConvertToSectionHeaderUseCase,
    private val widgetAreaViewModel: WidgetAreaViewModel,
    internal val logEntryBlockPager: LogEntryBlockPager,
    private val statsAreaViewModel: StatsAreaViewModel,
    private val logEntryRepo: LogEntryRepo,
    internal val scrollListUseCase: ScrollListUseCase,
    internal val viewSyncMediator: ViewSyncMediator,
    private val dispatcherProvider: DispatcherProvider,
    private val rejectImprovementConsentStore: ImprovementConsentRejectedStore,
    val shouldRequestImprovementConsent: ShouldRequestImprovementConsentUseCase,
    val trackLogEntryScrolled: LogEntryScrolledTrackingUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    internal val syncCoordinator: SyncCoordinator,
) : ExternalEffectStoreViewModel<
        LogEntryListViewModel.Action,
        LogEntryListViewModel.State,
        LogEntryListViewModel.ExternalEffect> {

    // PageLoaded, ListElementsUpdated, HighLightScroll and RefreshFinished are dispatched by this
    // class itself, from effects, flows and the sync listener.
    sealed class Action {
        data class ScrollList(val scrollOffset: Int, val firstFullyVisibleIndex: Int) : Action()
        data class PageLoaded(val page: Int, val items: List<LogEntry>) : Action()
        data class ListElementsUpdated(val listItems: List<ListElement>) : Action()
        data class HighLightScroll(val state: ViewSyncState) : Action()
        object RefreshInvoked : Action()
        data class RefreshFinished(val error: RefreshError = RefreshError.NONE) : Action()
    }

    // scrollPosition is a time in epoch milliseconds, highlightedEntry keeps its index into
    // listItems, and currentPage is the index of the last page appended, starting at 0.
    data class State(
        val listItems: List<ListElement>,
        val highlightedEntry: IndexedValue<HasScrollPosition>? = null,
        val scrollPosition: Float = 0f,
        val scrollEntryIndex: Int? = null,
        val scrollOffset: Int? = null,
        val currentPage: Int = 0,
        val therapy: TherapyConfiguration
    )

    sealed class ExternalEffect {
        data class ShowRefreshResult(val error: RefreshError) : ExternalEffect()
    }

    // NONE means success; the sync listener picks OFFLINE or GENERAL from the sync flag and error.
    enum class RefreshError {
        NONE,
        OFFLINE,
        GENERAL
    }

    companion object {
        private const val FORCE_REFRESH = "forceRefresh"
        private const val LOAD_PAGE = "loadPage"
        /**
         * Page size for the pager; BUFFER_ITEMS sets how many rows before the end of the loaded
         * entries the next page is requested.
         */
        private const val BLOCK_SIZE = 50
        private const val BUFFER_ITEMS = 10
    }

    // Store effects run here on the IO dispatcher, and the SupervisorJob keeps one failed effect
    // from cancelling the others. It must be declared before store, because the store's
    // initializer passes it to effectScope and would otherwise read it unset.
    private val ioScope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    // Each reducer checks the action type; the matching one forks a scope for effects and builds
    // its result from this view model's currentState, while the others return previousState.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            effectScope(ioScope)

            reducer {
                // Converts a view sync state from another source into highlight, time position and
                // pixel offset for this list.
                if (action is Action.HighLightScroll) {
                    val scope = fork(action, previousState)
                    scrollListUseCase.getStateAfterViewSync(
                        this@LogEntryListViewModel.currentState,
                        (scope.action as Action.HighLightScroll).state
                    )
                } else
                    previousState
            }

            reducer {
                // Replaces the whole list with the freshly combined items and keeps the scroll and
                // highlight fields.
                if (action is Action.ListElementsUpdated) {
                    val scope = fork(action, previousState)
                    this@LogEntryListViewModel.currentState.copy(
                        listItems = (scope.action as Action.ListElementsUpdated).listItems
                    )
                } else
                    previousState
            }

            // Scrolling
            reducer {
                if (action is Action.ScrollList) {
                    val scope = fork(action, previousState)
                    val scrollAction = scope.action as Action.ScrollList
                    // Only log entry rows are counted here, while firstFullyVisibleIndex indexes
                    // every element, including cards, widgets, stats and headers.
                    val itemsCount =
                        this@LogEntryListViewModel.currentState.listItems.filterIsInstance<ListElement.LogEntry>().size

                    // Example: with 50 loaded entries, index 41 passes 50 - 10 and gives nextPage
                    // (41 + 10) / 50 = 1, which loads only while currentPage is 0. Index 35 loads
                    // nothing.
                    if (scrollAction.firstFullyVisibleIndex > itemsCount - BUFFER_ITEMS) {
                        val nextPage =
                            ((scrollAction.firstFullyVisibleIndex + BUFFER_ITEMS) / BLOCK_SIZE)

                        if (nextPage > this@LogEntryListViewModel.currentState.currentPage) {
                            // The pager call runs in the IO effect scope, and its result is fed
                            // back as PageLoaded, which appends the rows.
                            scope.singleEffect(LOAD_PAGE) {
                                val entries = logEntryBlockPager.addPage(nextPage, BLOCK_SIZE)
                                dispatch(Action.PageLoaded(nextPage, entries))
                            }
                        }
                    }

                    val nextState =
                        scrollListUseCase.getStateAfterUserScrolledList(
                            this@LogEntryListViewModel.currentState,
                            scrollAction
                        )

                    // A null result leaves the state as it was; this happens when no row is fully
                    // visible or no element from there on has a valid scroll position. A computed
                    // state is published tagged with Source.LOG_ENTRY_LIST. The highlight
                    // collector filters that source out, so the state does not return as a
                    // HighLightScroll.
                    if (nextState != null) {
                        viewSyncMediator.provideViewSyncState(nextState.toViewSyncState())
                        return@reducer nextState
                    }

                    return@reducer this@LogEntryListViewModel.currentState
                }

                previousState
            }

            reducer {
                if (action is Action.PageLoaded) {
                    val scope = fork(action, previousState)
                    val pageLoaded = scope.action as Action.PageLoaded
                    // New entries get their own day headers. When the page starts with a header
                    // whose title equals the last header already shown, that duplicate is dropped,
                    // so a day split across pages keeps one header.
                    val newEntries = pageLoaded.items.mapListElements()
                    val currentItems = this@LogEntryListViewModel.currentState.listItems

                    return@reducer this@LogEntryListViewModel.currentState.copy(
                        listItems =
                        listOf(currentItems, currentItems.removeDuplicateDayHeaders(newEntries)).flatten(),
                        currentPage = pageLoaded.page
                    )
                }

                previousState
            }

            reducer {
                if (action is Action.RefreshFinished) {
                    val scope = fork(action, previousState)
                    // The refresh result reaches the view only as an external effect; the state is
                    // left unchanged.
                    scope.externalEffect(
                        ExternalEffect.ShowRefreshResult((scope.action as Action.RefreshFinished).error)
                    )
                    return@reducer this@LogEntryListViewModel.currentState
                }

                return@reducer previousState
            }

            reducer {
                if (action is Action.RefreshInvoked) {
                    // The listener is attached before the sync starts so that no state change for
                    // log entries is missed; it detaches itself once a result is reported.
                    fork(action, previousState).singleEffect(FORCE_REFRESH) {
                        syncCoordinator.attachListener(itemsRefreshSyncListener)
                        syncCoordinator.sync(LogEntrySyncSubject::class.java)
                    }

                    return@reducer this@LogEntryListViewModel.currentState
                }

                return@reducer previousState
            }
        }.build()

    // Therapy is read once here, and every later row conversion uses this stored value.
    private fun getInitialState(): State {
        return State(
            listItems = emptyList(),
            therapy = therapyConfigurationProvider.currentTherapyConfiguration
        )
    }

    // init runs after store is built, since it follows it in declaration order; both collectors
    // dispatch into the store.
    init {
        launchUpdateListItemsOnDataUpdate()
        launchUpdateHighlightingOnScroll()
    }

    // Mutates and returns the passed list. It finds the last header in this list and removes the
    // first new header with the same title. Example: with existing headers "A" and "B" and new
    // headers "B" and "C", the new "B" is removed and its rows follow the existing "B".
    private fun List<ListElement>.removeDuplicateDayHeaders(newListElements: MutableList<ListElement>): MutableList<ListElement> {
        val firstListElement = this.lastOrNull { it is ListElement.SectionHeader }
        newListElements.firstOrNull { it is ListElement.SectionHeader && it.title == (firstListElement as ListElement.SectionHeader?)?.title }
            ?.let { newListElement ->
                newListElements.remove(newListElement)
            }

        return newListElements
    }

    internal fun List<LogEntry>.mapListElements() =
        groupByDay().mapToListWithHeaders()


    // The list is ordered as cards container, widgets, stats, then log entry rows. combine emits
    // again whenever any source emits, but only after all three have emitted once. The list is
    // built on the IO dispatcher.
    private fun launchUpdateListItemsOnDataUpdate() {
        combine(
            getLogEntriesFlow(),
            statsAreaViewModel.stats,
            widgetAreaViewModel.widgetsFlow
        ) { logEntries, stats, widgets ->
            listOf<ListElement>(
                ListElement.CardsContainer
            ) +
                // Widgets.
                widgets.toListElements() +

                // Stats.
                stats +

                // Logbook entries.
                logEntries.toList()
        }
            .flowOn(dispatcherProvider.io)
            .onEach { combinedList -> this.dispatch(Action.ListElementsUpdated(combinedList)) }
            .launchIn(viewModelScope)
    }

    // distinctUntilChanged skips a pager emission equal to the previous one, so identical pages
    // are not regrouped and converted again.
    private fun getLogEntriesFlow() =
        logEntryBlockPager
            .pagedList(BLOCK_SIZE)
            .distinctUntilChanged()
            .map { entries -> entries.toList().mapListElements() }

    // The view model is cast to the concrete class for the reported widget type, and the cast
    // throws if the two disagree.
    internal fun List<WidgetDisplayState>.toListElements(): List<ListElement.Widget> {
        return map {
            when (getWidgetType(it)) {
                WidgetType.MANUAL_TIME_WARNING ->
                    ListElement.Widget.Warning.ManualTime(it.widgetViewModel as ManualTimeWarningWidgetViewModel)
                WidgetType.NO_INTERNET_WARNING ->
                    ListElement.Widget.Warning.NoInternet(it.widgetViewModel as NoInternetWarningWidgetViewModel)
            }
        }
    }

    /**
     * Forwards view sync state changes coming from other sources than this list to the reducer
     * that handles highlights and scroll adjustments.
     */
    private fun launchUpdateHighlightingOnScroll() =
        viewSyncMediator.state
            .filter { it.source != Source.LOG_ENTRY_LIST }
            .onEach { state ->
                dispatch(Action.HighLightScroll(state))
            }
            .launchIn(viewModelScope)

    // The therapy stored in state decides each row's scroll flag.
    private fun List<LogEntry>.mapToListElements(): List<ListElement.LogEntry> {
        return map { logEntryListConverter.fromLogEntry(it, currentState.therapy) }
    }

    // groupBy keeps the order of first occurrence, so days follow the order of the incoming
    // entries and rows keep their order within a day. Each day gets one header followed by its
    // rows.
    private fun Map<ZonedDateTime, List<LogEntry>>.mapToListWithHeaders(): MutableList<ListElement> {
        val list = mutableListOf<ListElement>()
        for ((day, items) in this) {
            list.add(convertToSectionHeader(day, items))
            list.addAll(items.mapToListElements())
        }

        return list
    }

    private fun List<LogEntry>.groupByDay(): Map<ZonedDateTime, List<LogEntry>> {
        return this
            .groupBy { item -> item.dayWithCurrentTimeZone }
    }

    // Calls the repository directly; this path is separate from RefreshInvoked, which goes through
    // the sync coordinator and reports a result.
    fun forceRefreshLogEntries() {
        logEntryRepo.forceRefresh()
    }

    // Only log entry sync events count. STARTED returns before removeListener, so the listener
    // stays attached. DATA_CHANGED, FINISHED, OFFLINE and FAILED each dispatch one
    // RefreshFinished, after which the listener removes itself.
    internal val itemsRefreshSyncListener: SyncListener = object : SyncListener {
        override fun onSyncStateChange(syncInfo: SyncInfo) {
            if (syncInfo.clazz == LogEntrySyncSubject::class.java) {
                when (syncInfo.syncFlag) {
                    SyncFlag.STARTED -> return // no-op
                    // A sync error that comes with DATA_CHANGED or FINISHED is reported as
                    // GENERAL.
                    SyncFlag.DATA_CHANGED, SyncFlag.FINISHED -> {
                        this@LogEntryListViewModel.dispatch(Action.RefreshFinished(
                            if (syncInfo.syncError == null) RefreshError.NONE else RefreshError.GENERAL
                        ))
                    }
                    SyncFlag.OFFLINE -> {
                        this@LogEntryListViewModel.dispatch(Action.RefreshFinished(RefreshError.OFFLINE))
                    }
                    SyncFlag.FAILED -> {
                        this@LogEntryListViewModel.dispatch(Action.RefreshFinished(RefreshError.GENERAL))
                    }
                }
                this@LogEntryListViewModel.syncCoordinator.removeListener(this)
            }
        }
    }

    // The state is tagged with this list as its source, so its own updates are filtered out when
    // the mediator sends them back.
    internal fun State.toViewSyncState() =
        ViewSyncState(Source.LOG_ENTRY_LIST, highlightedEntry?.value?.id, scrollPosition)

    // Every element class that can appear must be registered before scrolling; otherwise
    // ScrollListUseCase fails on the unregistered class.
    fun setHeightOfListElementType(clazz: Class<out ListElement>, height: Int) {
        scrollListUseCase.setHeightOfListElementType(clazz, height)
    }

    // Records that the user declined the improvement consent request.
    fun onImprovementConsentRequestCancelled() {
        rejectImprovementConsentStore.setRejected(true)
    }
}
