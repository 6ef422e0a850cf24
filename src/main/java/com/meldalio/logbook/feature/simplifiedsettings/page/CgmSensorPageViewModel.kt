/*
 * Drives a settings page where the user picks a glucose sensor from a list, picks "other", or says
 * they wear none. Actions go to a store whose reducers each rewrite State for a single action
 * type, and the sensor list comes from the LoadCgmSensors action passed to dispatchInitial. A
 * StateFlow derived from the store's state reports whether any choice has been made. save reads
 * the current state value, so it reflects the last reduced action.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CgmSensorPageViewModel(
    viewModelScope: ViewModelScope,
    getGlucoseSensors: GetAvailableSettingsGlucoseSensorsUseCase,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
) : StoreViewModel<CgmSensorPageViewModel.Action, CgmSensorPageViewModel.State>, Page, Validatable, Savable {

    /**
     * At most one of selectedCgmSensor, isOtherSelected and isDoNotWearSelected is set: the
     * initial State sets none, and each selection reducer sets its own field and clears the other
     * two.
     */
    data class State(
        val isHeaderVisible: Boolean = true,
        val availableCgmSensors: List<SettingsGlucoseSensor> = emptyList(),
        val selectedCgmSensor: SettingsGlucoseSensor? = null,
        val isOtherSelected: Boolean = false,
        val isDoNotWearSelected: Boolean = false,
    )

    sealed interface Action {
        /**
         * Chooses between the full sorted sensor list and a list holding only
         * ROCHE_ACCUCHEK_SMARTGUIDE.
         */
        data class LoadCgmSensors(val type: ListType) : Action {
            enum class ListType {
                ALL,
                ROCHE_ACCUCHEK_SMARTGUIDE_ONLY,
            }
        }

        data class SelectSensor(val sensor: SettingsGlucoseSensor) : Action
        data object SelectOther : Action
        data object SelectDoNotWear : Action
        data class SetHeaderVisible(val isVisible: Boolean) : Action
    }

    override val trackableName = "glucosesensor"

    // Each reducer handles only its own action type and otherwise keeps the previous state.
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)
        // The ALL variant is passed here, so the first load uses the full sensor list rather than
        // the single-sensor one.
        dispatchInitial(Action.LoadCgmSensors(Action.LoadCgmSensors.ListType.ALL))

        reducer {
            if (action is Action.LoadCgmSensors) {
                val scope = fork(action, previousState)
                when (scope.action.type) {
                    // getGlucoseSensors is called inside the reducer, so each LoadCgmSensors with
                    // ALL fetches the list again, ordered by each sensor's item value.
                    Action.LoadCgmSensors.ListType.ALL -> scope.previousState.copy(
                        availableCgmSensors = getGlucoseSensors().sortedBy { it.item },
                    )

                    // The list is replaced and the current selection is kept, even if that sensor
                    // is not in the new list.
                    Action.LoadCgmSensors.ListType.ROCHE_ACCUCHEK_SMARTGUIDE_ONLY -> scope.previousState.copy(
                        availableCgmSensors = listOf(SettingsGlucoseSensor.ROCHE_ACCUCHEK_SMARTGUIDE),
                    )
                }
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SelectSensor) {
                val scope = fork(action, previousState)
                // Example: with "other" selected, SelectSensor(s) gives selectedCgmSensor = s and
                // both flags false.
                scope.previousState.copy(
                    selectedCgmSensor = scope.action.sensor,
                    isOtherSelected = false,
                    isDoNotWearSelected = false,
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SelectOther) {
                // Clearing selectedCgmSensor means a later save writes null.
                fork(action, previousState).previousState.copy(
                    selectedCgmSensor = null,
                    isOtherSelected = true,
                    isDoNotWearSelected = false,
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SelectDoNotWear) {
                fork(action, previousState).previousState.copy(
                    selectedCgmSensor = null,
                    isOtherSelected = false,
                    isDoNotWearSelected = true,
                )
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SetHeaderVisible) {
                val scope = fork(action, previousState)
                scope.previousState.copy(isHeaderVisible = scope.action.isVisible)
            } else {
                previousState
            }
        }

        build()
    }

    override fun isValid(): StateFlow<Boolean> = isValidState

    /**
     * The page is valid once any one of the three choices is set. The initial State has none set,
     * so the first mapped value is false, the same as initialValue. Eagerly starts collecting at
     * construction, so the value is current before anyone collects it.
     */
    private val isValidState = state
        .map { it.selectedCgmSensor != null || it.isOtherSelected || it.isDoNotWearSelected }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    override fun save() {
        // Only the sensor is written. With "other", "do not wear" or no choice, null is stored, so
        // those cases end up the same in the device store.
        userTherapyDeviceStore.cgmSensor = state.value.selectedCgmSensor
    }
}
