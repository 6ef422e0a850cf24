/*
 * Lets the user choose an insulin precision unit and writes that choice into the local bolus
 * settings. The view model builds a store whose initial state lists every unit marked visible to
 * the user, each mapped to its formatted label. Three reducers each handle one action type and
 * return the previous state for any other action. A checked item updates the repository and the
 * state, a validation request reports this page valid if a unit is selected, and settings
 * emissions keep the selection in sync. Two flows feed the store: local settings changes, and
 * validation requests filtered to this page.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class InsulinPrecisionViewModel(
    viewModelScope: ViewModelScope,
    private val pageValidator: BolusSettingsPageValidator,
    private val bolusSettingsRepository: BolusSettingsRepository,
    private val insulinPrecisionFormatter: InsulinPrecisionFormatter,
) : StoreViewModel<InsulinPrecisionViewModel.Action, InsulinPrecisionViewModel.State> {

    /**
     * Identifies this screen both when filtering incoming page commands and when reporting
     * validation.
     */
    private val page = GeneralTherapyPage.InsulinPrecision

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(run {
        // Enum natural order is declaration order, so sorted() lists units as declared, and
        // associateWith keeps that order in the label map.
        val availableInsulinPrecision = InsulinPrecisionUnit.values()
            .filter { it.visibleToUser }
            .sorted()
            .associateWith { insulinPrecisionFormatter.formatDetailedValued(it) }

        State(availableInsulinPrecision)
    }).apply {
        effectScope(viewModelScope)
        reducer {
            when (val action = action) {
                is Action.ItemChecked -> with(fork(action, previousState)) {
                    // Unchecking is ignored, so the selection only ever moves to another unit and
                    // is never cleared.
                    if (this.action.isChecked) {
                        // Read-modify-write: the current local settings are copied with only the
                        // precision replaced, so other settings are kept.
                        val settings = bolusSettingsRepository.localSettings()
                        bolusSettingsRepository.updateLocalSettings(
                            settings.copy(insulinPrecision = this.action.insulinPrecisionUnit)
                        )

                        // isOperationFinished is set here and no reducer shown resets it.
                        previousState.copy(
                            currentlySelectedInsulinPrecisionUnit = this.action.insulinPrecisionUnit,
                            isOperationFinished = true,
                        )
                    } else {
                        previousState
                    }
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.RequestPageValidation -> with(fork(action, previousState)) {
                    @Suppress("KotlinConstantConditions")
                    if (previousState.currentlySelectedInsulinPrecisionUnit != null) {
                        pageValidator.validated(page)
                    }
                    previousState
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.SettingsUpdated -> with(fork(action, previousState)) {
                    // A null settings object or a null precision falls through to the previous
                    // state, and an equal value returns the same instance instead of a copy.
                    this.action.settings?.let { settings ->
                        settings.insulinPrecision?.let { insulinPrecision ->
                            if (previousState.currentlySelectedInsulinPrecisionUnit == insulinPrecision) {
                                previousState
                            } else {
                                previousState.copy(
                                    currentlySelectedInsulinPrecisionUnit = insulinPrecision,
                                )
                            }
                        }
                    } ?: previousState
                }
                else -> previousState
            }
        }

        // Each emission of the local settings becomes a SettingsUpdated action, so an already
        // stored precision preselects its item.
        dispatchAll(
            bolusSettingsRepository
                .localSettingsFlow()
                .map { Action.SettingsUpdated(it) }
        )

        // filterPage drops commands for other pages, so only requests for this page reach the
        // validation reducer.
        dispatchAll(
            pageValidator
                .requestedPageValidation()
                .filterPage()
                .map { Action.RequestPageValidation }
        )
    }.build()

    /**
     * The empty LinkedHashMap default matches the ordered map built for the initial state.
     */
    data class State(
        val availableInsulinPrecisionUnits: Map<InsulinPrecisionUnit, CharSequence> = LinkedHashMap(),
        val currentlySelectedInsulinPrecisionUnit: InsulinPrecisionUnit? = null,
        val isOperationFinished: Boolean = false,
    )

    sealed interface Action {
        data object RequestPageValidation : Action

        data class SettingsUpdated(
            val settings: BolusCalculatorSettings.TransientBolusCalculatorSettings?
        ) : Action

        data class ItemChecked(
            val insulinPrecisionUnit: InsulinPrecisionUnit,
            val isChecked: Boolean
        ) : Action
    }

    // Passes on this view model's page only when it is the requested one
    private fun Flow<PageCommand>.filterPage(): Flow<GeneralTherapyPage> =
        mapNotNull { command -> if (command == page) page else null }
}
