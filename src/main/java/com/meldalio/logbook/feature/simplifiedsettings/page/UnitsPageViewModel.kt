/*
 * Backs a settings page that holds the chosen glucose and carbs units and a formatted list of the
 * offered carbs units in one store. Actions sent to the store pass through two reducers: one
 * rebuilds the carbs list on refresh, and the other records selections. A glucose selection also
 * goes to the selected-unit store right away, but both therapy display units are written only when
 * save runs. Validity is derived from the state and becomes true once both units are chosen.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UnitsPageViewModel(
    viewModelScope: ViewModelScope,
    private val carbsMeasurementStore: CarbsMeasurementStore,
    private val carbsFormatter: CarbsFormatter,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val selectedGlucoseUnitStore: SelectedGlucoseUnitStore,
) : StoreViewModel<UnitsPageViewModel.Action, UnitsPageViewModel.State>, Page, Validatable, Savable {

    override val trackableName: String = "units"

    /**
     * The state starts with no units selected and an empty carbs list, so RefreshCarbsUnits must
     * be dispatched before any carbs options exist to show.
     */
    override val store = Store<Action, State>(State()) {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.RefreshCarbsUnits) {
                val formatCarbsUnit = { unit: CarbsUnit ->
                    unit to carbsFormatter.formatUnit(unit)
                }

                val availableCarbsUnits = carbsMeasurementStore.availableTherapyDisplayUnits

                // Compares as sets, which ignores order and duplicates: available {A, B} against a
                // list holding B then A leaves the state unchanged, while any added or missing
                // unit rebuilds the whole list.
                if (availableCarbsUnits != previousState.carbsUnitsFormatted.map { it.first }.toSet()) {
                    previousState.copy(
                        carbsUnitsFormatted = availableCarbsUnits.map(formatCarbsUnit),
                    )
                } else {
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.SelectCarbsUnit -> previousState.copy(
                    selectedCarbsUnit = action.unit,
                )

                is Action.SelectGlucoseUnit -> {
                    // This side effect runs inside the reducer, so the selected-unit store learns
                    // the choice at once, before save() and whether or not the page is valid.
                    selectedGlucoseUnitStore.updateGlucoseConcentrationUnit(action.unit)
                    previousState.copy(
                        selectedGlucoseUnit = action.unit,
                    )
                }

                else -> previousState
            }
        }
    }

    override fun isValid(): StateFlow<Boolean> = isValidState

    /**
     * Started eagerly, so it holds false from construction until the state emits, and it turns
     * true only when both selections are non-null.
     */
    private val isValidState: StateFlow<Boolean> = state.map { state ->
        state.selectedGlucoseUnit != null && state.selectedCarbsUnit != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun save() {
        // Glucose is written before carbs is checked, so a missing carbs unit throws
        // IllegalArgumentException after the glucose unit has already been stored.
        glucoseConcentrationMeasurementStore.therapyDisplayUnit =
            requireNotNull(state.value.selectedGlucoseUnit) {
                "Glucose unit must be selected before saving units settings."
            }
        carbsMeasurementStore.therapyDisplayUnit =
            requireNotNull(state.value.selectedCarbsUnit) {
                "Carbs unit must be selected before saving units settings."
            }
    }

    data class State(
        val selectedGlucoseUnit: GlucoseConcentrationUnit? = null,
        val selectedCarbsUnit: CarbsUnit? = null,
        val carbsUnitsFormatted: List<Pair<CarbsUnit, String>> = emptyList(),
    )

    sealed interface Action {
        data class SelectGlucoseUnit(val unit: GlucoseConcentrationUnit) : Action
        data class SelectCarbsUnit(val unit: CarbsUnit) : Action

        /**
         * Re-reads the available therapy display carbs units and updates the
         * formatted list when they differ from the current one.
         */
        data object RefreshCarbsUnits : Action
    }
}
