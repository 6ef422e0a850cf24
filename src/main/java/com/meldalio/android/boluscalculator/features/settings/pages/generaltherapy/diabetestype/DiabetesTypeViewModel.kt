/*
 * Backs a dialog for choosing the diabetes type, driven by a store whose state changes only
 * through its reducers. The repository's local-settings flow is dispatched as SettingsUpdated,
 * which fills the labelled options and the current selection. Checking an item writes the type
 * into the local settings and then dispatches DismissDialog. The new selection reaches the state
 * only through the flow.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.store
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.map

class DiabetesTypeViewModel(
    viewModelScope: ViewModelScope,
    repository: BolusSettingsRepository,
    diabetesTypeFormatter: DiabetesTypeFormatter,
) : StoreViewModel<DiabetesTypeViewModel.Action, DiabetesTypeViewModel.State> {

    /**
     * Null fields mean nothing has loaded yet; isDialogDismissed stays null until DismissDialog
     * sets it to true, and no reducer resets it.
     */
    data class State(
        val availableDiabetesTypes: Map<DiabetesType, String>? = null,
        val currentlySelectedDiabetesType: DiabetesType? = null,
        val isDialogDismissed: Boolean? = null,
    )

    sealed interface Action {
        data object DismissDialog : Action

        data class ItemChecked(
            val diabetesType: DiabetesType,
            val isChecked: Boolean,
        ) : Action

        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?,
        ) : Action
    }

    override val store: Store<Action, State> = store<Action, State>(State()) {
        effectScope(viewModelScope)

        reducerFor<Action.ItemChecked> {
            // Unchecked events change nothing.
            if (action.isChecked) {
                repository.updateLocalSettings(
                    repository.localSettings().copy(
                        diabetesType = action.diabetesType
                    )
                )
                // Close the dialog once a type has been picked.
                immediateEffect { dispatch(Action.DismissDialog) }
            }
            // The state is left unchanged here; the new type appears once the settings flow emits
            // and SettingsUpdated runs.
            previousState
        }

        reducerFor<Action.SettingsUpdated> {
            // Every enum value gets a label from the formatter, so the option list never depends
            // on the settings content.
            val availableDiabetesTypes = DiabetesType.values().associateWith {
                diabetesTypeFormatter.unit(it)
            }

            val currentDiabetesType = action.settings?.diabetesType
            // If the settings or their type are null, the previous selection is kept while the
            // labels are still refreshed.
            currentDiabetesType?.let {
                previousState.copy(
                    availableDiabetesTypes = availableDiabetesTypes,
                    currentlySelectedDiabetesType = it
                )
            } ?: previousState.copy(
                availableDiabetesTypes = availableDiabetesTypes
            )
        }

        reducerFor<Action.DismissDialog> {
            previousState.copy(isDialogDismissed = true)
        }

        // Every change of the local settings is fed back into the store.
        dispatchAll(repository.localSettingsFlow().map { Action.SettingsUpdated(it) })
    }
}
