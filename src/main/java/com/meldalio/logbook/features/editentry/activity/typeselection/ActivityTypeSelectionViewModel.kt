/*
 * Drives a screen for picking an activity type through a store whose reducers each handle one
 * Action and pass every other action through unchanged. On start the store dispatches the recent
 * types once, and only after that flow completes does it dispatch LocaleChanged, once at once and
 * again on every later locale change. The locale reducer rebuilds a mutable sorted list of
 * localised names that search filtering reads later, so Search results depend on a LocaleChanged
 * having run first. Selecting and closing are passed to callbacks from the navigation args as
 * immediate effects.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.activity.ActivityTypeFormatter
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import com.meldalio.logbook.features.editentry.activity.RecentActivityTypesUseCase
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ActivityTypeSelectionViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<ActivityTypeSelectionScreen.Args>,
    private val recentActivityTypesUseCase: RecentActivityTypesUseCase,
    private val activityTypeFormatter: ActivityTypeFormatter,
    private val localeChangeListener: LocaleChangeListener,
    viewModelScope: ViewModelScope
) : StoreViewModel<ActivityTypeSelectionViewModel.Action, ActivityTypeSelectionViewModel.State> {

    /**
     * A getter, so the provider is asked again on every access rather than once at construction.
     */
    private val args get() = argsProvider.get()

    // Filled on every locale change, including the initial one emitted on start.
    private var allActivityTypesSortedByName: List<LocalisedActivityType> = emptyList()

    /**
     * Cold flow: the use case runs when the store collects it and emits one list.
     */
    private val recentActivityFlow = flow {
        emit(recentActivityTypesUseCase())
    }

    /**
     * At construction the shared list is still empty, so the screen shows no types until the first
     * LocaleChanged is reduced.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            selectedActivityType = args.selectedType,
            query = "",
            displayedActivityTypes = allActivityTypesSortedByName
        )
    ).apply {
        effectScope(viewModelScope)

        // onCompletion makes RecentActivitiesLoaded come before the first LocaleChanged, and
        // onStart supplies that first LocaleChanged without waiting for a real locale change.
        dispatchAll(
            recentActivityFlow
                .map<List<ActivityType>, Action> { Action.RecentActivitiesLoaded(it) }
                .onCompletion {
                    emitAll(
                        localeChangeListener.localeChanged
                            .onStart { emit(Unit) }
                            .map { Action.LocaleChanged }
                    )
                }
        )

        reducer {
            val currentAction = action
            if (currentAction is Action.LocaleChanged) {
                fork(currentAction, previousState).run {
                    // UNKNOWN is left out of browsing and search, and sorting by localised name
                    // means the order can differ per locale.
                    allActivityTypesSortedByName = ActivityType.entries.asSequence()
                        .filter { it != ActivityType.UNKNOWN }
                        .localise()
                        .sortedBy { it.name }
                        .toList()
                    // The query is cleared because the displayed list is reset to every type; an
                    // old query would no longer match what is shown.
                    previousState.copy(
                        query = "",
                        displayedActivityTypes = allActivityTypesSortedByName,
                        recentActivityTypes = previousState.recentActivityTypes.map { activityType ->

                            val newActivityType =
                                allActivityTypesSortedByName.firstOrNull { newActivity -> newActivity.value == activityType.value }
                            // Recent entries are matched by enum value, and one with no match,
                            // such as UNKNOWN, keeps the name it already had.
                            newActivityType?.let { newActivity ->
                                activityType.copy(
                                    name = newActivity.name
                                )
                            } ?: activityType
                        }
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.RecentActivitiesLoaded) {
                fork(currentAction, previousState).run {
                    // Names come from the formatter as it stands when the list arrives; a later
                    // LocaleChanged renames them.
                    previousState.copy(recentActivityTypes = action.recentActivityTypes.localise())
                }
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.Search) {
                fork(currentAction, previousState).run {
                    // The query is stored as typed, while the displayed list is derived from the
                    // locale reducer's shared list.
                    previousState.copy(
                        query = action.query,
                        displayedActivityTypes = filterActivities(action.query)
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.SelectActivityType) {
                fork(currentAction, previousState).run {
                    immediateEffect {
                        // Passes the bare enum value, or null when the action carries no type.
                        args.onSelectedActivityType.invoke(action.activityType?.value)
                    }
                    previousState.copy(selectedActivityType = action.activityType?.value)
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.Close) {
                fork(currentAction, previousState).run {
                    immediateEffect {
                        args.onClose.invoke()
                    }
                    // Close only fires the callback; state is returned unchanged.
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    data class State(
        val selectedActivityType: ActivityType? = null,
        val query: String = "",
        val displayedActivityTypes: List<LocalisedActivityType> = emptyList(),
        val recentActivityTypes: List<LocalisedActivityType> = emptyList(),
    )

    sealed interface Action {
        data class Search(val query: String) : Action
        data class SelectActivityType(val activityType: LocalisedActivityType?) : Action
        data class RecentActivitiesLoaded(val recentActivityTypes: List<ActivityType>) : Action
        data object LocaleChanged : Action
        data object Close : Action
    }

    /**
     * Reads the list built by the last LocaleChanged, so results follow the current locale.
     */
    private fun filterActivities(query: String): List<LocalisedActivityType> {
        // A blank query such as "  " shows every type instead of matching on spaces.
        if (query.isBlank()) return allActivityTypesSortedByName
        // Case-insensitive substring match on the localised name, so "AB" matches "cab".
        return allActivityTypesSortedByName.filter { it.name.contains(query, ignoreCase = true) }
    }

    data class LocalisedActivityType(
        val value: ActivityType,
        val name: String,
    )

    /**
     * Sequence form used by the lazy locale pipeline before sorting.
     */
    private fun Sequence<ActivityType>.localise() =
        map { LocalisedActivityType(it, activityTypeFormatter.formatActivityType(it)) }

    /**
     * List form used for the recent types, which arrive as a list.
     */
    private fun List<ActivityType>.localise() =
        map { LocalisedActivityType(it, activityTypeFormatter.formatActivityType(it)) }
}
