/*
 * Keeps a page's pattern list in a lazily built store: each list emitted by the use case becomes a
 * PatternsUpdated action, a list lacking detected patterns gets an empty-state item, and clicks
 * are passed on as effects. Subclasses supply the empty-state message, click handling, a count
 * callback and extra store setup, all of which the builder reaches from inside its configuration.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment
import kotlinx.coroutines.flow.map

abstract class CgmPatternsPageViewModel(
    private val viewModelScope: ViewModelScope,
    private val getPatternListItems: GetPatternListItemsUseCase,
    private val argsProvider: DestinationArgsProvider<CgmPatternsFragment.Args>,
) : StoreViewModel<CgmPatternsPageViewModel.Action, CgmPatternsPageViewModel.State> {

    abstract val emptyStateMessage: Int

    /**
     * Null means the use case has not emitted yet; after the first update this list is never null.
     */
    data class State(
        val patternListItems: List<PatternListItem>? = null,
    )

    sealed interface Action {
        data class PatternListItemClicked(val patternListItem: PatternListItem) : Action
        data object DismissClicked : Action
        data class PatternsUpdated(val patternListItems: List<PatternListItem>) : Action
    }

    /**
     * Built lazily, so the abstract members the builder uses are read on first store access rather
     * than during base construction, before subclass properties are initialized.
     */
    final override val store: Store<Action, State> by lazy {
        InternalStoreBuilder<Action, State>(State()).apply {
            effectScope(viewModelScope)
            // Every emission of the use-case flow becomes a PatternsUpdated action, so the state
            // follows that flow.
            dispatchAll(
                getPatternListItems().map {
                    Action.PatternsUpdated(it)
                }
            )
            reducerFor<Action.PatternsUpdated> {
                val patternListItems = withEmptyStateIfNeeded(action.patternListItems)
                // Counted after padding, and EmptyState is not a DetectedPattern, so an empty
                // source list gives [EmptyState] and a count of 0.
                val patternsCount = patternListItems.count { it is PatternListItem.DetectedPattern }
                launchEffect { onPatternsLoaded(patternsCount) }
                previousState.copy(patternListItems = patternListItems)
            }
            reducerFor<Action.PatternListItemClicked> {
                val patternListItem = action.patternListItem
                launchEffect {
                    handleItemClicked(patternListItem)
                }
                // State is returned unchanged; only the launched effect reacts to the click.
                previousState
            }
            // Adds the subclass's own setup to this builder after the base reducers.
            buildStoreInternal()
        }.build()
    }

    // Appends the empty-state item when the list holds no detected pattern.
    internal fun withEmptyStateIfNeeded(items: List<PatternListItem>): List<PatternListItem> {
        val hasPatterns = items.any { it is PatternListItem.DetectedPattern }
        return if (hasPatterns) {
            items
        } else {
            items + PatternListItem.EmptyState(emptyStateMessage)
        }
    }

    /**
     * Read from the provider on every access, not cached.
     */
    val args: CgmPatternsFragment.Args
        get() = argsProvider.get()

    abstract suspend fun handleItemClicked(item: PatternListItem)

    abstract fun StoreBuilderDsl<Action, State, *>.buildStoreInternal()

    abstract suspend fun onPatternsLoaded(count: Int)
}
