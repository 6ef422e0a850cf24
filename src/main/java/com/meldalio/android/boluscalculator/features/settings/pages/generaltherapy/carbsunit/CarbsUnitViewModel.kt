/*
 * Backs the settings page where the user picks a carbs unit and, for exchange-style units, a
 * grams-per-unit value on a slider. User actions never change state directly: ItemChecked and
 * GramsPerUnitChanged write to the repository and leave state as it was. The visible state is
 * rebuilt only when the repository's localSettingsFlow emits and the store turns that into
 * SettingsUpdated. Validation commands for this page pass through a filter and become
 * RequestPageValidation, which tells the validator the page is validated.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatio
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CarbsUnitViewModel(
    viewModelScope: ViewModelScope,
    private val pageValidator: BolusSettingsPageValidator,
    private val repository: BolusSettingsRepository,
    private val carbRatioHelper: CarbRatioHelper,
    private val carbRatioFormatter: CarbRatioFormatter,
) : StoreViewModel<CarbsUnitViewModel.Action, CarbsUnitViewModel.State> {

    private val page = GeneralTherapyPage.CarbsUnit

    /**
     * The store starts from a default State, and every reducer below returns previousState
     * unchanged for any action it does not handle.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        reducer {
            if (action is Action.ItemChecked) {
                val scope = fork(action, previousState)
                // Runs the repository write as a side effect and keeps the old state, because the
                // new unit reaches the screen later through SettingsUpdated.
                onItemCheckedChanged(scope.action.carbsUnit)
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.GramsPerUnitChanged) {
                val scope = fork(action, previousState)
                // The action carries a slider position, not grams, so onGramsPerUnitChanged
                // converts it before storing; for example, position 3 is stored as 13 grams.
                onGramsPerUnitChanged(scope.action.grams)
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.RequestPageValidation) {
                val scope = fork(action, previousState)
                // Only reports this page to the validator, so the state is left unchanged.
                pageValidator.validated(page)
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SettingsUpdated) {
                val scope = fork(action, previousState)
                val settings = scope.action.settings

                // Missing settings and the GRAMS unit both hide the exchanges view and clear the
                // slider value and its label.
                val state = if (settings == null || settings.carbsUnit == CarbsUnit.GRAMS) {
                    scope.previousState
                        .copy(
                            isExchangesViewDisplayed = false,
                            defaultGramsPerUnit = null,
                            gramsPerUnitText = null
                        )
                } else {
                    scope.previousState
                        .copy(
                            isExchangesViewDisplayed = true,
                            defaultGramsPerUnit = settings.gramsPerUnit?.run { normalizeGramsPerUnitToSliderValue(toInt()) },
                            gramsPerUnitText = settings.gramsPerUnit?.run {
                                carbRatioFormatter.formatGramsPerCarbsUnitText(
                                    settings.carbsUnit?.let { carbRatioHelper.getCarbRatioForId(it) },
                                    toInt()
                                )
                            }
                        )
                }
                // Both branches refresh the unit list and the selection. When settings are null,
                // the region lookup gets null and the selection is cleared.
                state.copy(
                    availableCarbsUnits = mapAvailableCarbsUnits(
                        state.availableCarbsUnits,
                        carbRatioHelper.getCarbRatiosForRegion(settings?.carbsUnit)
                    ),
                    currentlySelectedCarbsUnit = settings?.carbsUnit
                )
            } else {
                previousState
            }
        }

        // The repository's local settings are the only source of state, and this includes the
        // results of this ViewModel's own writes.
        dispatchAll(
            repository.localSettingsFlow().map { settings ->
                Action.SettingsUpdated(settings)
            }
        )

        // Validation commands for other pages are dropped by filterPage.
        dispatchAll(
            pageValidator.requestedPageValidation().filterPage().map { Action.RequestPageValidation }
        )
    }.build()

    /**
     * availableCarbsUnits pairs each unit with its formatted label, and defaultGramsPerUnit holds
     * a slider position rather than grams.
     */
    data class State(
        val availableCarbsUnits: List<Pair<CarbsUnit, CharSequence>> = mutableListOf(),
        val currentlySelectedCarbsUnit: CarbsUnit? = null,
        val isExchangesViewDisplayed: Boolean? = false,
        val defaultGramsPerUnit: Int? = null,
        val gramsPerUnitText: String? = null,
        val minExchangeValue: Int = 10,
        val maxExchangeValue: Int = 15,
    )


    sealed interface Action {
        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?,
        ) : Action

        data object RequestPageValidation : Action

        data class GramsPerUnitChanged(
            val grams: Int,
        ) : Action

        data class ItemChecked(
            val carbsUnit: CarbsUnit,
        ) : Action
    }

    private fun mapAvailableCarbsUnits(
        availableCarbsUnits: List<Pair<CarbsUnit, CharSequence>>,
        carbRatiosForRegion: List<CarbRatio>
    ): List<Pair<CarbsUnit, CharSequence>> {
        // The list comparison depends on order, so the labels are rebuilt only when the region's
        // unit ids or their order differ from the current list. Otherwise the existing pairs are
        // reused as they are.
        return if (availableCarbsUnits.map { it.first } != carbRatiosForRegion.map { it.id }) {
            carbRatiosForRegion.map { carbRatio ->
                carbRatio.id to carbRatioFormatter.formatDetailedValue(carbRatio)
            }
        } else {
            availableCarbsUnits
        }
    }

    // The slider starts at 0 for 10 grams per unit.
    private fun normalizeGramsPerUnitToSliderValue(gramsPerUnit: Int): Int {
        return gramsPerUnit - 10
    }

    /**
     * Reverses normalizeGramsPerUnitToSliderValue, so position 5 maps to 15 grams.
     */
    private fun normalizeSliderValueToGramsPerUnit(sliderInput: Int): Int {
        return sliderInput + 10
    }

    private fun onGramsPerUnitChanged(grams: Int) {
        repository.updateLocalSettings(
            repository.localSettings().copy(gramsPerUnit = normalizeSliderValueToGramsPerUnit(grams))
        )
    }

    private fun onItemCheckedChanged(carbsUnit: CarbsUnit) {
        // Choosing a unit also resets gramsPerUnit to that unit's default ratio, so a value from
        // the previous unit does not carry over.
        repository.updateLocalSettings(
            repository.localSettings().copy(carbsUnit = carbsUnit, gramsPerUnit = carbRatioHelper.getCarbRatioForId(carbsUnit).defaultGramsPerUnit)
        )
    }

    /**
     * Keeps only commands equal to this page and emits the page itself for each one.
     */
    private fun Flow<PageCommand>.filterPage() =
        filter { it == page }
            .map { page }
}
