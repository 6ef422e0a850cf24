/*
 * Backs the general therapy settings page by turning stored bolus calculator settings into display
 * strings and handling the page's UI actions. Settings from the repository are formatted into the
 * private currentState, and updateViews then publishes it through the read-only state flow.
 * Validation requests for this page are answered by checking that a diabetes type is present, then
 * either reporting the page as validated or flagging an error. The scroll and advanced-panel flags
 * are written to the shared SettingsFlowStateHolder and read back from it at construction, so a
 * new instance restores them.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GeneralTherapySettingsViewModel(
    bolusSettingsRepository: BolusSettingsRepository,
    dispatcherProvider: DispatcherProvider,
    private val pageValidator: BolusSettingsPageValidator,
    private val bolusCalculatorSettingsFormatter: BolusCalculatorSettingsFormatter,
    private val carbRatioHelper: CarbRatioHelper,
    private val settingsFlowStateHolder: SettingsFlowStateHolder,
) : ViewModel(),
    ViewModelType<GeneralTherapySettingsViewModel.Action, GeneralTherapySettingsViewModel.State> {

    /**
     * Text fields stay null until the first non-null settings arrive. isDiabetesTypeSelected is
     * null before then, and afterwards it tells whether the raw diabetesType was set.
     */
    data class State(
        val diabetesType: String? = null,
        val bloodSugarUnit: String? = null,
        val hypo: String? = null,
        val offsetTime: String? = null,
        val actingTime: String? = null,
        val maximumBolus: String? = null,
        val insulinPrecision: String? = null,
        val carbsUnits: String? = null,
        val mealRise: String? = null,
        val diabetesError: Boolean = false,
        val fabVisibility: Boolean = true,
        val isAdvancedSettingSectionExpanded: Boolean = false,
        val isDiabetesTypeSelected: Boolean? = null,
    )

    sealed class Action {
        data object ScrolledToBottom : Action()
        data object ToggleAdvancedSettingSection : Action()
    }

    override val state: StateFlow<State>

    /**
     * The single working copy of the UI state. Each handler replaces it with a copy and then calls
     * updateViews, so observers see only the states that are emitted.
     */
    private var currentState = State()

    private val stateFlow = MutableStateFlow(currentState)

    init {
        state = stateFlow.asStateFlow()

        // Null settings are skipped, so the screen keeps its previous values. flowOn applies only
        // upstream, so onBolusSettingsUpdated runs in viewModelScope like the other state updates.
        bolusSettingsRepository.localSettingsFlow()
            .filterNotNull()
            .flowOn(dispatcherProvider.io)
            .onEach { onBolusSettingsUpdated(it) }
            .launchIn(viewModelScope)

        // Only validation requests for this page are handled here
        pageValidator.requestedPageValidation()
            .filter { it == SettingsPage.GeneralTherapySettingsPage }
            .onEach { onRequestValidation() }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)

        // Restores the scroll and panel flags into currentState only. Observers see them with the
        // next updateViews call, because the flow was already created with the default State.
        with(settingsFlowStateHolder.settingsFlowState.value) {
            currentState = currentState.copy(
                fabVisibility = !isGeneralTherapyPageScrolled,
                isAdvancedSettingSectionExpanded = isGeneralTherapyAdvancePanelExpanded
            )
        }
    }

    /**
     * Returns the formatted unit alone for grams or a missing unit. Any other unit also gets its
     * grams-per-unit ratio, looked up through carbRatioHelper.
     */
    private fun formatCarbsUnitAndValue(
        bolusSettings: TransientBolusCalculatorSettings
    ): String? {
        val unit = bolusCalculatorSettingsFormatter.formatCarbsUnit(bolusSettings.carbsUnit)

        return if (bolusSettings.carbsUnit == CarbsUnit.GRAMS || bolusSettings.carbsUnit == null) {
            unit
        } else {
            // A null carbsUnit is handled above, so checkNotNull passes here. With
            // gramsPerUnit = 12 the result reads "<unit> (1 <ratio unit> = 12g)".
            val carbRatio = carbRatioHelper.getCarbRatioForId(checkNotNull(bolusSettings.carbsUnit))
            "$unit (1 ${carbRatio.unit} = ${bolusSettings.gramsPerUnit}g)"
        }
    }

    /**
     * Rebuilds every display field from one settings snapshot, keeping diabetesError,
     * fabVisibility and the panel flag unchanged. hypo and mealRise are formatted against the
     * snapshot's own blood sugar unit.
     */
    private fun onBolusSettingsUpdated(bolusSettings: TransientBolusCalculatorSettings) {
        currentState = currentState.copy(
            diabetesType = bolusCalculatorSettingsFormatter.formatDiabetesType(bolusSettings.diabetesType),
            bloodSugarUnit = bolusCalculatorSettingsFormatter.formatBloodSugarUnit(bolusSettings.bloodSugarUnit),
            hypo = bolusCalculatorSettingsFormatter.formatHypo(
                bolusSettings.hypo,
                bolusSettings.bloodSugarUnit
            ),
            offsetTime = bolusCalculatorSettingsFormatter.formatOffsetTime(bolusSettings.offsetTimeMins),
            actingTime = bolusCalculatorSettingsFormatter.formatActingTime(bolusSettings.activeDurationMins),
            maximumBolus = bolusCalculatorSettingsFormatter.formatMaxBolus(bolusSettings.maxBolus),
            insulinPrecision = bolusCalculatorSettingsFormatter.formatInsulinPrecision(bolusSettings.insulinPrecision),
            carbsUnits = formatCarbsUnitAndValue(bolusSettings),
            mealRise = bolusCalculatorSettingsFormatter.formatMealRise(
                bolusSettings.mealRise,
                bolusSettings.bloodSugarUnit
            ),
            isDiabetesTypeSelected = bolusSettings.diabetesType != null,
        )
        updateViews()
    }

    private fun onRequestValidation() {
        // Clears any earlier error first, so a page that now passes no longer shows a stale error.
        currentState = currentState.copy(diabetesError = false)
        updateViews()

        // When the check fails, nothing is reported to pageValidator. The error is emitted as a
        // second state after the cleared one.
        if (validate()) {
            pageValidator.validated(SettingsPage.GeneralTherapySettingsPage)
        } else {
            currentState = currentState.copy(diabetesError = true)
            updateViews()
        }
    }

    /**
     * Hides the FAB and records the scroll in the holder, so an instance built later starts with
     * the FAB hidden.
     */
    private fun onScrolledToBottom() {
        currentState = currentState.copy(fabVisibility = false)

        settingsFlowStateHolder.generalTherapyScrolled()

        updateViews()
    }

    private fun toggleAdvancedSettingsSection() {
        currentState = currentState.copy(
            isAdvancedSettingSectionExpanded = !currentState.isAdvancedSettingSectionExpanded
        )

        // Stores the new value after flipping it, so the holder and the emitted state always
        // agree.
        settingsFlowStateHolder.isGeneralTherapyAdvancePanelExpanded(
            currentState.isAdvancedSettingSectionExpanded
        )

        updateViews()
    }

    private fun updateViews() {
        // tryEmit on a MutableStateFlow only sets its value, so it never drops an update. A state
        // equal to the current value is not delivered again.
        stateFlow.tryEmit(currentState)
    }

    /**
     * Checks the formatted diabetesType string, not the raw setting, so it passes whenever the
     * formatter returned non-null.
     */
    private fun validate(): Boolean {
        if (currentState.diabetesType == null) {
            return false
        }
        return true
    }

    /**
     * Entry point for UI actions, and the only public way to change state. The when lists both
     * Action subclasses.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.ScrolledToBottom -> onScrolledToBottom()
            is Action.ToggleAdvancedSettingSection -> toggleAdvancedSettingsSection()
        }
    }
}
