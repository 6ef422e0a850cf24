/*
 * Backs the settings page where the carb-to-insulin ratio is entered, either as one value or as
 * rows per time of day, in grams when gramsPerUnit is 1 and otherwise as insulin units per carb
 * unit. Settings arrive through updateCurrentState, and input arrives through dispatch and the
 * updateSingleValue/updateTimeDependantValue overrides. Each edit is parsed, range-checked with
 * CarbInsulinRatioValidator and written into a private working State, which observers receive only
 * when updateViews pushes it into the StateFlow. On a validation request the values are checked
 * again, and a low or high warning dialog may be sent on warningDialogChannel. Only when no
 * warning fires are the values saved to the repository and the page marked validated.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.bcextensions.convertStringToSignedInsulin
import com.meldalio.android.boluscalculator.bcextensions.toLocaleBasedFloat
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.MultipleValues
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.SingleValue
import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantViewModel
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantViewModel.WarningDialog
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantMode
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implements ViewModelType with the nested Action and State types. It uses the repository, page
 * validator, resource provider and the refreshRowChannel, warningDialogChannel and
 * openResetDialogChannel from BaseTextTimeDependantViewModel. localSettings, also from the base,
 * decides grams versus insulin input throughout.
 */
class CarbInsulinRatioViewModel(
    repository: BolusSettingsRepository,
    private val carbInsulinRatioValidator: CarbInsulinRatioValidator,
    private val carbsFormatter: CarbsFormatter,
    private val insulinFormatter: InsulinFormatter,
    private val carbInsulinRatioConverter: CarbInsulinRatioConverter,
    private val carbInsulinRatioDialogController: CarbInsulinRatioDialogController,
    private val settingsFlowStateHolder: SettingsFlowStateHolder,
    resourceProvider: ResourceProvider,
    pageValidator: BolusSettingsPageValidator,
    dispatcherProvider: DispatcherProvider
) : BaseTextTimeDependantViewModel<CarbInsulinRatio>(
    repository,
    pageValidator,
    resourceProvider,
    dispatcherProvider
),
    ViewModelType<CarbInsulinRatioViewModel.Action, CarbInsulinRatioViewModel.State> {

    companion object {
        /**
         * Passed as the delta argument to areSame in isSame, for both the carbs and the insulin
         * part of a ratio, so two ratios can count as the same without being exactly equal.
         */
        private const val CARB_RATIO_DELTA = .09f
    }

    /**
     * Page reported to pageValidator.validated once values are saved without a pending warning.
     */
    override val page = SettingsPage.InsulinCarbsRatioSettingsPage

    /**
     * Assigned only in updateCurrentState when both carbsUnit and gramsPerUnit are present.
     * convertToString, getDisplayedUnit and toViewRows read it in the grams branch, so those must
     * not run before it is assigned, or the lateinit access throws.
     */
    private lateinit var carbsUnit: CarbsUnit
    /**
     * Starts in Single mode for both the switch and the working mode, with no values, until
     * updateCurrentState fills it from the settings.
     */
    private val stateChannel = MutableStateFlow(
        State(
            switchState = TimeDependantMode.Single,
            mode = TimeDependantMode.Single
        )
    )
    /**
     * Working copy that every handler edits; observers see it only after updateViews pushes it
     * into stateChannel, so several copy steps can run before one emission.
     */
    private var currentState = stateChannel.value
    override val state: StateFlow<State> = stateChannel.asStateFlow()

    /**
     * Chooses the check by mode rather than switchState, so a switch position that hasn't taken
     * effect doesn't change which values are validated.
     */
    override fun onRequestValidation() {
        when (currentState.mode) {
            TimeDependantMode.Single -> validateSingleMode()
            TimeDependantMode.TimeDependant -> validateTimeDependantMode()
        }
    }

    /**
     * Builds the setting from parsed values, not from displayed text. In Single mode a missing
     * singleValue stores null. In TimeDependant mode each Value row is placed at its seconds
     * offset, other row kinds are skipped, and a null list gives an empty MultipleValues.
     */
    override fun saveChanges() {
        val newCarbInsulinRatio = when (currentState.mode) {
            TimeDependantMode.Single -> currentState.singleValue?.let { SingleValue(it) }
            TimeDependantMode.TimeDependant -> {
                val multipleValues = MultipleValues<CarbInsulinRatio>()
                currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
                    ?.forEach { row ->
                        multipleValues.setValueAt(row.seconds, row.value)
                    }

                multipleValues
            }
        }
        // localSettings is updated before the repository call, so later comparisons in
        // hasUserChangedSomething and the warning checks use the saved value as their baseline.
        localSettings = localSettings.copy(carbInsulinRatio = newCarbInsulinRatio)

        repository.updateLocalSettings(localSettings)
    }

    /**
     * Re-parses singleDisplayedValue instead of trusting singleValue, since an invalid edit leaves
     * singleValue at its last valid value. In grams mode the number is the carbs per one insulin
     * unit. Otherwise the number is an insulin amount, range-checked through its gram equivalent,
     * and the stored ratio pairs that amount with Carbs(gramsPerUnit). Example: gramsPerUnit 10
     * and input "1.5" store insulin 1.5 with carbs 10.
     */
    private fun validateSingleMode() {
        val ratio = if (isCarbUnitGram()) {
            val floatValue = currentState.singleDisplayedValue?.let { convertStringToFloat(it) }
            val validGrams = floatValue?.let { Carbs(it) }
            // The validator is called even for null input; the floatValue check keeps a null
            // result away from the non-null assertion.
            if (carbInsulinRatioValidator.isValid(validGrams) && floatValue != null) {
                CarbInsulinRatio(
                    insulin = SignedInsulinAmount.ONE,
                    carbsInGrams = validGrams!!
                )
            } else {
                null
            }
        } else {
            val validInsulinAmount = currentState.singleDisplayedValue?.let { it.convertStringToSignedInsulin() }
            // Zero or unparsable insulin is rejected before conversion, so the validator then
            // receives null.
            val validGrams = if (isValidInsulinAmount(validInsulinAmount) && validInsulinAmount != null) {
                convertToGrams(validInsulinAmount)
            } else {
                null
            }
            if (carbInsulinRatioValidator.isValid(validGrams) && validInsulinAmount != null) {
                CarbInsulinRatio(
                    insulin = validInsulinAmount,
                    carbsInGrams = Carbs(currentState.gramsPerUnit)
                )
            } else {
                null
            }
        }

        // A valid ratio is kept in the state even when a warning fires. Saving and page validation
        // happen only when no warning dialog was emitted, so a warning leaves the page unsaved. An
        // unparsable or out-of-range entry only turns on the error display.
        var showWarning = false
        if (ratio != null) {
            currentState = currentState.copy(singleValue = ratio)
            showWarning = shouldShowWarningForSingleValue(ratio)
            if (!showWarning) {
                saveChanges()
                pageValidator.validated(page)
            }
        } else {
            currentState = currentState.copy(isErrorDisplayed = true)
        }

        updateViews()
    }

    /**
     * Stops at the first Value row that fails parsing or the range check, flags it, selects it and
     * returns without saving; if the second row fails, later rows are not examined in that pass.
     * When every row passes, it runs the warning check across the rows and saves only if no dialog
     * was emitted.
     */
    private fun validateTimeDependantMode() {
        // Mark the first row whose value is out of range before checking for warnings
        val invalidIndex = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
            ?.firstOrNull { rowValue ->
                val singleCarbRatio = if (isCarbUnitGram()) {
                    convertStringToFloat(rowValue.displayedValue)?.let { floatValue ->
                        Carbs(floatValue)
                    }
                } else {
                    // Units mode mirrors the single-value path: zero or unparsable amounts yield
                    // null, and the row is flagged only if the validator rejects that null.
                    val validInsulinAmount = rowValue.displayedValue.convertStringToSignedInsulin()
                    if (validInsulinAmount != null && isValidInsulinAmount(validInsulinAmount)) {
                        convertToGrams(validInsulinAmount)
                    } else {
                        null
                    }
                }
                !carbInsulinRatioValidator.isValid(singleCarbRatio)
            }
            ?.also { rowValue->
                val invalidIndex = currentState.timedValues!!.indexOf(rowValue)
                // The error flag is set with the text unchanged. The row's index in the full list,
                // which may also hold rows of other kinds, is sent on refreshRowChannel.
                setTimeDependantDisplayedValue(invalidIndex, rowValue.displayedValue, true)
                refreshRowChannel.tryEmit(invalidIndex)

                // Records the failing row as selectedPosition, the same field requestFocus sets.
                currentState = currentState.copy(
                    selectedPosition = invalidIndex
                )
                updateViews()
            }
        // invalidIndex holds the failing row here, or null when every row passed.
        if (invalidIndex != null) return

        // Each row's warning check can emit a dialog; a fired warning defers the save just as in
        // single mode.
        val showWarningDialog = shouldShowWarningForTimeDependantValues()
        if (!showWarningDialog) {
            saveChanges()
            pageValidator.validated(page)
        }

        updateViews()
    }

    /**
     * Unit, title, error text and value fields change only if both carbsUnit and gramsPerUnit are
     * set. Otherwise the previous state stays, and only the contains-values flag and an emission
     * follow. A null ratio leaves the mode and values as they were.
     */
    override fun updateCurrentState(settings: TransientBolusCalculatorSettings) {
        val carbUnit = settings.carbsUnit
        val gramsPerUnit = settings.gramsPerUnit
        if (carbUnit != null && gramsPerUnit != null) {
            carbsUnit = carbUnit
            // The label branch compares against GRAMS, while most other branches use
            // isCarbUnitGram, which checks gramsPerUnit == 1 in localSettings.
            val unitString = if (carbUnit == CarbsUnit.GRAMS) {
                carbsFormatter.carbRatio(carbsUnit = carbUnit).unit
            } else {
                resourceProvider.getUnitsQuantityString(R.plurals.msbc_insulin_unit_long, 0f)
            }

            // getTitle receives carbsUnit, which was assigned just above.
            currentState = currentState.copy(
                title = getTitle(carbsUnit),
                error = getErrorString(carbUnit, gramsPerUnit),
                displayedUnit = unitString,
                gramsPerUnit = gramsPerUnit,
                carbUnit = carbUnit
            )

            when (val carbInsulinRatio = settings.carbInsulinRatio) {
                is SingleValue -> {
                    currentState = currentState.copy(
                        switchState = TimeDependantMode.Single,
                        mode = TimeDependantMode.Single,
                        singleValue = carbInsulinRatio.value,
                        singleDisplayedValue = convertToString(carbInsulinRatio.value)
                    )
                }
                is MultipleValues -> {
                    // toViewRows reads currentState.error, so the error string has to be in the
                    // state, set by the copy above, before the rows are built.
                    currentState = currentState.copy(
                        switchState = TimeDependantMode.TimeDependant,
                        mode = TimeDependantMode.TimeDependant,
                        singleDisplayedValue = null,
                        timedValues = carbInsulinRatio.toViewRows(unitString)
                    )
                }
                null -> {
                    //NOP
                }
            }
        }

        updateContainsValueState()
        updateViews()
    }

    /**
     * Every action ends with updateContainsValueState and one updateViews, so the handlers only
     * edit currentState.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.RequestSwitchMode -> {
                // Turning the switch on tries the change at once. Turning it off only moves
                // switchState back and asks for the reset dialog; the mode changes later, when
                // RequestSingleValueMode arrives with success.
                if (action.checked) {
                    onModeSwitched(TimeDependantMode.TimeDependant)
                } else {
                    currentState = currentState.copy(switchState = TimeDependantMode.Single)
                    openResetDialogChannel.tryEmit(Unit)
                }
            }
            is Action.RequestSingleValueMode -> {
                if (action.success) {
                    onModeSwitched(TimeDependantMode.Single)
                } else {
                    // A declined reset puts the switch back to TimeDependant, while mode never
                    // left it.
                    currentState = currentState.copy(switchState = TimeDependantMode.TimeDependant)
                }
            }
            is Action.ValueUpdated -> {
                updateValue(action.newValue, action.position)
            }
            is Action.OnFocusRequested -> {
                requestFocus(action.position)
            }
            is Action.OnNextClicked -> {
                // findNextValueIndex is given the current position; the first element of its
                // result, converted to Int, is the index to focus.
                currentState.timedValues?.findNextValueIndex(action.position)?.let {
                    requestFocus(it.first.toInt())
                }
            }
            Action.ValidateLowHighSingleValue -> {
                currentState.singleValue?.let {
                    // Runs only the warning check for the current single value; the Boolean result
                    // is dropped and nothing is saved.
                    shouldShowWarningForSingleValue(it) // Emits the warning dialog if needed
                }
            }
        }

        updateContainsValueState()
        updateViews()
    }

    /**
     * Compares working values with localSettings, the last saved or loaded setting. For a single
     * value, a switch to TimeDependant, a cleared value, or a difference beyond CARB_RATIO_DELTA
     * counts as a change; stored 10 g and current 10 g in Single mode gives false. Stored rows are
     * compared by exact equality through hasValuesChanged. With nothing stored, a single value
     * entered in Single mode counts, and so do rows that hasValuesChanged reports against null.
     */
    override fun hasUserChangedSomething(): Boolean {
        return when (val carbInsulinRatio = localSettings.carbInsulinRatio) {
            is SingleValue -> {
                val singleValue = carbInsulinRatio.value
                val currentValue = currentState.singleValue
                currentState.mode == TimeDependantMode.TimeDependant ||
                    currentValue == null || !isSame(currentValue, singleValue)
            }
            is MultipleValues -> {
                val previousValues = carbInsulinRatio.values
                val currentValues =
                    currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
                        ?: emptyList()
                hasValuesChanged(currentValues, previousValues) { a, b -> a == b }
            }
            null -> {
                val currentValues =
                    currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
                        ?: emptyList()
                (currentState.mode == TimeDependantMode.Single && currentState.singleValue != null) ||
                    hasValuesChanged(currentValues, null) { a, b -> a == b }
            }
        }
    }

    /**
     * Applies a requested mode change to the working state.
     */
    private fun onModeSwitched(mode: TimeDependantMode) {
        currentState = when (mode) {
            TimeDependantMode.TimeDependant -> {
                // A warning for the current valid single value keeps the mode at Single and only
                // resets switchState; that check can emit the warning dialog as a side effect.
                if (currentState.isErrorDisplayed || currentState.singleValue == null
                    || !shouldShowWarningForSingleValue(currentState.singleValue!!) // erroneous or missing values skip the warning check
                ) {
                    val modifiedValue = MultipleValues<CarbInsulinRatio>()
                    // MINUS_ONE carbs marks a row without a value
                    var valueToSet = CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs.MINUS_ONE)
                    // An entry in error falls back to the placeholder, even though singleValue
                    // still holds the last valid ratio.
                    currentState.singleValue?.let { setValue ->
                        if (currentState.isErrorDisplayed) {
                            valueToSet = CarbInsulinRatio(SignedInsulinAmount.ONE, Carbs.MINUS_ONE)
                        } else {
                            valueToSet = setValue
                        }
                    }
                    // One value covers the entire day, so the new list starts as the rows
                    // toViewRows builds from it.
                    modifiedValue.setValueForEntireDay(valueToSet)

                    currentState.copy(
                        switchState = mode,
                        mode = mode,
                        isErrorDisplayed = false,
                        timedValues = modifiedValue.toViewRows(getDisplayedUnit())
                    )
                } else {
                    currentState.copy(switchState = TimeDependantMode.Single)
                }
            }
            // Switching to Single discards both the single value and all rows, leaving no value in
            // either mode.
            TimeDependantMode.Single ->
                currentState.copy(
                    switchState = mode,
                    mode = mode,
                    singleValue = null,
                    singleDisplayedValue = null,
                    isErrorDisplayed = false,
                    timedValues = null
                )
        }
    }

    /**
     * Emits the state with the typed text before parsing, so observers receive the text even when
     * parsing returns early. Empty text clears singleValue, and invalid text sets the error flag
     * and invalidInput; neither path updates singleValue further or emits again here. Example:
     * gramsPerUnit 12 and "2" give insulin 2 with carbs 12.
     */
    override fun updateSingleValue(newValue: String) {
        currentState = currentState.copy(singleDisplayedValue = newValue)
        updateViews()
        val carbins: CarbInsulinRatio = if (isCarbUnitGram()) {
            val validGrams = validateSingleGramValue(newValue) ?: return
            CarbInsulinRatio(insulin = SignedInsulinAmount.ONE, carbsInGrams = validGrams)
        } else {
            val validInsulinAmount = validateSingleInsulinValue(newValue) ?: return
            CarbInsulinRatio(insulin = validInsulinAmount, carbsInGrams = Carbs(currentState.gramsPerUnit))
        }

        updateCurrentSingleValueState(carbins, newValue)
    }

    /**
     * Clears the error flag and resets selectedPosition to null; invalidInput is left to the
     * validators.
     */
    private fun updateCurrentSingleValueState(value: CarbInsulinRatio, displayedValue: String) {
        currentState = currentState.copy(
            singleValue = value,
            singleDisplayedValue = displayedValue,
            isErrorDisplayed = false,
            selectedPosition = null
        )
    }

    /**
     * Row counterpart of updateSingleValue: on success the row gets the new ratio and text, and
     * its position is sent on refreshRowChannel. Empty or invalid input is handled inside the
     * validators, which update the row and send the position themselves. No updateViews is issued
     * here.
     */
    override fun updateTimeDependantValue(newValue: String, position: Int) {
        val validValue = if (isCarbUnitGram()) {
            val validGrams = validateTimeDependantGramValue(newValue, position) ?: return
            CarbInsulinRatio(insulin = SignedInsulinAmount.ONE, carbsInGrams = validGrams)
        } else {
            val validInsulinAmount = validateTimeDependantInsulinValue(newValue, position) ?: return
            CarbInsulinRatio(insulin = validInsulinAmount, carbsInGrams = Carbs(currentState.gramsPerUnit))
        }
        updateCurrentTimeDependantState(position, validValue, newValue)
        refreshRowChannel.tryEmit(position)
    }

    /**
     * Replaces the row in place in the list that the state holds. The last emitted State holds the
     * same list, so this change alone doesn't make the new state differ, and MutableStateFlow
     * skips values equal to its current one. Changed rows are therefore signalled through
     * refreshRowChannel. The row at position must be a Value row, or the cast throws.
     */
    private fun updateCurrentTimeDependantState(position: Int, value: CarbInsulinRatio, displayedValue: String) {
        val previousRow =
            currentState.timedValues?.get(position) as TimeDependantRow.Value<CarbInsulinRatio>

        currentState.timedValues?.set(
            position,
            previousRow.copy(
                value = value,
                displayedValue = displayedValue,
                unit = if (localSettings.carbsUnit == CarbsUnit.GRAMS) {
                    previousRow.unit
                } else {
                    // In units mode the label is the plural form chosen for the typed amount, so
                    // "1" and "2.5" can get different forms.
                    resourceProvider.getUnitsQuantityString(
                        R.plurals.msbc_insulin_unit_long,
                        displayedValue.toLocaleBasedFloat()
                    )
                },
                errorDisplayed = false
            )
        )
    }

    /**
     * Tells SettingsFlowStateHolder whether any text is present, either single or in a row; runs
     * after every action and every settings load.
     */
    private fun updateContainsValueState() {
        val containsValues = singleValuePresent() || timedValuePresent()
        settingsFlowStateHolder.doesCIRScreenContainValues(containsValues)
    }

    /**
     * Checks text, not parsed values, so invalid text counts: null and "" give false, "5" gives
     * true.
     */
    private fun singleValuePresent(): Boolean {
        return currentState.singleDisplayedValue?.length?.let { it > 0 } == true
    }

    /**
     * Any Value row with non-empty text counts; rows with null or empty text don't.
     */
    private fun timedValuePresent(): Boolean {
        return currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
            ?.any { row -> row.displayedValue?.isNotEmpty() == true } == true
    }

    /**
     * Returns the parsed carbs or null. Empty text clears the row's error and returns null without
     * touching the row's stored value; unparsable or out-of-range text marks the row in error.
     * Both failure paths send the position on refreshRowChannel themselves.
     */
    private fun validateTimeDependantGramValue(value: String, position: Int): Carbs? {
        if (value.isEmpty()) {
            setTimeDependantDisplayedValue(position, value)
            refreshRowChannel.tryEmit(position)
            return null
        } else {
            val floatValue = convertStringToFloat(value)
            val validGramAmount = floatValue?.let {
                Carbs(it)
            }
            return if (carbInsulinRatioValidator.isValid(validGramAmount) && floatValue != null) {
                Carbs(floatValue)
            } else {
                setTimeDependantDisplayedValue(position, value, isError = true)
                refreshRowChannel.tryEmit(position)
                null
            }
        }
    }

    /**
     * Same flow for insulin: the amount must parse and be non-zero, and its gram equivalent at
     * gramsPerUnit must pass the validator. The insulin amount itself is returned, not the grams.
     */
    private fun validateTimeDependantInsulinValue(value: String, position: Int): SignedInsulinAmount? {
        if (value.isEmpty()) {
            setTimeDependantDisplayedValue(position, value)
            refreshRowChannel.tryEmit(position)
            return null
        } else {
            val validInsulinAmount = value.convertStringToSignedInsulin()
            val validGrams = if (isValidInsulinAmount(validInsulinAmount)) {
                validInsulinAmount?.let {
                    convertToGrams(it)
                }
            } else {
                null
            }
            return if (carbInsulinRatioValidator.isValid(validGrams) && validInsulinAmount != null) {
                validInsulinAmount
            } else {
                setTimeDependantDisplayedValue(position, value, isError = true)
                refreshRowChannel.tryEmit(position)
                null
            }
        }
    }

    /**
     * Null and zero are both rejected here, before any conversion.
     */
    private fun isValidInsulinAmount(validInsulinAmount: SignedInsulinAmount?) =
        validInsulinAmount != null && validInsulinAmount != SignedInsulinAmount.ZERO

    /**
     * Besides returning the carbs, keeps invalidInput in step with the result, which
     * shouldNewValueShowWarning reads.
     */
    private fun validateSingleGramValue(value: String): Carbs? {
        if (ifEmptySetSingleValue(value) == null) return null

        val floatValue = convertStringToFloat(value)
        val validGramAmount = if (floatValue != null) {
            Carbs(floatValue)
        } else {
            null
        }

        return if (carbInsulinRatioValidator.isValid(validGramAmount) && validGramAmount != null) {
            currentState = currentState.copy(invalidInput = false)
            validGramAmount
        } else {
            // Invalid text stays displayed with the error flag, and invalidInput makes the next
            // warning check return false once.
            setSingleDisplayedValue(value, true)
            currentState = currentState.copy(invalidInput = true)
            null
        }
    }

    /**
     * Insulin version of validateSingleGramValue; it returns the amount, not the grams used for
     * the range check.
     */
    private fun validateSingleInsulinValue(value: String): SignedInsulinAmount? {
        if (ifEmptySetSingleValue(value) == null) return null

        val validInsulinAmount = value.convertStringToSignedInsulin()
        val validGrams = if (isValidInsulinAmount(validInsulinAmount)) {
            validInsulinAmount?.let {
                convertToGrams(it)
            }
        } else {
            null
        }

        return if (carbInsulinRatioValidator.isValid(validGrams) && validInsulinAmount != null) {
            currentState = currentState.copy(invalidInput = false)
            validInsulinAmount
        } else {
            setSingleDisplayedValue(value, true)
            currentState = currentState.copy(invalidInput = true)
            null
        }
    }

    /**
     * For empty text, clears singleValue and the error flag and returns null so callers stop; any
     * other text is returned unchanged.
     */
    private fun ifEmptySetSingleValue(value: String): String? {
        return if (value.isEmpty()) {
            currentState = currentState.copy(singleValue = null)
            setSingleDisplayedValue(value)
            null
        } else {
            value
        }
    }

    /**
     * Uses the gramsPerUnit held in the state, which stays 0 until updateCurrentState has run with
     * settings.
     */
    private fun convertToGrams(insulinValue: SignedInsulinAmount): Carbs {
        return carbInsulinRatioConverter.convertToGrams(insulinValue, currentState.gramsPerUnit)
    }

    private fun setSingleDisplayedValue(value: String?, isError: Boolean = false) {
        currentState = currentState.copy(
            singleDisplayedValue = value,
            isErrorDisplayed = isError
        )
    }

    /**
     * The row at position must be a Value row. Its stored value is kept, and only its text and
     * error flag change, in place in the shared list.
     */
    private fun setTimeDependantDisplayedValue(
        position: Int,
        displayedValue: String?,
        isError: Boolean = false
    ) {
        val previousRow = currentState.timedValues?.get(position)
        currentState.timedValues?.set(
            position,
            (previousRow as TimeDependantRow.Value<CarbInsulinRatio>).copy(
                displayedValue = displayedValue,
                errorDisplayed = isError
            )
        )
    }

    /**
     * Rows with the MINUS_ONE placeholder get null text, and others are formatted by
     * convertToString; currentState.error is passed along for every row.
     */
    private fun MultipleValues<CarbInsulinRatio>.toViewRows(unit: String): MutableList<TimeDependantRow<CarbInsulinRatio>> =
        this.toViewRows(currentState.error, unit) {
            if (it.carbsInGrams != Carbs.MINUS_ONE) convertToString(it) else null
        }

    /**
     * Public entry to the private extension, with the same error text and formatting.
     */
    fun viewRows(values: MultipleValues<CarbInsulinRatio>, unit: String) = values.toViewRows(unit)

    /**
     * Grams mode shows the carbs part. Units mode shows only the insulin part, since the carbs
     * part is then the fixed gramsPerUnit.
     */
    private fun convertToString(carbins: CarbInsulinRatio): String? = if (isCarbUnitGram()) {
        carbsFormatter.formatValue(carbins.carbsInGrams, carbsUnit, currentState.gramsPerUnit, false, true)
    } else {
        insulinFormatter.formatInsulinUnits(carbins.insulin)
    }

    /**
     * Only gramsPerUnit equal to 1 in localSettings selects the grams branches; a missing value or
     * 10 or 12 selects the insulin branches.
     */
    private fun isCarbUnitGram(): Boolean {
        return localSettings.gramsPerUnit?.let { it == 1 } == true
    }

    /**
     * The units label is built for quantity 0 and trimmed; updateCurrentState stores the untrimmed
     * form in displayedUnit.
     */
    private fun getDisplayedUnit(): String {
        return if (isCarbUnitGram()) {
            carbsFormatter.carbRatio(carbsUnit).unit
        } else {
            resourceProvider.getUnitsQuantityString(R.plurals.msbc_insulin_unit_long, 0.0f)
                .trim()
        }
    }

    /**
     * Fills the out-of-range message with the minimum and with the maximum plus unit. The branch
     * follows isCarbUnitGram, not the arguments; gramsPerUnit only sets the insulin maximum.
     */
    private fun getErrorString(timeUnit: CarbsUnit, gramsPerUnit: Int): String {
        return if (isCarbUnitGram()) {
            String.format(
                resourceProvider.getString(R.string.msbc_bolus_calculator_settings_error_out_of_range_message),
                carbsFormatter.formatValue(
                    carbInsulinRatioValidator.minGramValue(),
                    timeUnit,
                    1
                ),
                "${
                    carbsFormatter.formatValue(
                        carbInsulinRatioValidator.maxGramValue(),
                        timeUnit,
                        1
                    )
                } ${getDisplayedUnit()}"
            )
        } else {
            String.format(
                resourceProvider.getString(R.string.msbc_bolus_calculator_settings_error_out_of_range_message),
                insulinFormatter.formatInsulinUnits(carbInsulinRatioValidator.minInsulinValue()),
                "${insulinFormatter.formatInsulinUnits(carbInsulinRatioValidator.maxInsulinValue(gramsPerUnit))} ${getDisplayedUnit()}"
            )
        }
    }

    /**
     * GRAMS gets a plain explanation; any other unit gets a string with that unit's singular name.
     */
    private fun getTitle(timeUnit: CarbsUnit) = if (timeUnit == CarbsUnit.GRAMS) {
        resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsCarbsInsulinRatioExplanationGrams)
    } else {
        resourceProvider.getString(
            R.string.msbc_bolusCalculatorSettingsCarbsInsulinRatioExplanation1Exchange,
            carbsFormatter.carbRatio(carbsUnit = timeUnit).singularName
        )
    }

    /**
     * A new position is stored as selectedPosition. Asking again for the already selected position
     * sends it on refreshRowChannel instead, because an unchanged state would not be emitted
     * again.
     */
    private fun requestFocus(position: Int) {
        if (currentState.selectedPosition == null || position != currentState.selectedPosition) {
            currentState = currentState.copy(selectedPosition = position)
        } else {
            refreshRowChannel.tryEmit(position)
        }
    }

    /**
     * A value equal, within CARB_RATIO_DELTA, to the saved single value never warns, so confirming
     * a stored setting doesn't repeat the dialog. With no saved single value, whether nothing is
     * stored or MultipleValues, the new value is always checked.
     */
    private fun shouldShowWarningForSingleValue(singleValue: CarbInsulinRatio): Boolean {
        val singleValueSetting: CarbInsulinRatio? =
            (localSettings.carbInsulinRatio as? SingleValue<CarbInsulinRatio>)?.value

        return singleValueSetting?.let {
            if (!isSame(singleValueSetting, singleValue)) {
                shouldNewValueShowWarning(singleValue)
            } else {
                false
            }
        } ?: shouldNewValueShowWarning(singleValue)
    }

    /**
     * Warns only when the rows differ from the saved MultipleValues under isSame. firstOrNull
     * stops at the first row that warns, so at most one dialog is emitted per call.
     */
    private fun shouldShowWarningForTimeDependantValues(): Boolean {
        val multipleValuesSetting =
            (localSettings.carbInsulinRatio as? MultipleValues<CarbInsulinRatio>)?.values

        val currentTimeDependantValues =
            currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<CarbInsulinRatio>>()
        val hasValuesChanged = hasValuesChanged(
            currentTimeDependantValues,
            multipleValuesSetting
        ) { carbInsulinRatio, other ->
            isSame(carbInsulinRatio, other)
        }

        return if (hasValuesChanged) {
            val invalidRow =
                currentTimeDependantValues?.firstOrNull { shouldNewValueShowWarning(it.value) }
            invalidRow != null
        } else {
            false
        }
    }

    /**
     * Has side effects: a pending invalidInput is cleared and makes it return false once, and
     * otherwise it may record a shown warning in the dialog controller, send a tracking event and
     * emit a dialog. Low is checked before high. After a flag is set through update, that dialog
     * isn't emitted again while the flag stays set. The value is always compared in grams, with
     * insulin converted first.
     */
    private fun shouldNewValueShowWarning(carbInsulinRatio: CarbInsulinRatio): Boolean {
        if (currentState.invalidInput) {
            currentState = currentState.copy(invalidInput = false)
            return false
        }

        val gramValue = if (isCarbUnitGram()) {
            carbInsulinRatio.carbsInGrams
        } else {
            convertToGrams(carbInsulinRatio.insulin)
        }
        val dialogController = carbInsulinRatioDialogController
        val warningStatus = dialogController.warningStatus

        val showLowValueWarningDialog = !warningStatus.wasLowWarningShown &&
            carbInsulinRatioValidator.isBelowWarningMinimum(gramValue)
        return if (showLowValueWarningDialog) {
            Track.Errors.lowCarbInsulinRatio()
            dialogController.update(warningStatus.copy(wasLowWarningShown = true))
            // The headline for the same low gram value differs between grams and units mode.
            warningDialogChannel.tryEmit(
                WarningDialog(
                    if (isCarbUnitGram()) {
                        R.string.msbc_bolusCalculatorCarbsInsulinRatioWarningHeadline_low
                    } else {
                        R.string.msbc_bolusCalculatorCarbsInsulinRatioWarningHeadline_high
                    },
                    R.string.msbc_bolusCalculatorWarningSettingText_aggressive
                )
            )
            true
        } else {
            val showHighValueWarningDialog = !warningStatus.wasHighWarningShown &&
                carbInsulinRatioValidator.isAboveWarningMaximum(gramValue)
            if (showHighValueWarningDialog) {
                dialogController.update(warningStatus.copy(wasHighWarningShown = true))
                Track.Errors.highCarbInsulinRatio()
                warningDialogChannel.tryEmit(
                    WarningDialog(
                        if (isCarbUnitGram()) {
                            R.string.msbc_bolusCalculatorCarbsInsulinRatioWarningHeadline_high
                        } else {
                            R.string.msbc_bolusCalculatorCarbsInsulinRatioWarningHeadline_low
                        },
                        R.string.msbc_bolusCalculatorWarningSettingText_cautious
                    )
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Both parts must match within CARB_RATIO_DELTA, so in units mode two ratios with the same
     * insulin amount but a different gramsPerUnit are not the same.
     */
    private fun isSame(ratioA: CarbInsulinRatio, ratioB: CarbInsulinRatio) = ratioA.carbsInGrams
        .areSame(ratioB.carbsInGrams, CARB_RATIO_DELTA)
        && ratioA.insulin.areSame(ratioB.insulin, CARB_RATIO_DELTA)

    /**
     * MutableStateFlow.tryEmit always succeeds and skips a value equal to the current one.
     */
    override fun updateViews() = stateChannel.tryEmit(currentState)

    /**
     * Input events from the page, all handled in dispatch.
     */
    sealed class Action {
        data class ValueUpdated(
            val newValue: String,
            val position: Int = -1,
            val seconds: Int? = null
        ) : Action()

        data class RequestSwitchMode(val checked: Boolean) : Action()
        data class RequestSingleValueMode(val success: Boolean) : Action()
        data class OnFocusRequested(val position: Int) : Action()
        data class OnNextClicked(val position: Int) : Action()
        data object ValidateLowHighSingleValue : Action()
    }

    /**
     * switchState is what the mode switch shows and can differ from mode while a change waits for
     * the reset dialog or is refused; mode decides validation and saving. singleValue holds the
     * last valid parse and singleDisplayedValue the raw text. timedValues is mutable and edited in
     * place. invalidInput is set by the single-value checks and cleared by the next warning check.
     * gramsPerUnit stays 0 until settings are loaded.
     */
    data class State(
        val title: String? = null,
        val switchState: TimeDependantMode,
        val mode: TimeDependantMode,
        val singleValue: CarbInsulinRatio? = null,
        val singleDisplayedValue: String? = null,
        val error: String? = null,
        val isErrorDisplayed: Boolean = false,
        val timedValues: MutableList<TimeDependantRow<CarbInsulinRatio>>? = null,
        val displayedUnit: String? = null,
        val selectedPosition: Int? = null,
        val gramsPerUnit : Int = 0,
        val invalidInput: Boolean = false,
        val carbUnit: CarbsUnit? = null
    )
}
