/*
 * Backs a settings screen for the meal-rise value: it keeps the typed text, checks it against
 * MealRiseValidator ranges and warning thresholds, saves it to the repository in mg/dL and emits
 * warning-dialog effects. Every action passes through a chain of reducers, each handling one
 * action type and returning the state unchanged for all others. Repository flows feed in the
 * stored value and unit, and the shared page validator's requests come back as ValidatePage. Only
 * a successful save without a pending warning reports the page as validated. The dialog
 * controller's status keeps each warning to one showing.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.removeWhitespaces
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class MealRiseViewModel(
    viewModelScope: ViewModelScope,
    private val mealRiseDialogController: MealRiseDialogController,
    private val pageValidator: BolusSettingsPageValidator,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val repository: BolusSettingsRepository,
    private val mealRiseValidator: MealRiseValidator,
    private val resourceProvider: ResourceProvider,
) : ExternalEffectStoreViewModel<MealRiseViewModel.Action, MealRiseViewModel.State, MealRiseViewModel.ExternalEffect> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            effectScope(viewModelScope)

            // Handles text edits: the string is kept as typed, minus whitespace, and any visible
            // error is hidden until the next validation.
            reducer {
                when (val action = action) {
                    is Action.MealRise -> fork(action, previousState).run {
                        // The value stays text in the display unit and is parsed only when needed;
                        // a null action value clears the field.
                        val mealRise = action.value?.removeWhitespaces()
                        previousState.copy(
                            mealRise = mealRise,
                            isErrorVisible = false,
                            resetButtonEnabled = mealRise?.toBloodGlucoseValue()?.run { shouldResetBePossible() }
                                ?: containsNonDigitExceptSeparator(mealRise),
                            wasEditModeActivated = if (previousState.initialValueUpdate)
                                previousState.wasEditModeActivated
                            else true,
                            initialValueUpdate = false,
                        )
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.ValidateInput -> fork(action, previousState).run { previousState.validatedInput() }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.ResetToDefault -> fork(action, previousState).run {
                        previousState.resetedToDefault { externalEffect(it) }
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.SettingsUpdated -> fork(action, previousState).run {
                        // The stored value is in mg/dL and is formatted into the user's unit for
                        // display. The reset check, however, runs on the raw mg/dL value.
                        previousState.copy(
                            mealRise = bloodSugarFormatter.formatValue(
                                action.mealRise,
                                BloodSugarUnit.MG_DL,
                                action.bloodSugarUnit
                            ),
                            bloodSugarUnit = bloodSugarFormatter.unit(action.bloodSugarUnit),
                            resetButtonEnabled = action.mealRise.run { shouldResetBePossible() }
                        ).updateBloodSugarUnitRelatedFields(action.bloodSugarUnit)
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.BloodSugarUnitUpdated -> fork(action, previousState).run {
                        previousState.updateBloodSugarUnitRelatedFields(action.bloodSugarUnit)
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.RequestPageValidation -> fork(action, previousState).run {
                        // Only forwards the request; the shared validator echoes it through
                        // requestedPageValidation(), which the third flow below turns into
                        // ValidatePage.
                        pageValidator.requestPageValidation(GeneralTherapyPage.MealRise)
                        previousState
                    }
                    else -> previousState
                }
            }

            reducer {
                when (val action = action) {
                    is Action.ValidatePage -> fork(action, previousState).run {
                        previousState.validated { externalEffect(it) }
                    }
                    else -> previousState
                }
            }

            // Skips null and repeated settings, and drops an emission whenever the unit or the
            // meal rise is still unset.
            dispatchAll(
                repository.localSettingsFlow()
                    .mapNotNull { it }
                    .distinctUntilChanged()
                    .mapNotNull {
                        Action.SettingsUpdated(
                            bloodSugarUnit = it.bloodSugarUnit ?: return@mapNotNull null,
                            mealRise = it.mealRise ?: return@mapNotNull null,
                        )
                    }
            )

            // Tracks the unit alone, so the range message and the mmol flag are rebuilt on a unit
            // change even when no meal rise is stored.
            dispatchAll(
                repository.localSettingsFlow()
                    .mapNotNull { it?.bloodSugarUnit }
                    .distinctUntilChanged()
                    .map { Action.BloodSugarUnitUpdated(it) }
            )

            // Only requests for this page become ValidatePage; requests for other pages are
            // ignored.
            dispatchAll(
                pageValidator
                    .requestedPageValidation()
                    .filter { it == GeneralTherapyPage.MealRise }
                    .map { Action.ValidatePage }
            )
        }.build()


    /**
     * Writes the default of 75 mg/dL, converted to the current unit (mg/dL when none is set). It
     * then validates and saves it. Setting blockClosingOfFragment makes validated() skip the
     * page-validated report and clear the flag again.
     */
    private fun State.resetedToDefault(emit: (ExternalEffect) -> Unit) = copy(
        mealRise = repository.localSettings().bloodSugarUnit
            .let {
                bloodSugarFormatter.formatValue(
                    BloodGlucose(MEAL_RISE_DEFAULT),
                    BloodSugarUnit.MG_DL,
                    it ?: BloodSugarUnit.MG_DL
                )
            },
        blockClosingOfFragment = true,
    )
        .validated(emit)


    /**
     * Both defaults are compared because callers pass either the mg/dL value from the repository
     * or the parsed display value, which may be in mmol/L. The comparison is exact float equality.
     */
    private fun BloodGlucose.shouldResetBePossible(): Boolean {
        return this != BloodGlucose(MEAL_RISE_DEFAULT)
                && this != BloodGlucose(MEAL_RISE_DEFAULT_MMOL)
    }

    /**
     * Rebuilds the out-of-range message from the string resource, with the validator's min and max
     * for this unit. Only the max is followed by the unit label.
     */
    private fun State.updateBloodSugarUnitRelatedFields(
        bloodSugarUnit: BloodSugarUnit
    ) = copy(
        error = String.format(
            resourceProvider.getString(R.string.msbc_bolus_calculator_settings_error_out_of_range_message),
            bloodSugarFormatter.formatValue(
                mealRiseValidator.minValue(bloodSugarUnit),
                bloodSugarUnit,
                bloodSugarUnit
            ),
            mealRiseValidator.maxValue(bloodSugarUnit).let {
                bloodSugarFormatter.formatValue(
                    it,
                    bloodSugarUnit,
                    bloodSugarUnit
                ) + " " + bloodSugarFormatter.unit(bloodSugarUnit)
            }
        ),
        isBloodSugarUnitMmol = bloodSugarUnit == BloodSugarUnit.MMOL_L,
    )

    /**
     * Unlike validatedInput(), this path also persists the value, triggers dialogs and reports to
     * the page validator.
     */
    private fun State.validated(emit: (ExternalEffect) -> Unit): State {
        val settings = repository.localSettings()
        val bloodSugarUnit = settings.bloodSugarUnit ?: BloodSugarUnit.MG_DL
        val value = mealRise.toBloodGlucoseValue()
        val validationResult = validateValue(value, bloodSugarUnit)
        // An invalid or unparseable value is neither saved nor reported, so the page stays
        // unvalidated while the error is shown.
        if (validationResult == ValidationResult.Invalid)
            return copy(
                isErrorVisible = true,
                resetButtonEnabled = true
            )
        // Warnings are raised only after the user has edited; a value loaded on entry never opens
        // a dialog.
        val stateAfterWarnings = mealRiseDialogController.mealRiseWarningStatus.let { warningStatus ->
            if (wasEditModeActivated) {
                val stateAfterError =
                    if (!warningStatus.wasHighWarningShown && validationResult == ValidationResult.HighWarning)
                        copy(blockClosingOfFragment = true)
                            .also {
                                mealRiseDialogController.update(
                                    warningStatus.copy(wasHighWarningShown = true)
                                )
                                emit(ExternalEffect.WarningDialog(WarningDialogType.High))
                            }
                    else this
                // Both checks read the status captured above, but a result cannot be high and low
                // at once, so at most one dialog is emitted per call.
                if (!warningStatus.wasLowWarningShown && validationResult == ValidationResult.LowWarning)
                    stateAfterError.copy(blockClosingOfFragment = true)
                        .also {
                            mealRiseDialogController.update(
                                warningStatus.copy(wasLowWarningShown = true)
                            )
                            emit(ExternalEffect.WarningDialog(WarningDialogType.Low))
                        }
                else stateAfterError
            } else this
        }
        // The value is saved even when a warning was just raised. The !! holds because a null
        // value was already returned as Invalid.
        repository.updateLocalSettings(
            settings.copy(
                mealRise = bloodSugarFormatter.to(
                    value!!,
                    bloodSugarUnit,
                    BloodSugarUnit.MG_DL
                )
            )
        )
        // A pending warning or a reset keeps the screen open: the flag is cleared and the page is
        // not reported as validated.
        if (stateAfterWarnings.blockClosingOfFragment)
            return stateAfterWarnings.copy(
                isErrorVisible = false,
                resetButtonEnabled = value.shouldResetBePossible(),
                blockClosingOfFragment = false,
            )
        // Reached only when nothing blocked closing. The state is returned unchanged, so any error
        // flags from earlier input remain as they were.
        pageValidator.validated(GeneralTherapyPage.MealRise)
        return stateAfterWarnings
    }

    private fun containsNonDigitExceptSeparator(value: String?): Boolean {
        // A null value counts as having no such character.
        return value?.run { contains(Regex("[^0-9,.]")) } ?: false
    }

    /**
     * Refreshes only the error and reset flags for the current text. It saves nothing and emits
     * nothing, and the !! holds because a null parse yields Invalid.
     */
    private fun State.validatedInput() = mealRise.toBloodGlucoseValue()
        .let {
            it to validateValue(it, repository.localSettings().bloodSugarUnit ?: BloodSugarUnit.MG_DL)
        }.let {
            if (it.second == ValidationResult.Invalid)
                return@let copy(
                    isErrorVisible = true,
                    resetButtonEnabled = true
                )
            copy(
                isErrorVisible = false,
                resetButtonEnabled = it.first!!.shouldResetBePossible()
            )
        }

    private fun String?.toBloodGlucoseValue(): BloodGlucose? {
        // A comma is read as a decimal point, so "4,2" parses as 4.2; text that is not a number
        // gives null.
        return this
            ?.run { this.replace(",", ".").toFloatOrNull()?.let(::BloodGlucose) }
    }

    /**
     * Validity is checked first, and the high warning before the low one. A null or out-of-range
     * value is Invalid, and only a valid value between both warning bounds is Valid.
     */
    private fun validateValue(value: BloodGlucose?, bloodSugarUnit: BloodSugarUnit): ValidationResult {
        return value?.takeIf { mealRiseValidator.isValid(it, bloodSugarUnit)}
            ?.let {
                if (mealRiseValidator.isAboveWarningMaximum(it, bloodSugarUnit)) {
                    ValidationResult.HighWarning
                }
                else if (mealRiseValidator.isBelowWarningMinimum(it, bloodSugarUnit)) {
                    ValidationResult.LowWarning
                }
                else {
                    ValidationResult.Valid
                }
            }
            ?: ValidationResult.Invalid
    }

    /**
     * mealRise is the display text in the current unit, while bloodSugarUnit is the formatted unit
     * label. error holds the prebuilt range message, shown only while isErrorVisible is set.
     */
    data class State(
        val mealRise: String? = null,
        val bloodSugarUnit: String? = null,
        val error: String? = null,
        val isErrorVisible: Boolean = false,
        val isBloodSugarUnitMmol: Boolean = false,
        val resetButtonEnabled: Boolean = false,
        val blockClosingOfFragment: Boolean = false,
        val wasEditModeActivated: Boolean = false,
        val initialValueUpdate: Boolean = true,
    )

    /**
     * Text and reset actions come from the UI; SettingsUpdated, BloodSugarUnitUpdated and
     * ValidatePage come from the flows set up in the store.
     */
    interface Action {
        data class MealRise(val value: String?) : Action
        data class SettingsUpdated(
            val bloodSugarUnit: BloodSugarUnit,
            val mealRise: BloodGlucose,
        ) : Action
        data object ValidateInput : Action
        data object ResetToDefault : Action
        data class BloodSugarUnitUpdated(val bloodSugarUnit: BloodSugarUnit) : Action
        data object RequestPageValidation: Action
        data object ValidatePage : Action
    }

    sealed interface ExternalEffect {
        data class WarningDialog(val type: WarningDialogType) : ExternalEffect
    }

    /**
     * Returns true only for mmol/L; mg/dL or an unset unit gives false.
     */
    fun shouldTextInputAcceptSeparators(): Boolean {
        return repository.localSettings().bloodSugarUnit == BloodSugarUnit.MMOL_L
    }

    enum class WarningDialogType {
        Low, High
    }

    enum class ValidationResult {
        Invalid, Valid, LowWarning, HighWarning,
    }

    companion object {
        private const val MEAL_RISE_DEFAULT = 75f
        /**
         * Used only in shouldResetBePossible, so a display value of exactly 4.2 also disables
         * reset.
         */
        private const val MEAL_RISE_DEFAULT_MMOL = 4.2f
    }
}
