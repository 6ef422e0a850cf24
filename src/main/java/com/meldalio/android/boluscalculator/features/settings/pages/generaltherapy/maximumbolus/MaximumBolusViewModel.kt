/*
 * Runs the maximum bolus settings page as a store of actions and state. Typed values update
 * maxBolus and show an error when outside the inclusive boundaries (1 to 50 by default). Stored
 * settings flow back in as SettingsUpdated. Validation requests for this page run validatePage,
 * which saves the value and reports the page validated only when it is in range. Each reducer
 * returns previousState for actions it does not handle.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus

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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class MaximumBolusViewModel(
    viewModelScope: ViewModelScope,
    private val pageValidator: BolusSettingsPageValidator,
    private val bolusSettingsRepository: BolusSettingsRepository,
) : StoreViewModel<MaximumBolusViewModel.Action, MaximumBolusViewModel.State> {

    internal val page: GeneralTherapyPage = GeneralTherapyPage.MaximumBolus

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)
        reducer {
            // The value is stored even when invalid; only the error flag reflects the range, so
            // with boundaries 1..50 a value of 60 sets isErrorVisible to true and 25 clears it,
            // and a null value counts as outside the range.
            if (action is Action.MaxBolus) {
                fork(action, previousState).run {
                    val maxBolusAction = action
                    previousState.copy(
                        maxBolus = maxBolusAction.value,
                        isErrorVisible = !(previousState.boundaries.minValue..previousState.boundaries.maxValue)
                            .contains(maxBolusAction.value)
                    )
                }
            } else previousState
        }
        reducer {
            if (action is Action.ValidatePage) {
                fork(action, previousState).run {
                    // The state stays unchanged; if the validator then emits this page on
                    // requestedPageValidation, the flow below turns it into RequestPageValidation,
                    // which does the actual check.
                    previousState.also {
                        pageValidator.requestPageValidation(page)
                    }
                }
            } else previousState
        }
        reducer {
            if (action is Action.RequestPageValidation) {
                fork(action, previousState).run { validatePage(previousState) }
            } else previousState
        }
        reducer {
            if (action is Action.SettingsUpdated) {
                fork(action, previousState).run {
                    val settingsAction = action
                    // Returns the same state instance when the stored value already matches, so an
                    // echo of the value this page just saved changes nothing.
                    if(previousState.maxBolus != settingsAction.maxBolus) previousState.copy(
                        maxBolus = settingsAction.maxBolus
                    ) else previousState
                }
            } else previousState
        }
        // Null settings and a null maxBolus are dropped and repeats are skipped, so
        // SettingsUpdated always carries a value that differs from the one before it.
        dispatchAll(
            bolusSettingsRepository.localSettingsFlow()
                .mapNotNull { it?.maxBolus }
                .distinctUntilChanged()
                .map { Action.SettingsUpdated(it) }
        )
        // Commands for other pages map to null in filterPage and are dropped here.
        dispatchAll(pageValidator.requestedPageValidation().filterPage()
            .map { Action.RequestPageValidation })
        build()
    }

    // Emits this page whenever validation is requested for it.
    private fun Flow<PageCommand?>.filterPage(): Flow<GeneralTherapyPage> =
        mapNotNull { command -> if (command == page) page else null }

    /**
     * onValid runs before the error flag is cleared and only when maxBolus is non-null and within
     * the boundaries; otherwise nothing is saved and the error is shown.
     */
    private fun validateInput(state: State, onValid: () -> Unit): State{
        val range = state.boundaries.minValue..state.boundaries.maxValue
        return if (state.maxBolus != null && range.contains(state.maxBolus)) {
            onValid()
            state.copy(isErrorVisible = false)
        } else {
            state.copy(isErrorVisible = true)
        }
    }

    private fun validatePage(state: State): State {
        return validateInput(state) {
            // Copying the current settings keeps every other field and replaces only maxBolus.
            val currentSettings = bolusSettingsRepository.localSettings()
            bolusSettingsRepository.updateLocalSettings(
                currentSettings.copy(maxBolus = state.maxBolus)
            )
            pageValidator.validated(GeneralTherapyPage.MaximumBolus)
        }
    }

    sealed interface Action {
        data class MaxBolus(val value: Int?) : Action
        data object ValidatePage : Action
        data object RequestPageValidation : Action
        data object ValidateInput : Action
        data class SettingsUpdated(val maxBolus: Int) : Action
    }

    data class Boundaries(
        val minValue: Int,
        val maxValue: Int,
    )

    /**
     * Starts with no value and no error, so an untouched page fails validation until a value is
     * entered or arrives from settings.
     */
    data class State(
        val maxBolus: Int? = null,
        val boundaries: Boundaries = Boundaries(1, 50),
        val isErrorVisible: Boolean = false
    )
}
