/*
 * Holds one immutable SettingsFlowState snapshot of page UI facts in a StateFlow. Each setter
 * copies the current value with one field changed. reset also clears the three dialog controllers
 * and sets every flag back to false.
 */
package com.meldalio.android.boluscalculator.features.settings.state

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsFlowStateHolder(
    private val mealRiseDialogController: MealRiseDialogController,
    private val carbInsulinRatioDialogController: CarbInsulinRatioDialogController,
    private val insulinCorrectionDialogController: InsulinCorrectionDialogController
) {

    private val _settingsFlowState = MutableStateFlow(SettingsFlowState())
    val settingsFlowState = _settingsFlowState.asStateFlow()



    /**
     * Reads the live value on each access, so every copy starts from the newest state.
     */
    private val settingsFlowStateValue
        get() = _settingsFlowState.value

    fun doesCIRScreenContainValues(containsValues: Boolean) {
        // copy keeps the other fields: if isGeneralTherapyAdvancePanelExpanded is true, calling
        // this with true leaves both flags true. tryEmit on a MutableStateFlow always succeeds,
        // and collectors are not notified when the new state equals the old one.
        _settingsFlowState.tryEmit(settingsFlowStateValue.copy(doesCIRScreenContainValues = containsValues))
    }

    fun doesICFScreenContainValues(containsValues: Boolean) {
        _settingsFlowState.tryEmit(settingsFlowStateValue.copy(doesICFScreenContainValues = containsValues))
    }

    /**
     * This only ever sets the flag to true; only reset sets it back to false.
     */
    fun generalTherapyScrolled() {
        _settingsFlowState.tryEmit(settingsFlowStateValue.copy(isGeneralTherapyPageScrolled = true))
    }

    fun isGeneralTherapyAdvancePanelExpanded(expanded: Boolean) {
        _settingsFlowState.tryEmit(settingsFlowStateValue.copy(isGeneralTherapyAdvancePanelExpanded = expanded))
    }

    fun reset() {
        insulinCorrectionDialogController.reset()
        carbInsulinRatioDialogController.reset()
        mealRiseDialogController.reset()
        _settingsFlowState.tryEmit(SettingsFlowState())
    }

    data class SettingsFlowState(
        val isGeneralTherapyAdvancePanelExpanded: Boolean = false,
        val isGeneralTherapyPageScrolled: Boolean = false,
        val doesICFScreenContainValues: Boolean = false,
        val doesCIRScreenContainValues: Boolean = false
    )
}
