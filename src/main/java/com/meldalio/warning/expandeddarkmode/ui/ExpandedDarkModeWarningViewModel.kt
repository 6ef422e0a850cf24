/*
 * Backs the expanded dark mode warning screen with a store whose only state is a markdown
 * description, resolved once when the view model is built. Two reducers are chained, and each
 * answers one action by launching an effect in viewModelScope. The effects send tracking events
 * and call navigation callbacks taken from the destination args. Confirming also stores the user's
 * answer and asks the use case to recheck.
 */
package com.meldalio.warning.expandeddarkmode.ui

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeTrack
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore

class ExpandedDarkModeWarningViewModel(
    viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ExpandedDarkModeWarningScreen.Args>,
    private val expandedDarkModeWarningStore: ExpandedDarkModeWarningStore,
    private val shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
    resourceProvider: ResourceProvider,
) : StoreViewModel<ExpandedDarkModeWarningViewModel.Action, ExpandedDarkModeWarningViewModel.State> {

    /**
     * A getter, not a stored value, so each effect reads the args from the provider at the moment
     * it runs.
     */
    private val args get() = destinationArgsProvider.get()

    sealed interface Action {
        data object OpenSettings : Action
        data object ConfirmNotInUse : Action
    }

    data class State(
        val description: CharSequence,
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            description = resourceProvider.getMarkdown(R.string.darkTheme_expanded_warning_description)
        )
    ).apply {
        /**
         * Effects launched by launchEffect in the reducers below run in this scope.
         */
        effectScope(viewModelScope)

        // Each reducer keeps the state unchanged and only launches its side effect
        reducer {
            // Actions other than OpenSettings return previousState untouched, so the second
            // reducer can still handle ConfirmNotInUse.
            if (action is Action.OpenSettings) {
                fork(action, previousState).run {
                    launchEffect {
                        // Tracking is sent before the settings callback fires.
                        ExpandedDarkModeTrack.openSettingsClicked()
                        args.onGoToSettings.invoke()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.ConfirmNotInUse) {
                fork(action, previousState).run {
                    launchEffect {
                        // The flag is stored before triggerRecheck is called, and the screen's
                        // onConfirmNotInUse callback runs only after both.
                        expandedDarkModeWarningStore.hasUserConfirmedExpandedDarkModeWarning = true
                        ExpandedDarkModeTrack.understandClicked()
                        shouldShowExpandedDarkModeWarning.triggerRecheck()
                        args.onConfirmNotInUse.invoke()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

}
