/*
 * Drives the settings page where the user picks the hypo blood glucose limit for carb
 * recommendations. Each local settings emission becomes a SettingsUpdated action. That action
 * caches the unit and hypo value in fields and formats the displayed text. RequestValueChange
 * reads those cached fields to emit a picker dialog effect, and ValueUpdated writes the picked
 * value into local settings. Validation requests addressed to this page become
 * RequestPageValidation. Each of the four reducers handles a single action type and returns the
 * previous state for all others.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class CarbRecommendationViewModel(
    viewModelScope: ViewModelScope,
    private val repository: BolusSettingsRepository,
    private val hypoFormatter: HypoFormatter,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val pageValidator: BolusSettingsPageValidator,
) : ExternalEffectStoreViewModel<
        CarbRecommendationViewModel.Action,
        CarbRecommendationViewModel.State,
        CarbRecommendationViewModel.ExternalEffect
        > {

    interface ExternalEffect {
        data class ShowPickerDialog(
            val prefilledValue: BloodGlucose,
            val pickerData: CarbRecommendationPickerData,
        ) : ExternalEffect
    }

    data class State(
        val currentHypoText: String = "",
    )

    interface Action {
        data object RequestValueChange : Action
        data object RequestPageValidation : Action
        data class ValueUpdated(
            val newHypoValue: BloodGlucose,
        ) : Action

        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?,
        ) : Action
    }

    // Cached by SettingsUpdated; stays null until settings carrying a hypo value arrive, and while
    // it is null RequestValueChange shows no dialog.
    private var hypoBloodGlucose: BloodGlucose? = null
    private val page = GeneralTherapyPage.CarbRecommendation
    // Falls back to mg/dL whenever a SettingsUpdated action carries null settings.
    private var bloodSugarUnit: BloodSugarUnit = BloodSugarUnit.MG_DL

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(),
        ).apply {
            effectScope(viewModelScope)
            reducer {
                // This reducer never changes state; its only output is the dialog effect, emitted
                // through the forked scope.
                if (action is Action.RequestValueChange) {
                    val scope = fork(action, previousState)
                    // The formatting lambda treats each picker item as an mg/dL value and converts
                    // it into the selected unit for display.
                    hypoBloodGlucose?.let { hypoBloodGlucose ->
                        val pickerData = CarbRecommendationPickerData(
                            hypoFormatter.getAvailableHypoLimitsForSelectUnit(bloodSugarUnit),
                            bloodSugarFormatter.unit(bloodSugarUnit),
                            { item: BloodGlucose ->
                                bloodSugarFormatter.formatValue(item, BloodSugarUnit.MG_DL, bloodSugarUnit)
                            },
                        )
                        // The prefilled value is snapped to the closest of the available limits
                        // for the current unit, rather than passed through as the raw stored
                        // value.
                        scope.externalEffect(
                            ExternalEffect.ShowPickerDialog(
                                hypoFormatter.getClosestValue(hypoBloodGlucose, bloodSugarUnit),
                                pickerData,
                            )
                        )
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.RequestPageValidation) {
                    val scope = fork(action, previousState)
                    // Only reports the page to the validator; the state is returned unchanged.
                    pageValidator.validated(page)
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ValueUpdated) {
                    val scope = fork(action, previousState)
                    // Read-modify-write of the whole local settings object: only the hypo field is
                    // replaced and every other setting is copied from the current local settings.
                    // The displayed text is not touched here and only changes when a later
                    // SettingsUpdated action arrives.
                    repository.updateLocalSettings(
                        repository.localSettings()
                            .copy(
                                hypo = scope.action.newHypoValue,
                            )
                    )
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.SettingsUpdated) {
                    val scope = fork(action, previousState)
                    val settings = scope.action.settings
                    // The unit is stored before the text is formatted below, so the new text
                    // already uses the new unit. For example, null settings reset the unit to
                    // mg/dL and leave the state as it was.
                    bloodSugarUnit = settings?.bloodSugarUnit ?: BloodSugarUnit.MG_DL
                    // If the settings have no hypo value, the previously cached hypoBloodGlucose
                    // and the current text are kept.
                    settings?.hypo?.let { hypo ->
                        hypoBloodGlucose = hypo
                        scope.previousState.copy(
                            currentHypoText = bloodSugarFormatter
                                .formatValueWithUnit(hypo, BloodSugarUnit.MG_DL, bloodSugarUnit)
                        )
                    } ?: scope.previousState
                } else {
                    previousState
                }
            }
            // Every emission of the local settings flow is dispatched, including null ones, which
            // only reset the unit.
            dispatchAll(repository.localSettingsFlow().map { Action.SettingsUpdated(it) })
            // Commands addressed to other pages are dropped by filterPage, so this store only
            // answers validation for its own page.
            dispatchAll(
                pageValidator.requestedPageValidation()
                    .filterPage()
                    .map { Action.RequestPageValidation }
            )
        }.build()

    // Passes on only the commands that address this page.
    private fun Flow<PageCommand>.filterPage(): Flow<GeneralTherapyPage> =
        mapNotNull { command ->
            page.takeIf { command == page }
        }
}
