/*
 * Drives a blood sugar unit picker dialog through a store whose three reducers each handle one
 * action. Each emission of the repository's local settings flow becomes a SettingsUpdated action
 * that fills the option map and current selection. Checking an item writes that unit back to local
 * settings, then dispatches DismissDialog through an immediate effect, which sets
 * isDialogDismissed.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.map

class BloodSugarUnitViewModel(
    viewModelScope: ViewModelScope,
    repository: BolusSettingsRepository,
    val bloodSugarFormatter: BloodSugarFormatter,
) : StoreViewModel<BloodSugarUnitViewModel.Action, BloodSugarUnitViewModel.State> {

    sealed interface Action {
        data object DismissDialog : Action
        data class ItemChecked(val bgUnit: BloodSugarUnit, val isChecked: Boolean) : Action
        data class SettingsUpdated(val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?) : Action
    }

    /**
     * All fields start null; isDialogDismissed is only ever set to true, never back to false.
     */
    data class State(
        val availableBloodSugarUnits: Map<BloodSugarUnit, CharSequence>? = null,
        val currentlySelectedBloodSugarUnit: BloodSugarUnit? = null,
        val isDialogDismissed: Boolean? = null,
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)

        // Persists the checked unit and closes the dialog afterwards.
        reducer {
            val currentAction = action
            if (currentAction is Action.ItemChecked) {
                val scope = fork(currentAction, previousState)
                // Unchecking an item is ignored: settings are not written, the state stays the
                // same and the dialog stays open.
                if (scope.action.isChecked) {
                    repository.updateLocalSettings(
                        repository.localSettings().copy(
                            bloodSugarUnit = scope.action.bgUnit
                        )
                    )
                    scope.immediateEffect {
                        this@BloodSugarUnitViewModel.dispatch(Action.DismissDialog)
                    }
                }
                // The state is returned unchanged here; the new selection reaches the state only
                // when the repository flow emits the updated settings as SettingsUpdated.
                scope.previousState
            } else {
                previousState
            }
        }

        // Offers every unit with an example value and selects the stored one.
        reducer {
            val currentAction = action
            if (currentAction is Action.SettingsUpdated) {
                val scope = fork(currentAction, previousState)
                val settings = scope.action.settings
                // Null settings, or settings without a unit, leave the state untouched. If
                // settings hold unit X, the map gets one entry for every BloodSugarUnit value with
                // its formatted example, and X becomes the selection.
                settings?.bloodSugarUnit?.let { bloodSugarUnit ->
                    scope.previousState.copy(
                        availableBloodSugarUnits = BloodSugarUnit.values().associateWith { unit ->
                            bloodSugarFormatter.unitWithExample(unit)
                        },
                        currentlySelectedBloodSugarUnit = bloodSugarUnit,
                    )
                } ?: scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.DismissDialog) {
                // Nothing in this store resets the flag, so once set it stays true.
                fork(currentAction, previousState).previousState.copy(isDialogDismissed = true)
            } else {
                previousState
            }
        }

        /**
         * Every emission is mapped, null settings included; the second reducer then ignores the
         * null ones.
         */
        dispatchAll(repository.localSettingsFlow().map { Action.SettingsUpdated(it) })

        build()
    }
}
