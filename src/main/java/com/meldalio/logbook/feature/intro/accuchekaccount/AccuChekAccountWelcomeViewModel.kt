/*
 * Maps each action from the welcome sheet to one callback in the destination's args and keeps no
 * screen state, since the state type is Unit. The store has four reducers, and each one reacts to
 * a single Action type by scheduling an immediateEffect that calls the matching callback. Every
 * other action passes through a reducer with the state unchanged. Effects run in viewModelScope,
 * and they read the args when they execute rather than when the view model is built.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

internal class AccuChekAccountWelcomeViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<AccuChekAccountWelcomeBottomSheetScreen.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AccuChekAccountWelcomeViewModel.Action, Unit> {

    /**
     * Each action maps to exactly one args callback: SignUpWithAccuChekAccount to
     * onSignUpWithAccuChekAccount, SignInWithAccuChekAccount to onLoginWithAccuChekAccount,
     * SignInWithMeldaLio to onLoginWithMeldaLio, and Dismiss to onDismissed.
     */
    sealed interface Action {
        data object SignUpWithAccuChekAccount : Action
        data object SignInWithAccuChekAccount : Action
        data object SignInWithMeldaLio : Action
        data object Dismiss : Action
    }

    /**
     * Unit serves as both the initial and the only state, so reducers exist here only to attach
     * effects to actions.
     */
    override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {
        effectScope(viewModelScope)
        reducer {
            if (action is Action.SignUpWithAccuChekAccount) {
                // fork ties the effect to this action and state. The reducer then returns Unit, so
                // the state never changes.
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    args.onSignUpWithAccuChekAccount()
                }
                scope.previousState
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.SignInWithAccuChekAccount) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    args.onLoginWithAccuChekAccount()
                }
                scope.previousState
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.SignInWithMeldaLio) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    args.onLoginWithMeldaLio()
                }
                scope.previousState
                Unit
            } else {
                previousState
            }
        }
        reducer {
            if (action is Action.Dismiss) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    args.onDismissed()
                }
                scope.previousState
                Unit
            } else {
                previousState
            }
        }
    }.build()

    /**
     * The property has no backing field, so each access calls the provider again. The effects
     * above can refer to it without depending on the order in which the properties are
     * initialised.
     */
    private val args: AccuChekAccountWelcomeBottomSheetScreen.Args get() = destinationArgsProvider.get()
}
