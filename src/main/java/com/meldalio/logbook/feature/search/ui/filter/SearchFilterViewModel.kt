/*
 * Drives a search filter screen through a state store built from three reducers, each of which
 * handles one action type and passes every other action through unchanged. Filter state observed
 * from the use case becomes OnActiveFilterUpdated actions, which are the only way the items list
 * in State is replaced. Clicks and location permission results leave state as it is and queue
 * effects instead. Those effects call the add and remove use cases or the callbacks in the screen
 * args.
 */
package com.meldalio.logbook.feature.search.ui.filter

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionRationaleCoordinator
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.model.FilterState.BaseOption
import com.meldalio.logbook.feature.search.model.FilterState.Status
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment.Args.Type
import kotlinx.coroutines.flow.map

internal class SearchFilterViewModel(
    viewModelScope: ViewModelScope,
    filterState: SearchUseCase.ObserveFilterState,
    private val add: SearchUseCase.AddFilterOption,
    private val remove: SearchUseCase.RemoveFilterOption,
    private val argsProvider: DestinationArgsProvider<SearchFilterFragment.Args>,
) : StoreViewModel<SearchFilterViewModel.Action, SearchFilterViewModel.State> {

    /**
     * Starts with items null, so effects that read items do nothing until the first filter state
     * is reduced.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.OnFilterOptionClicked) {
                val scope = fork(action, previousState)
                // The toggle runs as a queued side effect, so this reducer returns the previous
                // state untouched.
                scope.queuedEffect("on_filter_option_clicked") {
                    toggleFilter(scope.action.item)
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.OnActiveFilterUpdated) {
                val scope = fork(action, previousState)
                // Rebuilds the whole list from the latest FilterState rather than patching single
                // entries.
                scope.previousState.copy(
                    items = scope.action.filterState.toList()
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.LocationPermissionResult) {
                val scope = fork(action, previousState)
                // Captured when the action is reduced, not when the effect runs
                val locationPermissionResult = scope.action.locationPermissionResult
                // Snapshots the items current at reduction time; if no filter state has arrived
                // yet this is null and the location filter is left alone.
                val items = scope.previousState.items
                scope.queuedEffect("location_permission_result") {
                    applyLocationFilter(
                        locationPermissionResult = locationPermissionResult,
                        list = items,
                    )
                }
                scope.previousState
            } else {
                previousState
            }
        }

        val filterStateFlow = filterState()
            .map { Action.OnActiveFilterUpdated(it) }
        // Every emission of the observed filter state is fed back into the store as an action.
        dispatchAll(filterStateFlow)

        // Permission results arrive through the args and are reduced like any other action, not
        // handled inline.
        val locationPermissionResultFlow = args.locationPermissionResultFlow
            .map { Action.LocationPermissionResult(it) }
        dispatchAll(locationPermissionResultFlow)
    }.build()

    /**
     * A getter, so the provider is asked again on every access rather than once.
     */
    private val args get() = argsProvider.get()

    private suspend fun applyLocationFilter(
        locationPermissionResult: LocationPermissionRationaleCoordinator.LocationPermissionResult,
        list: List<BaseOption<*>>?,
    ) {

        // Only plain options are searched, so an option inside a nested group is never matched
        // here.
        val options = list?.filterIsInstance<BaseOption.Option<*>>()?.map { it.filterOption }

        options?.first { it is Filter.FilterOption.CurrentLocation }?.let {

            // A rejection removes the current location option that is already listed, while a
            // grant adds the DEFAULT current location.
            when (locationPermissionResult) {
                is LocationPermissionRationaleCoordinator.LocationPermissionResult.Rejected -> remove(it)
                is LocationPermissionRationaleCoordinator.LocationPermissionResult.Granted -> add(Filter.FilterOption.CurrentLocation.DEFAULT)
            }
        }
    }

    /**
     * The order of these adds is the order of State.items, giving eleven entries with activity
     * tags first and meal tags last.
     */
    private fun FilterState.toList(): List<BaseOption<*>> = buildList {
        add(activityTags)
        add(currentLocation)
        add(hbA1c)
        add(currentTime)
        add(bloodPressure)
        add(weight)
        add(ketones)
        add(targetRange)
        add(hyper)
        add(hypo)
        add(mealTags)
    }

    /**
     * The actions the store reduces: a user click, a new active filter state, and a location
     * permission outcome.
     */
    sealed interface Action {
        data class OnFilterOptionClicked(val item: BaseOption<*>) : Action
        data class OnActiveFilterUpdated(val filterState: FilterState) : Action
        data class LocationPermissionResult(val locationPermissionResult: LocationPermissionRationaleCoordinator.LocationPermissionResult) : Action
    }

    data class State(val items: List<BaseOption<*>>? = null)

    private suspend fun toggleFilter(item: BaseOption<*>) {
        when (item) {
            is BaseOption.NestedOption -> {
                // Which nested screen to open is decided only by the kind of the group's first
                // option.
                val option = item.options.first()
                when (option.filterOption) {
                    is Filter.FilterOption.Activity -> args.onNestedFilter(
                        Type.Activity
                    )

                    is Filter.FilterOption.Meal -> args.onNestedFilter(Type.Meal)
                    else -> {
                    }
                }
            }

            is BaseOption.Option -> when (item.status) {
                Status.Active -> remove(item.filterOption)
                Status.InActive -> {
                    // An inactive current location is not added here; it asks for permission, and
                    // the result comes back as a LocationPermissionResult action that adds it on
                    // grant.
                    if (item.filterOption is Filter.FilterOption.CurrentLocation) args.requestLocationPermission()
                    else add(item.filterOption)
                }

                // Clicking a disabled option has no effect.
                Status.Disabled -> {
                    // nothing
                }
            }
        }
    }
}
