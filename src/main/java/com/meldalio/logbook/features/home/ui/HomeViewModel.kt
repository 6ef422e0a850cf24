/*
 * Holds a store whose state says whether the CGM-to-BGM warning dialog should be shown, starting
 * from the stored preference. On dismissal the reducer sets the preference to false and then
 * builds the new state by reading the preference back, rather than setting the flag directly.
 */
package com.meldalio.logbook.features.home.ui

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.home.logic.usage.CgmToBgmWarningPreferences
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val cgmToBgmWarningPreferences: CgmToBgmWarningPreferences
) : StoreViewModel<HomeViewModel.Action, HomeViewModel.State> {

    sealed class Action {
        object CgmToBgmWarningDialogDismissed : Action()
    }

    data class State(val shouldShowCgmToBgmWarning: Boolean)

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(getInitialState()).apply {
        reducer {
            when (action) {
                is Action.CgmToBgmWarningDialogDismissed -> {
                    fork(action, previousState)
                    cgmToBgmWarningPreferences.shouldWarningBeShown = false
                    // The copy starts from the view model's current state, not previousState, and
                    // re-reads the flag from the preference so the state matches whatever the
                    // setter stored.
                    this@HomeViewModel.currentState.copy(shouldShowCgmToBgmWarning = cgmToBgmWarningPreferences.shouldWarningBeShown)
                }
                else -> previousState
            }
        }
    }.build()

    /**
     * This runs while the store property is being initialized, so the preference is read at
     * construction time.
     */
    private fun getInitialState(): State = State(
        shouldShowCgmToBgmWarning = cgmToBgmWarningPreferences.shouldWarningBeShown
    )
}
