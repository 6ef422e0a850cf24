/*
 * Handles YearOfDiagnosisPicked by checking the picked year against the current year and then
 * starting setYearOfDiagnosisEffect with it under "set_yearofdiagnosis", a key shared with
 * YearOfDiagnosisDeletedReducer. The state itself is returned unchanged.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import com.meldalio.time.core.CurrentTime

internal class YearOfDiagnosisPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope<Action, State>) -> Any? {

    override fun invoke(reducer: ReductionScope<Action, State>): Any? {
        return if (reducer.action is Action.YearOfDiagnosisPicked) {
            val forkedReducer = reducer.fork(action = reducer.action, state = reducer.previousState)

            val year = (forkedReducer.action as Action.YearOfDiagnosisPicked).year

            // require throws IllegalArgumentException before any effect is started when year.value
            // lies past the year of CurrentTime.nowZonedDateTime. A year equal to the current one
            // passes, and one a year later fails.
            require(year.value <= CurrentTime.nowZonedDateTime.year) {
                "diagnosis year cannot be in the future"
            }

            forkedReducer.restartEffect(
                "set_yearofdiagnosis",
                setYearOfDiagnosisEffect(
                    dispatcherProvider,
                    viewModel,
                    year
                )
            )

            forkedReducer.previousState
        } else {
            reducer.previousState
        }
    }
}
