/*
 * Holds a store whose only state is the info text from the use case, computed once when the view
 * model is built. Login and Logout actions never change that state: each reducer forks the
 * matching action and runs an immediate effect that calls the corresponding callback from the
 * fragment's destination args. Any other action passes through both reducers and returns the
 * previous state.
 */
package com.meldalio.logbook.feature.forcelogin.rochediabetes

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.forcelogin.ProvideForceLoginInfoTextUseCase
import javax.inject.Inject

class RocheDiabetesForceLoginViewModel @Inject constructor(
    private val destinationArgsProvider: DestinationArgsProvider<RocheDiabetesForceLoginFragment.Args>,
    provideForceLoginInfoText: ProvideForceLoginInfoTextUseCase,
    viewModelScope: ViewModelScope,
) : StoreViewModel<RocheDiabetesForceLoginViewModel.Action, RocheDiabetesForceLoginViewModel.State> {

    /**
     * The initial state is built once, so infoText is not refreshed if the use case would later
     * return something else.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            infoText = provideForceLoginInfoText(),
        )
    ).apply {
        // Binds the effects declared by the reducers below to the view model's scope.
        effectScope(viewModelScope)
        // Only reacts to Login; every other action keeps the previous state
        reducer {
            val currentAction = action
            if (currentAction is Action.Login) {
                fork(currentAction, previousState).run {
                    immediateEffect {
                        args.onLogin.invoke()
                    }
                    // Returning the untouched previous state makes the callback the action's only
                    // outcome.
                    previousState
                }
            } else {
                previousState
            }
        }
        // Only reacts to Logout; every other action keeps the previous state
        reducer {
            val currentAction = action
            if (currentAction is Action.Logout) {
                fork(currentAction, previousState).run {
                    immediateEffect {
                        args.onLogout.invoke()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * The provider is queried on every access, so the args are resolved when an effect runs rather
     * than when the store is built.
     */
    private val args: RocheDiabetesForceLoginFragment.Args
        get() = destinationArgsProvider.get()

    data class State(
        val infoText: CharSequence,
    )

    sealed class Action {
        object Login : Action()
        object Logout : Action()
    }
}
