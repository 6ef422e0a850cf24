/*
 * Holds the start and end time being edited for an alarm time block, in a store whose reducer
 * replaces both times on each update action.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import java.time.LocalTime

class EditTimeBlockViewViewModel(
    initialState: State
) : StoreViewModel<EditTimeBlockViewViewModel.Action, EditTimeBlockViewViewModel.State> {

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(initialState).run {
        reducer {
            if (action is Action.UpdateTimeBlock) {
                val scope = fork(action, previousState)

                // Both times are copied as given, nulls included; no ordering or equality check
                // happens here, only in updatedTimeBlock.
                scope.previousState.copy(
                    startTime = (scope.action as Action.UpdateTimeBlock).startTime,
                    endTime = (scope.action as Action.UpdateTimeBlock).endTime
                )
            } else {
                previousState
            }
        }
        // run returns this last expression, so the built store becomes the property's value.
        build()
    }

    data class State(
        val startTime: LocalTime?,
        val endTime: LocalTime?,
    )

    sealed class Action {
        data class UpdateTimeBlock(
            val startTime: LocalTime?,
            val endTime: LocalTime?,
        ) : Action()
    }
}
