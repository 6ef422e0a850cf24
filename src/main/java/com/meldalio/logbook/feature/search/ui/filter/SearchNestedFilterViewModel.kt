/*
 * Shows the options of one filter tag group and toggles them on tap. A store starts with no items.
 * It then fills them from every emission of the observed filter state, narrowed to the meal or
 * activity group that the screen's args pick. A tap does not edit the state directly. It calls the
 * add or remove use case, and the new list arrives through that same observed stream.
 */
package com.meldalio.logbook.feature.search.ui.filter

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.FilterState
import kotlinx.coroutines.flow.map

class SearchNestedFilterViewModel(
    viewModelScope: ViewModelScope,
    filterState: SearchUseCase.ObserveFilterState,
    add: SearchUseCase.AddFilterOption,
    remove: SearchUseCase.RemoveFilterOption,
    private val argsProvider: DestinationArgsProvider<SearchNestedFilterFragment.Args>,
) : StoreViewModel<SearchNestedFilterViewModel.Action, SearchNestedFilterViewModel.State> {

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        // Returns the previous state unchanged, so a tapped option's new status only appears once
        // the filter-state stream emits again.
        reducerFor<Action.OnFilterOptionClicked> {
            val item = action.item
            queuedEffect("OnFilterOptionClicked") {
                when (item.status) {
                    FilterState.Status.Active -> remove(item.filterOption)
                    FilterState.Status.InActive -> add(item.filterOption)
                    // Disabled options ignore taps and launch no use case.
                    FilterState.Status.Disabled -> Unit
                }
            }
            previousState
        }

        reducerFor<Action.OnActiveFilterUpdated> {
            previousState.copy(items = action.items)
        }

        // Every emitted filter state becomes an OnActiveFilterUpdated action, so items always
        // mirror the use case's latest state.
        dispatchAll(
            filterState()
                .map { Action.OnActiveFilterUpdated(it.toList()) },
        )
    }.build()

    /**
     * Read from the provider on each access, so every emission uses the current args.
     */
    private val args: SearchNestedFilterFragment.Args
        get() = argsProvider.get()

    // Options of the tag group selected by the fragment's args.
    private fun FilterState.toList(): List<FilterState.BaseOption.Option<*>> = buildList {
        when (args.type) {
            SearchNestedFilterFragment.Args.Type.Meal -> addAll(this@toList.mealTags.options)
            SearchNestedFilterFragment.Args.Type.Activity -> addAll(this@toList.activityTags.options)
        }
    }

    data class State(
        val items: List<FilterState.BaseOption.Option<*>>? = null,
    )

    sealed interface Action {
        data class OnFilterOptionClicked(val item: FilterState.BaseOption.Option<*>) : Action
        data class OnActiveFilterUpdated(val items: List<FilterState.BaseOption.Option<*>>) : Action
    }
}
