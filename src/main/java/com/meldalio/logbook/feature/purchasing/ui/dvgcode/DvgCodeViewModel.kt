/*
 * Holds one visibility flag in a store. The state starts hidden, each Refresh action recomputes
 * the flag from DvgEnterCodeVisibility, and any other action leaves the state unchanged.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import javax.inject.Inject

class DvgCodeViewModel @Inject constructor(
    private val dvgEnterCodeVisibility: DvgEnterCodeVisibility,
) : StoreViewModel<DvgCodeViewModel.Action, DvgCodeViewModel.State> {

    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State(isVisible = false)).apply {
            // The reducer is the only place isVisible changes, so without this dispatch the state
            // would stay at its initial false.
            dispatchOnStateCollect(Action.Refresh)

            reducer {
                if (action is Action.Refresh) {
                    fork(action, previousState).previousState
                        .copy(isVisible = dvgEnterCodeVisibility.isVisible())
                } else {
                    previousState
                }
            }
        }.build()

    sealed class Action {
        object Refresh : Action()
    }

    data class State(val isVisible: Boolean)
}
