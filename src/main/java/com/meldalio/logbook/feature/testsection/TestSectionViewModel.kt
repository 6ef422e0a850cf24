/*
 * Keeps the test-section screen state in a store, starting from a list filtered by the cached
 * search query. FilterTestSections saves the query to the cache and then recomputes a list of
 * visible, matching sections sorted by title. GoTo leaves the state unchanged and runs an
 * immediate effect that passes the destination to the fragment args. Each of the two reducers
 * returns the previous state for actions it does not handle.
 */
package com.meldalio.logbook.feature.testsection

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.testsection.TestSection

class TestSectionViewModel(
    allSections: Set<TestSection>,
    private val destinationArgsProvider: DestinationArgsProvider<TestSectionFragment.Args>,
    private val searchQueryCache: TestSectionSearchQueryCache,
    viewModelScope: ViewModelScope,
) : StoreViewModel<TestSectionViewModel.Action, TestSectionViewModel.State> {

    data class State(val testSections: List<TestSection>, val query: String? = null)

    sealed interface Action {
        data class GoTo(val destination: Destination<EmptyDestinationArgs>) : Action
        data class FilterTestSections(val query: String) : Action
    }

    /**
     * The cached query sets both the initial list and the query field, so a filter stored earlier
     * is applied again when this view model is created.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            testSections = filterAndSort(allSections, searchQueryCache.current),
            query = searchQueryCache.current,
        )
    ).apply {
        effectScope(viewModelScope)

        reducer {
            when(action) {
                // Narrow the scope to the matched action type.
                is Action.FilterTestSections -> with(fork(action, previousState)) {
                    // The raw query is cached and stored, blank ones included; a blank query such
                    // as a single space matches every visible section.
                    searchQueryCache.set(action.query)
                    previousState.copy(
                        testSections = filterAndSort(allSections, action.query),
                        query = action.query,
                    )
                }
                else -> previousState
            }
        }

        reducer {
            when(action) {
                is Action.GoTo -> with(fork(action, previousState)) {
                    immediateEffect {
                        args.onGoTo(action.destination)
                    }
                    previousState
                }
                else -> previousState
            }
        }
    }.build()

    private fun filterAndSort(
        sections: Set<TestSection>,
        query: String?
    ): List<TestSection> {

        // A section is kept if it is visible and the query is null or blank, or appears in its
        // title or in any item's label or value, ignoring case. For example, with visible sections
        // Network and Auth, where Auth has an item labelled Token, query tok keeps only Auth,
        // while an empty query keeps both, ordered Auth then Network. sortedBy uses plain String
        // ordering, which is case-sensitive.
        return sections
            .filter { it.isVisible }
            .filter {query.isNullOrBlank() ||
                    it.title.contains(query, ignoreCase = true) ||
                    it.items.any { item ->
                        when (item) {
                            is TestSection.Item.Click -> {
                                // A null value never equals true, so items without a value match
                                // on their label only.
                                item.label.contains(query, ignoreCase = true) ||
                                        item.value?.contains(query, ignoreCase = true) == true
                            }
                            is TestSection.Item.GoToDestination -> {
                                item.label.contains(query, ignoreCase = true) ||
                                        item.value?.contains(query, ignoreCase = true) == true
                            }
                        }
                    }
            }
            .sortedBy { it.title }
    }

    /**
     * Not cached: every read, including the one inside the GoTo effect when it runs, calls
     * destinationArgsProvider.get().
     */
    private val args: TestSectionFragment.Args
        get() = destinationArgsProvider.get()
}
