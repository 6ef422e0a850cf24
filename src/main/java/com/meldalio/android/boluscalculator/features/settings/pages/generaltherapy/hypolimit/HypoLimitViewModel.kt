/*
 * Shows and edits the hypo limit from the bolus calculator settings. Settings arriving on the
 * repository's local settings flow are turned into SettingsUpdated actions, which cache the blood
 * sugar unit and hypo value in fields and set the displayed text. RequestValueChange reads those
 * cached fields to build a picker dialog effect, and ValueUpdated writes the chosen value back
 * into the repository's local settings. Validation requests reach the store through the
 * validator's flow, filtered to this view model's page.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class HypoLimitViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val repository: BolusSettingsRepository,
    private val hypoFormatter: HypoFormatter,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val pageValidator: BolusSettingsPageValidator,
) : ExternalEffectStoreViewModel<HypoLimitViewModel.Action, HypoLimitViewModel.State, HypoLimitViewModel.ExternalEffect> {

    /**
     * Stays null until a SettingsUpdated action carries a non-null hypo, and until then
     * RequestValueChange emits nothing; later null settings do not clear it.
     */
    private var hypoBloodGlucose: BloodGlucose? = null

    private val page = GeneralTherapyPage.CarbRecommendation

    /**
     * Reset to MG_DL whenever settings or their unit are null, so formatting always has a unit.
     */
    private var bloodSugarUnit: BloodSugarUnit = BloodSugarUnit.MG_DL

    data class State(val currentHypoText: String = "")

    sealed interface Action {
        data class SettingsUpdated(val settings: TransientBolusCalculatorSettings?) : Action
        data class ValueUpdated(val newHypoValue: BloodGlucose) : Action
        data object RequestValueChange : Action
        data object RequestPageValidation : Action
    }

    sealed interface ExternalEffect {
        data class ShowPickerDialog(
            val prefilledValue: BloodGlucose,
            val pickerData: HypoLimitPickerData,
        ) : ExternalEffect
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        ExternalEffectStore<Action, State, ExternalEffect>(State()) {
            effectScope(viewModelScope)
            reducerFor<Action.RequestValueChange> {
                val currentHypoLimit = hypoBloodGlucose
                if (currentHypoLimit != null) {
                    // Picker entries are passed to the formatter as MG_DL values and shown in the
                    // current unit, so the picker converts them for display only.
                    val pickerData = HypoLimitPickerData(
                        hypoFormatter.getAvailableHypoLimitsForSelectUnit(bloodSugarUnit),
                        bloodSugarFormatter.unit(bloodSugarUnit),
                    ) { bloodSugarFormatter.formatValue(it, BloodSugarUnit.MG_DL, bloodSugarUnit) }
                    // The prefilled value is the closest available entry for the current unit, not
                    // necessarily the stored limit itself.
                    externalEffect(
                        ExternalEffect.ShowPickerDialog(
                            hypoFormatter.getClosestValue(currentHypoLimit, bloodSugarUnit),
                            pickerData
                        )
                    )
                }
                // Returning previousState leaves the UI state unchanged; the dialog is shown only
                // through the external effect.
                previousState
            }
            reducerFor<Action.RequestPageValidation> {
                // Only the validator is called here; the displayed state stays the same.
                pageValidator.validated(page)
                previousState
            }
            reducerFor<Action.ValueUpdated> {
                // Reads the current local settings and replaces only the hypo field, keeping every
                // other setting as it is.
                repository.updateLocalSettings(repository.localSettings().copy(hypo = action.newHypoValue))
                previousState
            }
            reducerFor<Action.SettingsUpdated> {
                val settings = action.settings
                // The unit is updated before formatting below, so the text uses the unit from the
                // same settings.
                bloodSugarUnit = settings?.bloodSugarUnit ?: BloodSugarUnit.MG_DL

                val hypoLimit = settings?.hypo
                // A null hypo keeps both the previous text and the cached value.
                if (hypoLimit != null) {
                    hypoBloodGlucose = hypoLimit
                    previousState.copy(
                        currentHypoText = bloodSugarFormatter.formatValueWithUnit(
                            hypoLimit,
                            BloodSugarUnit.MG_DL,
                            bloodSugarUnit
                        )
                    )
                } else {
                    previousState
                }
            }
            // Every settings emission becomes a SettingsUpdated action, which keeps the cached
            // unit and hypo value current.
            dispatchAll(repository.localSettingsFlow().map { Action.SettingsUpdated(it) })
            // Validation requests for other pages are dropped by filterPage before being mapped to
            // RequestPageValidation.
            dispatchAll(pageValidator.requestedPageValidation().filterPage().map { Action.RequestPageValidation })
        }

    // Keeps only the validation requests meant for this page.
    private fun Flow<PageCommand>.filterPage(): Flow<GeneralTherapyPage> =
        mapNotNull { command ->
            if (command == page) page else null
        }
}
