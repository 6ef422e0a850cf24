/*
 * Backs the acting-time settings page with a state store. Edits are written into the repository's
 * local settings, and the state changes only when the repository's local settings flow emits, so
 * the shown value follows the repository rather than the typed input. Validation requests from the
 * page validator are narrowed to this page and answered by calling the validator with it.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class ActingTimeViewModel(
    viewModelScope: ViewModelScope,
    private val repository: BolusSettingsRepository,
    private val pageValidator: BolusSettingsPageValidator,
    private val timeFormatter: TimeFormatter,
) : StoreViewModel<ActingTimeViewModel.Action, ActingTimeViewModel.State> {

    private val page = GeneralTherapyPage.ActingTime

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        // Effects and the dispatched flows below run in the given view model scope.
        effectScope(viewModelScope)

        // User updated the acting time field
        reducerFor<Action.TimeChanged> {
            // Reads the current local settings and copies them with only the duration replaced;
            // the new value reaches the state later through SettingsUpdated.
            repository.updateLocalSettings(
                repository.localSettings().copy(activeDurationMins = action.time)
            )
            previousState
        }

        // Request to validate the page
        reducerFor<Action.RequestPageValidation> {
            // State is unchanged; validation is handed back to the validator for this page.
            pageValidator.validated(page)
            previousState
        }

        // Settings have been updated
        reducerFor<Action.SettingsUpdated> {
            // A null settings object or a null duration leaves the previous state as it is.
            val actingTime = action.settings?.activeDurationMins ?: return@reducerFor previousState
            previousState.copy(actingTimeString = timeFormatter.formatTime(actingTime), actingTime = actingTime.toShort())
        }

        dispatchAll(repository.localSettingsFlow().map { Action.SettingsUpdated(it) })
        dispatchAll(pageValidator.requestedPageValidation().filterPage().map { Action.RequestPageValidation })
        build()
    }

    // Passes on only the commands addressed to this page
    private fun Flow<PageCommand>.filterPage(): Flow<GeneralTherapyPage> =
        mapNotNull { command -> page.takeIf { command == page } }

    /**
     * Both fields stay null until the first settings emission carries a duration.
     */
    data class State(
        val actingTimeString: String? = null,
        val actingTime: Short? = null,
    )

    sealed interface Action {
        data object RequestPageValidation : Action
        data class SettingsUpdated(val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?) : Action
        data class TimeChanged(val time: Short) : Action
    }
}
