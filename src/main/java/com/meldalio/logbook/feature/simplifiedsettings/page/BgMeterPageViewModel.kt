/*
 * Backs a settings page where the user picks blood glucose meters, says "other", or says they wear
 * none. A store built from several reducers holds the page state: each reducer handles one Action
 * type and passes any other action through unchanged. LoadMeters is dispatched on creation to fill
 * the list of available meters. The selection reducers keep the three choices from overlapping,
 * isValid reports whether any choice was made, and save writes only the chosen meters to the user
 * therapy device store.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeter
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class BgMeterPageViewModel(
    viewModelScope: ViewModelScope,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val simplifiedSettingsBgMeterProvider: SimplifiedSettingsBgMeterProvider,
    private val userTherapyDeviceStore: UserTherapyDeviceStore
) : StoreViewModel<BgMeterPageViewModel.Action, BgMeterPageViewModel.State>, Page, Validatable, Savable {
    override val trackableName = "meterSelection"

    sealed interface Action {
        data object LoadMeters : Action
        data class SetHeaderVisible(val isVisible: Boolean) : Action
        data object SelectOther : Action
        data object SelectDoNotWear : Action
        data class SetDoNotWearVisible(val isVisible: Boolean) : Action
        data class ToggleMeter(val meter: SimplifiedSettingsBgMeter) : Action
        data class SelectMeters(val selectedMeters: List<SimplifiedSettingsBgMeter>) : Action
    }

    /**
     * The defaults show the header and hide the do-not-wear option, with nothing selected;
     * availableBgMeters stays empty until LoadMeters has been reduced.
     */
    data class State(
        val isHeaderVisible: Boolean = true,
        val isDoNotWearVisible: Boolean = false,
        val isDoNotWearSelected: Boolean = false,
        val availableBgMeters: List<SimplifiedSettingsBgMeter> = listOf(),
        val selectedBgMeters: List<SimplifiedSettingsBgMeter> = listOf(),
        val isOtherSelected: Boolean = false,
    )

    /**
     * Every reducer follows the same pattern: it checks the action type and returns previousState
     * as it is otherwise. Only the reducer that matches the action changes the state.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        /**
         * Dispatching LoadMeters at build time fills availableBgMeters without the UI having to
         * request it.
         */
        dispatchInitial(Action.LoadMeters)

        reducer {
            val currentAction = action
            if (currentAction is Action.LoadMeters) {
                fork(currentAction, previousState).previousState.copy(
                    availableBgMeters = simplifiedSettingsBgMeterProvider.bgMeters.filter {
                        enabledFeatureProvider.isFeatureEnabled(it.deviceModel.enabledFeature)
                    }
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SelectMeters) {
                val scope = fork(currentAction, previousState)
                scope.previousState.copy(
                    isDoNotWearSelected = false,
                    selectedBgMeters = scope.action.selectedMeters,
                    isOtherSelected = scope.previousState.isOtherSelected && scope.action.selectedMeters.isEmpty()
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.ToggleMeter) {
                val scope = fork(currentAction, previousState)
                val selectedBgMeters = scope.previousState.selectedBgMeters
                // Removes the meter if it is already selected, otherwise adds it
                val toggledMeters = if (selectedBgMeters.any { it == scope.action.meter }) {
                    selectedBgMeters.filter { it != scope.action.meter }
                } else {
                    selectedBgMeters + scope.action.meter
                }
                scope.previousState.copy(
                    isDoNotWearSelected = false,
                    selectedBgMeters = toggledMeters,
                    isOtherSelected = scope.previousState.isOtherSelected && toggledMeters.isEmpty()
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SelectOther) {
                // Choosing other clears any meters and do-not-wear, so only one kind of answer is
                // held at a time.
                fork(currentAction, previousState).previousState.copy(
                    isDoNotWearSelected = false,
                    selectedBgMeters = emptyList(),
                    isOtherSelected = true
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SelectDoNotWear) {
                // Do-not-wear likewise clears the meters and other.
                fork(currentAction, previousState).previousState.copy(
                    isDoNotWearSelected = true,
                    selectedBgMeters = emptyList(),
                    isOtherSelected = false
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            // The visibility actions change only their own flag and leave the selection untouched.
            if (currentAction is Action.SetHeaderVisible) {
                val scope = fork(currentAction, previousState)
                scope.previousState.copy(
                    isHeaderVisible = scope.action.isVisible
                )
            } else {
                previousState
            }
        }

        reducer {
            val currentAction = action
            if (currentAction is Action.SetDoNotWearVisible) {
                val scope = fork(currentAction, previousState)
                scope.previousState.copy(
                    isDoNotWearVisible = scope.action.isVisible
                )
            } else {
                previousState
            }
        }
    }.build()

    override fun isValid(): StateFlow<Boolean> = isValidState

    /**
     * This is true when at least one meter, other, or do-not-wear is selected. Sharing starts
     * eagerly in viewModelScope, so the value follows the state from creation, and it is false
     * before the first mapped value arrives.
     */
    private val isValidState: StateFlow<Boolean> = state
        .map {
            it.selectedBgMeters.isNotEmpty()
                    || it.isOtherSelected
                    || it.isDoNotWearSelected
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Reads the current state snapshot and stores each selected meter's settingsBgMeter in order.
     * When other or do-not-wear is chosen, the selected list is empty, so an empty list is
     * written.
     */
    override fun save() {
        val meters = store.state.value.selectedBgMeters.map { it.settingsBgMeter }
        userTherapyDeviceStore.bloodGlucoseMeters = meters
    }
}
