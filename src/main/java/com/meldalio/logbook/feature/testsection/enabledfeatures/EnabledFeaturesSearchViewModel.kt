/*
 * Backs a searchable multi-select screen for choosing which EnabledFeature values are on. The
 * store starts from the currently enabled set and the stored recent list, and four reducers each
 * react to one Action type. Search recomputes the filtered list, and ToggleSelection adds or
 * removes a feature, recording it as recent only when it is added. Save writes the selection to
 * EnabledFeatureStore before navigating back, while Back navigates without writing anything.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore

class EnabledFeaturesSearchViewModel(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val recentlyUsedFeaturesStore: RecentlyUsedFeaturesStore,
    private val argsProvider: ComposeDestinationArgsProvider<EnabledFeaturesSearchScreen.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<EnabledFeaturesSearchViewModel.Action, EnabledFeaturesSearchViewModel.State> {

    /**
     * The default for filteredFeatures equals what filterFeatures returns for a blank query, so
     * the first render matches an empty search.
     */
    data class State(
        val query: String = "",
        val selectedFeatures: Set<EnabledFeature> = emptySet(),
        val filteredFeatures: List<EnabledFeature> = EnabledFeature.entries.sortedBy { it.name },
        val recentFeatures: List<EnabledFeature> = emptyList(),
    )

    sealed interface Action {
        data class Search(val query: String) : Action
        data class ToggleSelection(val feature: EnabledFeature) : Action
        data object Save : Action
        data object Back : Action
    }

    /**
     * This is a getter, so argsProvider is asked again each time an effect calls onBack rather
     * than being captured at construction.
     */
    private val args get() = argsProvider.get()

    // Each reducer only handles its own action type and keeps the previous state otherwise.
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            selectedFeatures = enabledFeatureStore.enabledFeatures.value,
            recentFeatures = recentlyUsedFeaturesStore.getRecentFeatures(),
        ),
    ).apply {
        // Gives the effects declared in the Save and Back reducers a scope to run in.
        effectScope(viewModelScope)

        reducer {
            val currentAction = action
            if (currentAction is Action.Search) {
                // The raw query, including spaces, is kept for the text field, while only
                // filtering uses the trimmed form.
                val scope = fork(currentAction, previousState)
                scope.previousState.copy(
                    query = scope.action.query,
                    filteredFeatures = filterFeatures(scope.action.query),
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.ToggleSelection) {
                val scope = fork(currentAction, previousState)
                // A second toggle on the same feature removes it, so two taps restore the original
                // selection.
                val isCurrentlySelected = scope.action.feature in scope.previousState.selectedFeatures
                val newSelection = if (!isCurrentlySelected) {
                    scope.previousState.selectedFeatures + scope.action.feature
                } else {
                    scope.previousState.selectedFeatures - scope.action.feature
                }

                // Recording happens only on selection, so deselecting never reorders or grows the
                // recent list.
                if (!isCurrentlySelected) {
                    recentlyUsedFeaturesStore.addRecentFeature(scope.action.feature)
                }

                scope.previousState.copy(
                    selectedFeatures = newSelection,
                    recentFeatures = if (!isCurrentlySelected) {
                        // Re-read after addRecentFeature so the new entry appears at once, in
                        // whatever order the recent store keeps.
                        recentlyUsedFeaturesStore.getRecentFeatures()
                    } else {
                        scope.previousState.recentFeatures
                    }
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.Save) {
                val scope = fork(currentAction, previousState)
                // Only the serialized forms are persisted; the state itself is returned unchanged.
                enabledFeatureStore.setSerializedEnabledFeatures(
                    scope.previousState.selectedFeatures.map { it.serialized }.toSet()
                )
                // Back navigation is queued after the write above, so the screen closes with the
                // new set already stored.
                scope.immediateEffect {
                    args.onBack()
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.Back) {
                val scope = fork(currentAction, previousState)
                // Leaving through Back discards every toggle made on this screen, because nothing
                // is written to enabledFeatureStore.
                scope.immediateEffect {
                    args.onBack()
                }
                scope.previousState
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Matches against both name and serialized, ignoring case, and always sorts by name; for
     * example a query of " ab " is trimmed to "ab" before matching.
     */
    private fun filterFeatures(query: String): List<EnabledFeature> {
        val trimmedQuery = query.trim()
        return if (trimmedQuery.isEmpty()) {
            EnabledFeature.entries.sortedBy { it.name }
        } else {
            EnabledFeature.entries
                .filter { feature ->
                    feature.name.contains(trimmedQuery, ignoreCase = true) ||
                        feature.serialized.contains(trimmedQuery, ignoreCase = true)
                }
                .sortedBy { it.name }
        }
    }
}
