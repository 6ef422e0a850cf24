/*
 * Drives the bolus cancellation screen from a cancellation flow passed in the destination
 * arguments. The first action, dispatched on creation, starts an effect that collects the flow and
 * turns each state into an action. Separate reducers map those actions onto a screen-level
 * CancellationState, and success also stores the delivered amount as locale-formatted text. A
 * failure bypasses the store and calls the arguments' error callback instead.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.resources.tools.ResourceProvider

class BolusCancellationViewModel(
    viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    argsProvider: DestinationArgsProvider<BolusCancellationFragment.Args>,
) : StoreViewModel<BolusCancellationViewModel.Action, BolusCancellationViewModel.State> {

    /**
     * Both fields stay null until the flow reports something; deliveredBolusAmount is only filled
     * by Success and is already formatted for display.
     */
    data class State(
        val cancellationState: CancellationState?,
        val deliveredBolusAmount: String?
    )

    sealed class Action {
        data class SetCancellationFlow(val cancellationFlow: BolusCancellationFlow) : Action()

        object Cancelling : Action()

        object LoadingBolusInformation : Action()

        data class Success(
            val insulinAmount: FixedPointNumber
        ) : Action()
    }

    /**
     * Read once at construction; supplies both the flow to collect and the error callback.
     */
    private val args = argsProvider.get()

    enum class CancellationState {
        CANCELLING_BOLUS,
        LOADING_BOLUS_INFORMATION,
        SUCCESS
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State(
        cancellationState = null, deliveredBolusAmount = null
    )).apply {
        effectScope(viewModelScope)

        // Without this initial action no collection starts and the state never leaves its null
        // values.
        dispatchInitial(Action.SetCancellationFlow(args.bolusCancellationFlow))

        reducer {
            if (action is Action.SetCancellationFlow) {
                val cancellationFlow = action.cancellationFlow
                // Mirrors the flow's states into actions; a failure is handed to the error callback
                singleEffect(COLLECT_CANCELLATION_STATE) {
                    cancellationFlow.cancellationState.collect {
                        // Failed leaves State untouched, so State keeps the last cancellationState
                        // it held.
                        when (it) {
                            BolusCancellationState.Cancelling -> dispatch(Action.Cancelling)
                            BolusCancellationState.LoadingBolusInformation -> dispatch(Action.LoadingBolusInformation)
                            is BolusCancellationState.Success -> dispatch(Action.Success(it.deliveredAmount))
                            is BolusCancellationState.Failed -> args.onError()
                        }
                    }
                }
                // The action only starts the effect; the state itself is unchanged.
                previousState
            } else {
                previousState
            }
        }

        // Each reducer changes State for just one action type and passes all others through
        // unchanged.
        reducer {
            if (action is Action.Cancelling) {
                previousState.copy(cancellationState = CancellationState.CANCELLING_BOLUS)
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.LoadingBolusInformation) {
                previousState.copy(cancellationState = CancellationState.LOADING_BOLUS_INFORMATION)
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Success) {
                // The amount is turned into text here with the current locale, so State holds a
                // ready string that will not follow a later locale change.
                previousState.copy(
                    cancellationState = CancellationState.SUCCESS,
                    deliveredBolusAmount = action.insulinAmount.format(
                        resourceProvider.locale,
                    )
                )
            } else {
                previousState
            }
        }
    }.build()


    companion object {
        // Key under which the collection effect is registered.
        private const val COLLECT_CANCELLATION_STATE = "COLLECT_CANCELLATION_STATE"
    }
}
