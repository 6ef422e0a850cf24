/*
 * Runs the search screen of the logbook: filter changes, the observed entry list, paging flags,
 * connectivity, edit results and pro status all come in as actions, and reducers turn them into
 * State and launch effects that call the search use cases. Raw entries go through
 * ProcessSearchList, are converted to list elements on the default dispatcher, and return as
 * UpdateLogEntryList, which sets searchResult. Scrolling starts next-page loads and a delayed
 * update of the visible time range. lastVisibleRange is mutable state written by the
 * VisibleTimeRangeChanged reducer and read by the UpdateLogEntryList reducer. When the Dawn data
 * source is selected, isLoading is mostly left false and a loading footer element signals progress
 * instead.
 */
package com.meldalio.logbook.feature.search.ui

import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.search.Track
import com.meldalio.logbook.feature.search.data.graph.EntryGraphDataLoader
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.ui.component.logentrylist.HasScrollPosition
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListItemConverter
import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Counted in log entries, not list elements: with 40 loaded entries the next page is requested
 * once the first fully visible index is greater than 25.
 */
private const val LoadNextPageThreshold = 15

/**
 * Builds its whole store at construction, so every use case and provider must be ready when the
 * constructor runs. Some members are internal because ListElementsBuilder gets this view model and
 * reads the converter, graph loader, Dawn flag and loading footer from it.
 */
@Suppress("LongParameterList")
class SearchViewModel(
    viewModelScope: ViewModelScope,
    observeActiveFilterOptions: SearchUseCase.ObserveActiveFilterOptions,
    removeFilterOption: SearchUseCase.RemoveFilterOption,
    addFilterOption: SearchUseCase.AddFilterOption,
    resetFilterOption: SearchUseCase.ResetFilterOption,
    private val argsProvider: DestinationArgsProvider<SearchFragment.Args>,
    observeLogEntryList: SearchUseCase.ObserveLogEntryList,
    refreshLogEntryList: SearchUseCase.RefreshList,
    loadNextPage: SearchUseCase.LoadNextPage,
    private val retrySearch: SearchUseCase.RetrySearch,
    internal val readonlyEntryListItemConverter: ReadonlyEntryListItemConverter,
    observeHasReachedEnd: SearchUseCase.ObserveHasReachedEnd,
    observeLoadedPageReachedEnd: SearchUseCase.ObserveLoadedPageReachedEnd,
    private val updateVisibleTimeRange: SearchUseCase.UpdateVisibleTimeRange,
    private val proStore: ProStore,
    private val dispatcherProvider: DispatcherProvider,
    private val connectivityStateProvider: ConnectivityStateProvider,
    dawnDataSourceSelection: DawnDataSourceSelection,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    internal val entryGraphDataLoader: EntryGraphDataLoader,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : ExternalEffectStoreViewModel<SearchViewModel.Action, SearchViewModel.State, SearchViewModel.ExternalEffect> {

    /**
     * Inputs to the store: user events, values mapped from observed flows, and UpdateLogEntryList,
     * which the ProcessSearchList effect dispatches itself.
     */
    sealed interface Action {
        /**
         * An index into the list elements, compared against the count of log entries in
         * shouldLoadNextPage.
         */
        data class ListScrolled(
            val firstFullyVisibleIndex: Int,
        ) : Action

        /**
         * Dispatched first, so each new screen starts by clearing the stored filter options.
         */
        object ResetFilters : Action

        /**
         * An empty list means no search is active, and the result falls back to
         * SearchResult.Initial.
         */
        data class ActiveFilters(
            val activeFilters: List<FilterState.BaseOption.Option<*>>,
        ) : Action

        /**
         * ENTRY_DELETED makes the refresh wait DELETION_TIME_REFRESH_DELAY before it runs.
         */
        data class RefreshLogEntryList(
            val result: EditEntryResult.Type,
        ) : Action

        object TryAgainClicked : Action

        object ShowFilterDialog : Action

        data class RemoveFilterOption(
            val filterOption: Filter.FilterOption,
        ) : Action

        data class AddFilterOption(
            val filterOption: Filter.FilterOption,
        ) : Action

        /**
         * hasReachedEnd controls paging and the loading flag; loadedPageReachedEnd decides whether
         * an empty list counts as no results.
         */
        data class UpdateLogEntryList(
            val items: List<ListElement>,
            val hasReachedEnd: Boolean,
            val loadedPageReachedEnd: Boolean,
        ) : Action

        /**
         * isOffline is the inverse of the connectivity state at the time the flows were combined.
         */
        data class ProcessSearchList(
            val logEntries: List<ReadonlyEntry>,
            val isOffline: Boolean,
            val hasReachedEnd: Boolean,
            val loadedPageReachedEnd: Boolean,
        ) : Action

        /**
         * justSubscribedToPro is true only on a false-to-true change worked out by the runningFold
         * below.
         */
        data class UserIsProChanged(
            val isPro: Boolean,
            val justSubscribedToPro: Boolean = false,
        ) : Action

        object SubscribeNow : Action

        data class NavigateToLogEntry(
            val entryClicked: ListElementEvent.LogEntryClicked,
        ) : Action

        data class ConnectivityChanged(
            val isConnected: Boolean,
        ) : Action

        /**
         * Indices into the current list elements, including non-entry rows such as footers.
         */
        data class VisibleTimeRangeChanged(
            val firstVisibleIndex: Int,
            val lastVisibleIndex: Int,
        ) : Action
    }

    /**
     * One-off events for the screen, sent through externalEffect instead of being kept in State.
     */
    sealed interface ExternalEffect {
        data object ShowOfflineMessage : ExternalEffect
        data object ScrollToTop : ExternalEffect
    }

    /**
     * isPro and therapyConfiguration have no defaults and come from getInitialState.
     */
    data class State(
        val isLoading: Boolean = false,
        val hasReachedEnd: Boolean = false,
        val isPro: Boolean,
        val therapyConfiguration: TherapyConfiguration,
        val activeFilters: List<FilterState.BaseOption.Option<*>> = emptyList(),
        val searchResult: SearchResult = SearchResult.Initial,
    )

    /**
     * Read through the provider on every access rather than being cached.
     */
    private val args get() = argsProvider.get()

    /**
     * Initial is shown when no filter is active, NoResults when a finished search found nothing,
     * and Entries otherwise.
     */
    sealed interface SearchResult {

        object Initial : SearchResult
        data class NoResults(@StringRes val messageRes: Int) : SearchResult
        data class Entries(val entries: List<ListElement>) : SearchResult
    }

    // Track the last visible indices to use them when the list is refreshed.
    private var lastVisibleRange: Pair<Int, Int>? = null

    /**
     * Read once at construction; it chooses between the loading-footer path and the isLoading flag
     * in several reducers.
     */
    internal val isDawnDataSourceEnabled = dawnDataSourceSelection.isDawn

    /**
     * Read once, then combined with the therapy type in showGraphInSearchResults.
     */
    private val isGraphInSearchResultsFeatureEnabled =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SHOW_GRAPH_IN_SEARCH_RESULTS)

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            getInitialState(),
        ).apply {
            effectScope(viewModelScope)

            // Queued before the flows below are attached.
            dispatchInitial(Action.ResetFilters)

            reducerFor<Action.ListScrolled> {
                // The isLoading check stops a new page request while one is shown as running, and
                // only on the non-Dawn path.
                if (!previousState.isLoading && shouldLoadNextPage(previousState, action.firstFullyVisibleIndex)) {
                    singleEffect("listScrolled") {
                        withContext(dispatcherProvider.default) { loadNextPage() }
                    }
                    // On Dawn the state is left alone because the list shows a loading footer
                    // instead of the isLoading flag.
                    return@reducerFor if (isDawnDataSourceEnabled) {
                        previousState
                    } else {
                        previousState.copy(isLoading = true)
                    }
                }
                previousState
            }

            // Remembers the range so that a later list reload can reapply it, then waits
            // DEBOUNCE_MILLISECONDS before sending a time range computed from the items captured
            // now.
            reducerFor<Action.VisibleTimeRangeChanged> {
                val firstVisibleIndex = action.firstVisibleIndex
                val lastVisibleIndex = action.lastVisibleIndex
                lastVisibleRange = firstVisibleIndex to lastVisibleIndex

                // Any other result becomes an empty list, and updateVisibleTimeRangeFromIndices
                // then returns without doing anything.
                val items = (previousState.searchResult as? SearchResult.Entries)?.entries ?: emptyList()

                restartEffect("UpdateVisibleTimeRange") {
                    delay(DEBOUNCE_MILLISECONDS)
                    updateVisibleTimeRangeFromIndices(firstVisibleIndex, lastVisibleIndex, items)
                }
                previousState
            }

            reducerFor<Action.RemoveFilterOption> {
                val filterOption = action.filterOption
                singleEffect("RemoveFilterOption") {
                    removeFilterOption(filterOption)
                }
                previousState
            }

            // Example: going from no filters to one filter gives ScrollToTop, resets hasReachedEnd
            // to false, and on Dawn replaces the result with a single loading footer, while the
            // non-Dawn path sets isLoading and keeps the old result. The same list emitted again
            // keeps the result and hasReachedEnd. An empty list gives Initial with isLoading
            // false.
            reducerFor<Action.ActiveFilters> {
                val activeFilters = action.activeFilters
                val isEmpty = activeFilters.isEmpty()
                val isSame = activeFilters == previousState.activeFilters
                if (!isEmpty && !isSame) {
                    externalEffect(ExternalEffect.ScrollToTop)
                }
                previousState.copy(
                    isLoading = !isEmpty && !isDawnDataSourceEnabled,
                    searchResult = when {
                        isEmpty -> SearchResult.Initial
                        isDawnDataSourceEnabled && !isSame -> SearchResult.Entries(listOf(loadingFooter))
                        else -> previousState.searchResult
                    },
                    activeFilters = activeFilters,
                    hasReachedEnd = isSame && previousState.hasReachedEnd,
                )
            }

            reducerFor<Action.ResetFilters> {
                singleEffect("ResetFilterOption") {
                    resetFilterOption()
                }
                previousState
            }

            reducerFor<Action.AddFilterOption> {
                val filterOption = action.filterOption
                singleEffect("AddFilterOption") {
                    addFilterOption(filterOption)
                }
                previousState
            }

            reducerFor<Action.ShowFilterDialog> {
                // Non-pro users get no dialog and the state does not change.
                if (previousState.isPro) {
                    immediateEffect {
                        args.onFilter.invoke()
                    }
                }
                previousState
            }

            reducerFor<Action.UpdateLogEntryList> {
                // Only LogEntry elements count, so a list holding only a footer or a banner has no
                // entries.
                val hasEntries = action.items.any { it is ListElement.LogEntry }
                val hasReachedEnd = action.hasReachedEnd
                val hasOfflineBanner = action.items.any { it is ListElement.OfflineBanner }

                // With no active filters any list that arrives is dropped for Initial. An empty
                // page that reached its end shows NoResults, with the message chosen by data
                // source, unless an offline banner is present, in which case the banner is kept as
                // Entries.
                val searchResult = when {
                    previousState.activeFilters.isEmpty() -> SearchResult.Initial
                    !hasEntries && action.loadedPageReachedEnd && !hasOfflineBanner -> SearchResult.NoResults(
                        if (isDawnDataSourceEnabled) R.string.searchLogbookNoResults else R.string.noMatch
                    )
                    else -> SearchResult.Entries(action.items)
                }

                // Example: non-Dawn, filters active, no entries yet and the end not reached gives
                // true; once any entry arrives or the end is reached it gives false.
                val isLoading = !isDawnDataSourceEnabled && !hasEntries && !hasReachedEnd &&
                    previousState.activeFilters.isNotEmpty()

                // Reapplies the last scrolled range to the new list right away, without the scroll
                // delay, so the time range follows reloaded data.
                if (hasEntries) {
                    val entries = searchResult as? SearchResult.Entries
                    // Copied to a local val so the mutable property can be smart-cast and
                    // destructured.
                    val lastVisibleRange = lastVisibleRange
                    if (entries != null && lastVisibleRange != null) {
                        val (firstVisibleIndex, lastVisibleIndex) = lastVisibleRange
                        restartEffect("UpdateVisibleTimeRangeOnLoad") {
                            updateVisibleTimeRangeFromIndices(firstVisibleIndex, lastVisibleIndex, entries.entries)
                        }
                    }
                }

                previousState.copy(
                    isLoading = isLoading,
                    hasReachedEnd = hasReachedEnd,
                    searchResult = searchResult
                )
            }

            reducerFor<Action.ProcessSearchList> {
                val logEntries = action.logEntries
                val isOffline = action.isOffline
                val hasReachedEnd = action.hasReachedEnd
                val loadedPageReachedEnd = action.loadedPageReachedEnd
                // Decided from the state at dispatch time. When false, the builder attaches no
                // graph data.
                val showGraph = showGraphInSearchResults(previousState)
                restartEffect("MapLogEntryListToListElements") {
                    val items = withContext(dispatcherProvider.default) {
                        ListElementsBuilder(
                            this@SearchViewModel, logEntries, showGraph, isOffline, loadedPageReachedEnd, hasReachedEnd,
                        ).invoke(this)
                    }
                    // On Dawn, keeps the loading footer on screen for at least
                    // LOADING_FOOTER_MIN_VISIBLE_MS before the final page replaces it.
                    if (isDawnDataSourceEnabled && hasReachedEnd) delay(LOADING_FOOTER_MIN_VISIBLE_MS)
                    // Sends the built elements back into the store, where the UpdateLogEntryList
                    // reducer turns them into searchResult.
                    dispatch(Action.UpdateLogEntryList(items, hasReachedEnd, loadedPageReachedEnd))
                }
                previousState
            }

            reducerFor<Action.RefreshLogEntryList> {
                val resultType = action.result
                singleEffect("RefreshLogEntryList") {
                    withContext(dispatcherProvider.default) {
                        // Wait a moment after a deletion before refreshing the list
                        if (resultType == EditEntryResult.Type.ENTRY_DELETED) delay(DELETION_TIME_REFRESH_DELAY)
                        refreshLogEntryList()
                    }
                }
                // As with paging, only the non-Dawn path raises isLoading for a refresh.
                if (isDawnDataSourceEnabled) {
                    previousState
                } else {
                    previousState.copy(isLoading = true)
                }
            }

            reducerFor<Action.TryAgainClicked> {
                // The offline message is only a notice, and the retry below still runs.
                if (!connectivityStateProvider.connectivityState.value.isConnected) {
                    externalEffect(ExternalEffect.ShowOfflineMessage)
                }
                singleEffect("TryAgainClicked") {
                    retrySearch()
                }
                previousState.copy(isLoading = !isDawnDataSourceEnabled)
            }

            reducerFor<Action.UserIsProChanged> {
                // A fresh subscription opens the filter dialog that a non-pro user could not open
                // before.
                if (action.justSubscribedToPro) {
                    immediateEffect {
                        args.onFilter.invoke()
                    }
                }
                previousState.copy(isPro = action.isPro)
            }

            reducerFor<Action.SubscribeNow> {
                // Called directly inside the reducer, not as an effect.
                args.onSubscribeToPro.invoke()
                previousState
            }

            reducerFor<Action.NavigateToLogEntry> {
                // The click is tracked before navigation, then the click context picks the details
                // screen or the incomplete pen injection screen.
                Track.trackSearchResultClicked()
                val entryId = action.entryClicked.entryId
                when (action.entryClicked.clickContext) {
                    ListElementEvent.LogEntryClicked.ClickContext.DETAILS -> args.onLogEntryDetails.invoke(
                        entryId
                    )

                    ListElementEvent.LogEntryClicked.ClickContext.INCOMPLETE_PEN_INJECTION -> args.onFixIncompletePenInjection.invoke(
                        entryId
                    )
                }
                previousState
            }

            reducerFor<Action.ConnectivityChanged> {
                val isConnected = action.isConnected
                // Runs for every connectivity emission but calls retrySearch only when connected.
                singleEffect("retryPaginationOnReconnect") {
                    if (isConnected) {
                        retrySearch()
                    }
                }

                previousState
            }

            dispatchAll(
                observeActiveFilterOptions.invoke()
                    .map { Action.ActiveFilters(it) }
            )

            // combine emits again whenever any of the four sources changes, so a connectivity
            // change alone rebuilds the list with or without its offline state.
            dispatchAll(
                combine(
                    observeLogEntryList.invoke(),
                    connectivityStateProvider.connectivityState,
                    observeHasReachedEnd.invoke(),
                    observeLoadedPageReachedEnd.invoke(),
                ) { logEntries, connectivityState, hasReachedEnd, loadedPageReachedEnd ->
                    Action.ProcessSearchList(
                        logEntries,
                        !connectivityState.isConnected,
                        hasReachedEnd,
                        loadedPageReachedEnd,
                    )
                }
            )
            dispatchAll(
                connectivityStateProvider.connectivityState
                    .map { Action.ConnectivityChanged(it.isConnected) }
            )
            // Each edit result from the destination args triggers a refresh carrying its result
            // type.
            dispatchAll(
                args.editEntryResult
                    .map { Action.RefreshLogEntryList(it.type) }
            )

            // Pairs each pro state with the one before it to detect a fresh subscription.
            val currentProState = proStore.state.value
            // Seeded with the current state paired with itself, so runningFold's first emission
            // reports previous equal to current and justSubscribedToPro false. A later change from
            // false to true gives the pair (false, true) and sets it true.
            dispatchAll(
                proStore.state
                    .runningFold(currentProState to currentProState) { (_, previous), current -> previous to current }
                    .map { (previous, current) ->
                        Action.UserIsProChanged(
                            isPro = current.isPro,
                            justSubscribedToPro = !previous.isPro && current.isPro,
                        )
                    }
            )
        }.build()

    /**
     * Creates a new element with the localized description each time it is read.
     */
    internal val loadingFooter: ListElement.LoadingFooter
        get() = ListElement.LoadingFooter(
            resourceProvider.getString(R.string.search_partial_loading_description)
        )

    /**
     * Takes snapshots of pro status and therapy configuration. Pro status is later updated from
     * the proStore flow.
     */
    private fun getInitialState() =
        State(
            isPro = proStore.isPro,
            therapyConfiguration = therapyConfigurationProvider.therapyConfiguration.value,
        )

    /**
     * Returns false with no loaded entries or once the end is reached. Example: 40 entries give
     * 25, so index 26 returns true and index 25 returns false.
     */
    private fun shouldLoadNextPage(
        state: State,
        firstFullyVisibleIndex: Int,
    ): Boolean {
        val currentSize = when (val searchResult = state.searchResult) {
            is SearchResult.Entries -> searchResult.entries.count { it is ListElement.LogEntry }
            SearchResult.Initial, is SearchResult.NoResults -> 0
        }
        val shouldLoadUntilIndex = currentSize - LoadNextPageThreshold
        return (currentSize != 0) && !state.hasReachedEnd && (firstFullyVisibleIndex > shouldLoadUntilIndex)
    }

    private fun showGraphInSearchResults(state: State): Boolean {
        // Graphs are attached only for CGM therapy with the feature enabled.
        val showGraphInSearchResults = state.therapyConfiguration == TherapyConfiguration.CGM
                && isGraphInSearchResultsFeatureEnabled
        return showGraphInSearchResults
    }

    @Suppress("MagicNumber")
    private suspend fun updateVisibleTimeRangeFromIndices(
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        items: List<ListElement>,
    ) {
        // Needed before the bounds below, because coerceIn throws when items.size - 1 is less than
        // 0.
        if (items.isEmpty()) return
        // Visible range widened by one item on each side
        val visibleItems = items.subList(
            (firstVisibleIndex - 1).coerceIn(0, items.size - 1),
            (lastVisibleIndex + 2).coerceIn(0, items.size),
        )
        // Only elements with a scroll position count, and the value is read as epoch milliseconds;
        // rows without one, such as footers, are skipped.
        val scrollPositions = visibleItems.mapNotNull { (it as? HasScrollPosition)?.scrollPosition }
        if (scrollPositions.isEmpty()) return

        // Minimum and maximum are used because the order of positions in the list is not relied
        // on.
        val firstVisible = Instant.ofEpochMilli(scrollPositions.min().toLong())
        val lastVisible = Instant.ofEpochMilli(scrollPositions.max().toLong())
        val firstLogEntryIndex = items.indexOfFirst { it is ListElement.LogEntry }
        // True when the view reaches the first log entry or above it; endIsIncluded below is the
        // same check for the last log entry.
        val startIsIncluded = firstVisibleIndex <= firstLogEntryIndex
        val lastLogEntryIndex = items.indexOfLast { it is ListElement.LogEntry }
        val endIsIncluded = lastVisibleIndex >= lastLogEntryIndex
        updateVisibleTimeRange(
            firstVisible,
            lastVisible,
            startIsIncluded,
            endIsIncluded,
        )
    }

    companion object {
        /**
         * Wait in milliseconds before a scrolled range is sent to updateVisibleTimeRange.
         */
        private const val DEBOUNCE_MILLISECONDS = 300L
        /**
         * Minimum time the Dawn loading footer stays visible after the last page arrives.
         */
        private const val LOADING_FOOTER_MIN_VISIBLE_MS = 500L
        internal val DATA_RANGE_BEFORE_ENTRY: Duration = Duration.ofHours(3)
        internal val DATA_RANGE_AFTER_ENTRY: Duration = Duration.ofHours(3)
        /**
         * Wait in milliseconds before refreshing after an entry is deleted.
         */
        internal const val DELETION_TIME_REFRESH_DELAY = 1000L
    }
}
