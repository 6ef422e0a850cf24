/*
 * Holds the list of status groups as store state. The list is built once at construction and
 * rebuilt each time UpdateStatus is dispatched. Any other action returns the previous state
 * unchanged.
 */
package com.meldalio.logbook.feature.appstatus

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.common.appstatus.StatusInfo

class StatusViewModel(
    private val createAppStatusUseCase: CreateAppStatusUseCase,
) : StoreViewModel<StatusViewModel.Action, StatusViewModel.State> {
    override val store: Store<Action, State>

    interface Action {
        object UpdateStatus : Action
    }

    /**
     * Entries may be null; the fragment drops them before display.
     */
    data class State(
        val statusInfos: List<StatusInfo?>
    )

    init {
        /**
         * The use case runs once here, so the first state already holds content before any action
         * is dispatched.
         */
        val initialState = State(
            statusInfos = createAppStatusUseCase()
        )

        val builder = InternalStoreBuilder<Action, State>(initialState)

        builder.reducer {
            when (action) {
                is Action.UpdateStatus -> {
                    fork(action, previousState)
                    // A fresh call replaces the whole list, so status values are re-read only on
                    // this action.
                    previousState.copy(
                        statusInfos = createAppStatusUseCase(),
                    )
                }

                else -> previousState
            }
        }

        store = builder.build()
    }
}
