/*
 * Backs the snack-size settings page by keeping the typed text, the carb unit label and an
 * out-of-range message in a State held by a store. Each non-null emission of the repository's
 * local settings flow reformats that state. Each validation request aimed at the SnackSize page
 * checks the typed text. A valid value is normalized, written back to the local settings and
 * reported to the page validator, while an invalid one only makes the error visible.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.normalization.snacksize.SnackSizeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.validation.snacksize.SnackSizeValidator
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SnackSizeViewModel(
    viewModelScope: ViewModelScope,
    private val pageValidator: BolusSettingsPageValidator,
    private val repository: BolusSettingsRepository,
    private val carbsFormatter: CarbsFormatter,
    private val snackSizeValidator: SnackSizeValidator,
    private val snackSizeNormalizer: SnackSizeNormalizer,
    private val resourceProvider: ResourceProvider,
) : StoreViewModel<SnackSizeViewModel.Action, SnackSizeViewModel.State> {

    /**
     * The snack size is the raw text of the field, and error holds the range message built on each
     * settings update, meant to be shown only while isErrorVisible is true.
     */
    data class State(
        val snackSize: String? = null,
        val units: String? = null,
        val error: String? = null,
        val isErrorVisible: Boolean = false,
    )

    sealed interface Action {
        /**
         * Sent on each edit; the text is not parsed until validation.
         */
        data class SnackSize(val value: String?) : Action
        data object Validate : Action
        data class SettingsUpdated(
            val settings: TransientBolusCalculatorSettings
        ) : Action
    }

    private val page = GeneralTherapyPage.SnackSize

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        reducerFor<Action.SnackSize> {
            // Editing hides a shown error but keeps its text, so the next failed validation can
            // show it again without rebuilding it.
            previousState.copy(snackSize = action.value, isErrorVisible = false)
        }

        reducerFor<Action.Validate> {
            previousState.validate()
        }

        reducerFor<Action.SettingsUpdated> {
            previousState.updateState(action.settings)
        }

        // Null emissions are dropped, so the state only changes once settings exist.
        dispatchAll(
            repository.localSettingsFlow()
                .mapNotNull { it }
                .map { Action.SettingsUpdated(it) }
        )

        // Only validate when the validation request targets this page
        dispatchAll(
            pageValidator.requestedPageValidation()
                .mapNotNull { if (it === page) Action.Validate else null }
        )
    }.build()

    /**
     * The allowed range depends on gramsPerUnit, which is why the message is rebuilt with each
     * settings update.
     */
    private fun getErrorMessage(gramsPerUnit: Int): String {
        val min = snackSizeValidator.minValue(gramsPerUnit)
        val max = snackSizeValidator.maxValue(gramsPerUnit)
        val errorTemplate =
            resourceProvider.getString(R.string.msbc_bolus_calculator_settings_error_out_of_range_message)
        return String.format(errorTemplate, min, max)
    }

    private fun isValueWithinBounds(value: String?): Carbs? {
        // Text that does not parse as a float, such as null or "abc", falls through to null just
        // like an out-of-range value, while "12.5" becomes Carbs(12.5f) and is then checked.
        value?.toFloatOrNull()?.let {
            val carbs = Carbs(it)
            val validationResult = snackSizeValidator.isValid(
                carbs,
                repository.localSettings().gramsPerUnit
            )
            if (validationResult) {
                return carbs
            }
        }
        return null
    }

    private fun State.updateState(
        settings: TransientBolusCalculatorSettings,
    ): State {
        val snackSize = settings.snackSize
        val carbsUnit = settings.carbsUnit
        val gramsPerUnit = settings.gramsPerUnit

        // If any of the three settings is missing, the state is returned as it is, so whatever was
        // shown before stays.
        if (snackSize == null || carbsUnit == null || gramsPerUnit == null) {
            return this
        }

        return copy(
            snackSize = carbsFormatter.formatValue(snackSize, carbsUnit, gramsPerUnit),
            units = carbsFormatter.carbRatio(carbsUnit).unit,
            error = getErrorMessage(gramsPerUnit)
        )
    }

    private fun State.validate(): State {
        val result = isValueWithinBounds(snackSize)

        val localSettings = repository.localSettings()
        // On success the state itself is returned unchanged, and only the stored snack size is
        // replaced by the normalizer's result for the current gramsPerUnit.
        return if (result != null) {
            repository.updateLocalSettings(
                localSettings.copy(
                    snackSize = snackSizeNormalizer.calculateNewValue(
                        result,
                        localSettings.gramsPerUnit
                    )
                )
            )
            // Only a valid value reports the page as validated; a failure leaves the page
            // unreported and just shows the error.
            pageValidator.validated(GeneralTherapyPage.SnackSize)
            this
        } else {
            copy(isErrorVisible = true)
        }
    }
}
