/*
 * Keeps a from/to date-time range in a store that starts on the current day. Each action replaces
 * one end of the range through its own reducer. Each reducer hands back the previous state
 * unchanged for actions it doesn't match, so neither one touches the other's field.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class SimpleLogEntryAdapterTestViewModel :
    StoreViewModel<SimpleLogEntryAdapterTestViewModel.Action, SimpleLogEntryAdapterTestViewModel.State> {

    interface Action {
        data class SetDateTimeFrom(val from: ZonedDateTime) : Action
        data class SetDateTimeTo(val to: ZonedDateTime) : Action
    }

    data class State(
        val from: ZonedDateTime,
        val to: ZonedDateTime,
    )

    /**
     * Built once when the view model is created, so the clock is read only then.
     */
    override val store: Store<Action, State> = run {
        // The initial range covers the current day, from midnight to the next midnight.
        val now = CurrentTime.nowZonedDateTime
        /**
         * plusDays runs before truncation: at 14:30 on day D, from is D 00:00 and to is D+1 00:00.
         */
        val builder = InternalStoreBuilder<Action, State>(
            State(
                from = now.truncatedTo(ChronoUnit.DAYS),
                to = now.plusDays(1).truncatedTo(ChronoUnit.DAYS),
            )
        )
        builder.reducer {
            if (action is Action.SetDateTimeFrom) {
                val scope = fork(action, previousState)
                scope.previousState.copy(from = scope.action.from)
            } else {
                previousState
            }
        }
        builder.reducer {
            if (action is Action.SetDateTimeTo) {
                val scope = fork(action, previousState)
                scope.previousState.copy(to = scope.action.to)
            } else {
                previousState
            }
        }
        builder.build()
    }
}
