/*
 * Drives the insulin correction factor settings page, which lets the user enter one value for the
 * whole day or one value per time slot. Settings arrive through updateCurrentState, user events
 * through dispatch and validation requests through onRequestValidation. Each path edits the
 * private currentState and publishes it with updateViews. Values are kept in mg/dL and shown in
 * the user's unit: toBGUnit converts input to mg/dL and the formatter converts back for display.
 * Out-of-range factors raise a once-only warning dialog, and saving is held back while such a
 * dialog is shown; saveChanges then writes localSettings and the repository.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator
import com.meldalio.android.boluscalculator.features.settings.base.BaseTextTimeDependantViewModel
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
 * Every method that reads bloodSugarUnit needs a prior updateCurrentState call with a non-null
 * unit, because reading the lateinit property before then throws
 * UninitializedPropertyAccessException.
 */
class InsulinCorrectionViewModel(
    repository: BolusSettingsRepository,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val insulinCorrectionValidator: InsulinCorrectionValidator,
    private val insulinCorrectionFormatter: InsulinCorrectionFormatter,
    private val settingsFlowStateHolder: SettingsFlowStateHolder,
    private val insulinCorrectionDialogController: InsulinCorrectionDialogController,
    resourceProvider: ResourceProvider,
    pageValidator: BolusSettingsPageValidator,
    dispatcherProvider: DispatcherProvider,
) : BaseTextTimeDependantViewModel<InsulinSensitivity>(
    repository,
    pageValidator,
    resourceProvider,
    dispatcherProvider,
), ViewModelType<InsulinCorrectionViewModel.Action, InsulinCorrectionViewModel.State> {
    /**
     * switchState is the position shown on the mode toggle and mode is the mode actually in
     * effect; rejected or pending switches change only switchState. singleValue and row values are
     * in mg/dL, while singleDisplayedValue and row texts are in the user's unit.
     */
    data class State(
        val switchState: TimeDependantMode,
        val mode: TimeDependantMode,
        val singleValue: InsulinSensitivity? = null,
        val singleDisplayedValue: String? = null,
        val error: String? = null,
        val isErrorDisplayed: Boolean = false,
        val timedValues: MutableList<TimeDependantRow<InsulinSensitivity>>? = null,
        val displayedUnit: String? = null,
        val selectedPosition: Int? = null,
        val invalidInput: Boolean = false,
    )

    /**
     * Actions come from the view and are handled only in dispatch, which always ends by refreshing
     * the contains-values flag and emitting state.
     */
    sealed class Action {
        data class RequestSwitchMode(val checked: Boolean) : Action()
        /**
         * Sent after the reset dialog: success true completes the switch to Single mode and false
         * puts the toggle back to TimeDependant.
         */
        data class RequestSingleValueMode(val success: Boolean) : Action()
        data class ValueUpdated(
            val newValue: String,
            val position: Int = -1,
            val seconds: Int? = null,
        ) : Action()
        data class OnFocusRequested(val position: Int) : Action()
        data class OnNextClicked(val position: Int) : Action()
        /**
         * Re-runs the low/high warning check on the current single value so its dialog can appear;
         * the check's result is not used.
         */
        data object ValidateLowHighSingleValue : Action()
    }

    override val page: SettingsPage = SettingsPage.InsulinCorrectionSettingsPage

    private lateinit var bloodSugarUnit: BloodSugarUnit

    /**
     * Both switchState and mode start as Single until updateCurrentState loads the stored setting.
     */
    private val stateChannel = MutableStateFlow(State(TimeDependantMode.Single, TimeDependantMode.Single))
    private var currentState = stateChannel.value

    override val state: StateFlow<State> = stateChannel.asStateFlow()

    /**
     * The value is in mg/dL, yet it is tested against the warning maximum of both units, so
     * exceeding either one counts.
     */
    private fun isAboveMaximum(value: BloodGlucose): Boolean =
        insulinCorrectionValidator.isAboveWarningMaximum(value, BloodSugarUnit.MG_DL) ||
            insulinCorrectionValidator.isAboveWarningMaximum(value, BloodSugarUnit.MMOL_L)

    /**
     * Single mode drops the single value and all rows. TimeDependant mode seeds one whole-day row,
     * unless a warning dialog interrupts first.
     */
    private fun onModeSwitched(mode: TimeDependantMode) {
        val unit = bloodSugarFormatter.unit(bloodSugarUnit)
        when (mode) {
            TimeDependantMode.Single ->
                currentState = currentState.copy(
                    switchState = mode,
                    mode = mode,
                    singleValue = null,
                    singleDisplayedValue = null,
                    isErrorDisplayed = false,
                    timedValues = null,
                )
            TimeDependantMode.TimeDependant -> {
                // A valid single value that raises a warning dialog stops the switch here: the
                // toggle shows Single again and mode does not change, so the user sees the dialog
                // before any rows exist.
                currentState.singleValue?.let { value ->
                    if (!currentState.isErrorDisplayed && shouldShowWarningForSingleValue(value.bloodGlucose)) {
                        currentState = currentState.copy(switchState = TimeDependantMode.Single)
                        return@onModeSwitched
                    }
                }
                val values = TimeDependantSetting.MultipleValues<InsulinSensitivity>()
                // An erroneous or missing single value seeds the whole-day row with the
                // BloodGlucose(-1f) placeholder, which toViewRows shows as an empty field.
                currentState.singleValue?.let { entireDayValue ->
                    if (currentState.isErrorDisplayed) {
                        values.setValueForEntireDay(InsulinSensitivity(SignedInsulinAmount.ONE, BloodGlucose(-1f)))
                    } else {
                        values.setValueForEntireDay(entireDayValue)
                    }
                } ?: values.setValueForEntireDay(
                    InsulinSensitivity(SignedInsulinAmount.ONE, BloodGlucose(-1f)),
                )
                currentState = currentState.copy(
                    switchState = mode,
                    mode = mode,
                    isErrorDisplayed = false,
                    timedValues = toViewRows(values, unit),
                )
            }
        }
    }

    /**
     * Asking again for the row that is already selected does not change state; it only re-emits
     * that row on refreshRowChannel so the view can focus it again.
     */
    private fun requestFocus(position: Int) {
        currentState.selectedPosition?.let { currentPosition ->
            if (position == currentPosition) {
                refreshRowChannel.tryEmit(position)
                return
            }
        }
        currentState = currentState.copy(selectedPosition = position)
    }

    private fun setSingleDisplayedValue(value: String, error: Boolean = false) {
        currentState = currentState.copy(singleDisplayedValue = value, isErrorDisplayed = error)
    }

    private fun setSingleValue(insulinSensitivity: InsulinSensitivity?) {
        currentState = currentState.copy(singleValue = insulinSensitivity)
    }

    /**
     * The cast means position must point at a TimeDependantRow.Value; any other row type throws
     * ClassCastException.
     */
    private fun setTimeDependantDisplayedValue(position: Int, value: String?, error: Boolean = false) {
        val row = currentState.timedValues?.get(position)
        currentState.timedValues?.set(
            position,
            (row as TimeDependantRow.Value<InsulinSensitivity>).copy(displayedValue = value, errorDisplayed = error),
        )
    }

    /**
     * Returns true only when it emits a warning dialog, and callers skip saving in that case. A
     * pending invalidInput flag is consumed first: it is reset, and false is returned without
     * checking. The low warning takes precedence over the high one. Each warning is shown at most
     * once while its flag in the dialog controller stays set.
     */
    private fun shouldNewValueShowWarning(newValue: BloodGlucose): Boolean {
        if (currentState.invalidInput) {
            currentState = currentState.copy(invalidInput = false)
            return false
        }
        val warningStatus = insulinCorrectionDialogController.warningStatus
        return if (!warningStatus.wasLowWarningShown &&
            insulinCorrectionValidator.isBelowWarningMinimum(newValue, BloodSugarUnit.MG_DL)
        ) {
            insulinCorrectionDialogController.update(
                warningStatus.copy(wasLowWarningShown = true),
            )
            warningDialogChannel.tryEmit(
                WarningDialog(
                    titleResId = R.string.msbc_bolusCalculatorLowICFWarningHeadline,
                    messageResId = R.string.msbc_bolusCalculatorWarningSettingText_aggressive,
                ),
            )
            Track.Errors.lowInsulinCorrectionFactor()
            true
        } else if (!warningStatus.wasHighWarningShown && isAboveMaximum(newValue)) {
            insulinCorrectionDialogController.update(
                warningStatus.copy(wasHighWarningShown = true),
            )
            warningDialogChannel.tryEmit(
                WarningDialog(
                    titleResId = R.string.msbc_bolusCalculatorHighICFWarningHeadline,
                    messageResId = R.string.msbc_bolusCalculatorWarningSettingText_cautious,
                ),
            )
            Track.Errors.highInsulinCorrectionFactor()
            true
        } else {
            false
        }
    }

    /**
     * When the stored setting is a single value and areSame with BG_DELTA reports the new value as
     * matching it, no check is made. A different value, a multi-value setting or a missing setting
     * all go on to shouldNewValueShowWarning.
     */
    private fun shouldShowWarningForSingleValue(singleValue: BloodGlucose): Boolean =
        (localSettings.insulinSensitivity as? TimeDependantSetting.SingleValue<InsulinSensitivity>)
            ?.value?.bloodGlucose?.let { setting ->
                if (!setting.areSame(singleValue, BG_DELTA)) {
                    shouldNewValueShowWarning(singleValue)
                } else {
                    false
                }
            } ?: shouldNewValueShowWarning(singleValue)

    /**
     * Despite their names, newValues holds the stored multi-value setting and oldValues holds the
     * rows on screen. The rows are checked in order only if they differ from what is stored.
     * firstOrNull stops at the first row that raises a dialog, so one validation shows at most one
     * warning.
     */
    private fun shouldShowWarningForTimeDependantValues(): Boolean {
        val newValues =
            (localSettings.insulinSensitivity as? TimeDependantSetting.MultipleValues<InsulinSensitivity>)
                ?.values
        val oldValues = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>()
        val hasValuesChanged = hasValuesChanged(oldValues, newValues) { old, new ->
            old == new
        }
        return hasValuesChanged &&
            oldValues?.firstOrNull { oldItem ->
                shouldNewValueShowWarning(oldItem.value.bloodGlucose)
            } != null
    }

    /**
     * These two checks feed updateContainsValueState. They look only at displayed text, so a typed
     * but invalid entry still counts as content.
     */
    private fun singleValuePresent(): Boolean =
        !currentState.singleDisplayedValue.isNullOrEmpty()

    private fun timedValuePresent(): Boolean =
        currentState.timedValues
            ?.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>()
            ?.firstOrNull { !it.displayedValue.isNullOrEmpty() } != null

    /**
     * Inputs are built with SignedInsulinAmount.ONE, so only the blood glucose part is converted.
     * For example, a value typed in mmol/L becomes its mg/dL equivalent before it is stored.
     */
    private fun toBGUnit(sensitivity: InsulinSensitivity, fromUnit: BloodSugarUnit?, toUnit: BloodSugarUnit?) =
        if (fromUnit != null && toUnit != null) {
            InsulinSensitivity(
                SignedInsulinAmount.ONE,
                bloodSugarFormatter.to(sensitivity.bloodGlucose, fromUnit, toUnit),
            )
        } else {
            // if fromUnit is null we return value, not converting it
            sensitivity
        }

    /**
     * Stored values are in mg/dL and are formatted into the user's unit. The BloodGlucose(-1f)
     * placeholder maps to null, which leaves the row's text empty.
     */
    private fun toViewRows(
        values: TimeDependantSetting.MultipleValues<InsulinSensitivity>,
        unit: String,
    ): MutableList<TimeDependantRow<InsulinSensitivity>> =
        toViewRows(values, currentState.error, unit) {
            if (it.bloodGlucose != BloodGlucose(-1f)) {
                insulinCorrectionFormatter.formatValue(it.bloodGlucose, BloodSugarUnit.MG_DL, bloodSugarUnit, false)
            } else {
                null
            }
        }

    private fun updateContainsValueState() {
        settingsFlowStateHolder.doesICFScreenContainValues(singleValuePresent() || timedValuePresent())
    }

    private fun updateCurrentSingleValueState(insulinSensitivity: InsulinSensitivity, newValue: String) {
        currentState = currentState.copy(
            singleValue = insulinSensitivity,
            singleDisplayedValue = newValue,
            isErrorDisplayed = false,
            selectedPosition = null,
        )
    }

    private fun updateCurrentTimeDependantState(
        position: Int,
        insulinSensitivity: InsulinSensitivity,
        displayedValue: String,
    ) {
        val row = (currentState.timedValues?.get(position) as TimeDependantRow.Value<InsulinSensitivity>)
            .copy(value = insulinSensitivity, displayedValue = displayedValue, errorDisplayed = false)
        currentState.timedValues?.set(position, row)
    }

    /**
     * Re-parses the text on screen instead of trusting singleValue. A valid entry is stored in
     * mg/dL and saved, and the page is marked validated, unless a warning dialog is emitted. An
     * invalid or empty entry only flags the error. In every case the result is emitted.
     */
    private fun validateSingleMode() {
        val bloodGlucose = currentState.singleDisplayedValue?.let { convertStringToBloodGlucose(it) }
        if (insulinCorrectionValidator.isValid(bloodGlucose, bloodSugarUnit) && bloodGlucose != null) {
            val insulinSensitivity = InsulinSensitivity(SignedInsulinAmount.ONE, bloodGlucose)
            val singleValueInMgDl = toBGUnit(insulinSensitivity, bloodSugarUnit, BloodSugarUnit.MG_DL)
            currentState = currentState.copy(
                singleValue = singleValueInMgDl,
            )
            if (!shouldShowWarningForSingleValue(singleValueInMgDl.bloodGlucose)) {
                saveChanges()
                pageValidator.validated(page)
            }
        } else {
            currentState = currentState.copy(isErrorDisplayed = true)
        }
        updateViews()
    }

    /**
     * Returns the parsed value only when it is valid. Empty text clears the stored value and shows
     * no error. Invalid text shows the error and sets invalidInput, which stops the next warning
     * check from firing on the previous value.
     */
    private fun validateSingleValue(value: String): BloodGlucose? =
        if (value.isEmpty()) {
            setSingleValue(null)
            setSingleDisplayedValue(value)
            null
        } else {
            val icf = convertStringToBloodGlucose(value)
            if (insulinCorrectionValidator.isValid(icf, bloodSugarUnit) && icf != null) {
                currentState = currentState.copy(invalidInput = false)
                icf
            } else {
                setSingleDisplayedValue(value, true)
                currentState = currentState.copy(invalidInput = true)
                null
            }
        }

    /**
     * The first row whose text fails validation gets the error flag, is refreshed, becomes the
     * selected position and is emitted; the method returns there without saving. A warning check
     * and the save are reached only when every row passes.
     */
    private fun validateTimeDependantMode() {
        currentState.timedValues?.let { rows ->
            val firstLowValue = rows.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>().firstOrNull {
                !insulinCorrectionValidator.isValid(convertStringToBloodGlucose(it.displayedValue), bloodSugarUnit)
            }
            if (firstLowValue != null) {
                // indexOf relies on data class equality of the row, so it returns the first row
                // equal to firstLowValue.
                val position = currentState.timedValues!!.indexOf(firstLowValue)
                setTimeDependantDisplayedValue(position, firstLowValue.displayedValue, true)
                refreshRowChannel.tryEmit(position)
                currentState = currentState.copy(selectedPosition = position)
                updateViews()
                return
            }
        }
        if (!shouldShowWarningForTimeDependantValues()) {
            saveChanges()
            pageValidator.validated(page)
        }
        updateViews()
    }

    /**
     * Unlike the single-value path, an empty or invalid entry leaves the row's stored value
     * unchanged and only updates its text and error flag.
     */
    private fun validateTimeDependantValue(value: String, position: Int): BloodGlucose? =
        if (value.isEmpty()) {
            setTimeDependantDisplayedValue(position, value)
            refreshRowChannel.tryEmit(position)
            null
        } else {
            val icf = convertStringToBloodGlucose(value)
            if (insulinCorrectionValidator.isValid(icf, bloodSugarUnit) && icf != null) {
                icf
            } else {
                setTimeDependantDisplayedValue(position, value, true)
                refreshRowChannel.tryEmit(position)
                null
            }
        }

    /**
     * Fills the out-of-range message with the validator's minimum and maximum for the given unit,
     * both formatted in that same unit, and appends the unit's label after the maximum.
     */
    fun getErrorString(bloodSugarUnit: BloodSugarUnit): String = String.format(
        resourceProvider.getString(R.string.msbc_bolus_calculator_settings_error_out_of_range_message),
        insulinCorrectionFormatter.formatValue(
            insulinCorrectionValidator.minValue(bloodSugarUnit),
            bloodSugarUnit,
            bloodSugarUnit,
            false,
        ),
        insulinCorrectionFormatter.formatValue(
            insulinCorrectionValidator.maxValue(bloodSugarUnit),
            bloodSugarUnit,
            bloodSugarUnit,
            false,
        ) + " " + bloodSugarFormatter.unit(bloodSugarUnit),
    )

    /**
     * The answer depends on the stored setting. For multiple values, the rows are compared with
     * it. For a single value, a change is reported if the page is in TimeDependant mode or
     * singleValue differs; for example, a stored 40 with singleValue 40 in Single mode gives
     * false. With no stored setting, a change is reported if a single value was entered or the
     * rows differ from nothing.
     */
    override fun hasUserChangedSomething(): Boolean =
        when (localSettings.insulinSensitivity) {
            is TimeDependantSetting.MultipleValues<*> -> {
                val icfs = (localSettings.insulinSensitivity as TimeDependantSetting.MultipleValues<InsulinSensitivity>)
                    .values
                val rowValues = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>()
                    ?: emptyList()
                hasValuesChanged(rowValues, icfs) { a, b ->
                    a == b
                }
            }
            is TimeDependantSetting.SingleValue<*> -> {
                val icf = (localSettings.insulinSensitivity as TimeDependantSetting.SingleValue<InsulinSensitivity>)
                    .value
                currentState.mode == TimeDependantMode.TimeDependant || currentState.singleValue != icf
            }
            null -> {
                val rowValues = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>()
                    ?: emptyList()
                (currentState.mode == TimeDependantMode.Single && currentState.singleValue != null) ||
                    hasValuesChanged(rowValues, null) { a, b ->
                    a == b
                }
            }
        }

    /**
     * Dispatches on mode, not switchState, so a toggle still waiting on the reset dialog does not
     * change which path validates.
     */
    override fun onRequestValidation() {
        when (currentState.mode) {
            TimeDependantMode.Single -> validateSingleMode()
            TimeDependantMode.TimeDependant -> validateTimeDependantMode()
        }
    }

    /**
     * In Single mode an absent single value saves insulinSensitivity as null. In TimeDependant
     * mode a fresh MultipleValues is built from the Value rows, keyed by their seconds, so earlier
     * stored slots are not carried over. The result becomes the new localSettings baseline and
     * goes to the repository.
     */
    override fun saveChanges() {
        val settings = when (currentState.mode) {
            TimeDependantMode.Single ->
                localSettings.copy(
                    insulinSensitivity = currentState.singleValue?.let { insulinSensitivity ->
                        TimeDependantSetting.SingleValue(insulinSensitivity)
                    },
                )

            TimeDependantMode.TimeDependant -> {
                val values = TimeDependantSetting.MultipleValues<InsulinSensitivity>()
                currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<InsulinSensitivity>>()
                    ?.forEach { row -> values.setValueAt(row.seconds, row.value) }
                localSettings.copy(insulinSensitivity = values)
            }
        }
        localSettings = settings
        repository.updateLocalSettings(settings)
    }

    /**
     * Only mmol/L input may contain separators; mg/dL input may not.
     */
    fun shouldTextInputAcceptSeparators(): Boolean =
        bloodSugarUnit == BloodSugarUnit.MMOL_L

    /**
     * Everything except the contains-values flag and the emit is skipped when the settings carry
     * no unit, which leaves bloodSugarUnit unset on a first call. The error message and unit label
     * are refreshed before the stored setting picks the mode and fills either the single text or
     * the rows.
     */
    override fun updateCurrentState(settings: BolusCalculatorSettings.TransientBolusCalculatorSettings) {
        settings.bloodSugarUnit?.let { newBloodSugarUnit ->
            bloodSugarUnit = newBloodSugarUnit
            val unit = bloodSugarFormatter.unit(newBloodSugarUnit)
            currentState = currentState.copy(
                error = getErrorString(newBloodSugarUnit),
                displayedUnit = unit,
            )
            currentState = when (settings.insulinSensitivity) {
                is TimeDependantSetting.SingleValue<*> -> {
                    val setting = settings.insulinSensitivity as TimeDependantSetting.SingleValue<InsulinSensitivity>
                    currentState.copy(
                        switchState = TimeDependantMode.Single,
                        mode = TimeDependantMode.Single,
                        singleValue = setting.value,
                        singleDisplayedValue = insulinCorrectionFormatter.formatValue(
                            setting.value.bloodGlucose,
                            BloodSugarUnit.MG_DL,
                            newBloodSugarUnit,
                            false,
                        ),
                    )
                }
                is TimeDependantSetting.MultipleValues<*> -> {
                    val setting = settings.insulinSensitivity as TimeDependantSetting.MultipleValues<InsulinSensitivity>
                    currentState.copy(
                        switchState = TimeDependantMode.TimeDependant,
                        mode = TimeDependantMode.TimeDependant,
                        singleDisplayedValue = null,
                        timedValues = toViewRows(setting, unit),
                    )
                }
                // With no stored setting the mode, value and rows already in the state are kept.
                null -> currentState
            }
        }
        updateContainsValueState()
        updateViews()
    }

    /**
     * The raw text is emitted first so the field echoes the input even when it is invalid. Only
     * valid input then replaces singleValue, converted to mg/dL, and clears the error and the
     * selected row.
     */
    override fun updateSingleValue(newValue: String) {
        currentState = currentState.copy(singleDisplayedValue = newValue)
        updateViews()
        val bloodGlucose = validateSingleValue(newValue)
        if (bloodGlucose != null) {
            val insulinSensitivity = InsulinSensitivity(SignedInsulinAmount.ONE, bloodGlucose)
            updateCurrentSingleValueState(
                toBGUnit(insulinSensitivity, bloodSugarUnit, BloodSugarUnit.MG_DL),
                newValue,
            )
        }
    }

    /**
     * The row is refreshed after a valid update as well, since the edit changes the shared list in
     * place.
     */
    override fun updateTimeDependantValue(newValue: String, position: Int) {
        val bloodGlucose = validateTimeDependantValue(newValue, position)
        if (bloodGlucose != null) {
            val insulinSensitivity = InsulinSensitivity(SignedInsulinAmount.ONE, bloodGlucose)
            updateCurrentTimeDependantState(
                position,
                toBGUnit(insulinSensitivity, bloodSugarUnit, BloodSugarUnit.MG_DL),
                newValue,
            )
            refreshRowChannel.tryEmit(position)
        }
    }

    /**
     * A MutableStateFlow accepts every tryEmit, so this always returns true.
     */
    override fun updateViews(): Boolean =
        stateChannel.tryEmit(currentState)

    /**
     * Public entry to the private toViewRows, formatting against the current bloodSugarUnit.
     */
    fun viewRows(
        values: TimeDependantSetting.MultipleValues<InsulinSensitivity>,
        unit: String,
    ): MutableList<TimeDependantRow<InsulinSensitivity>> =
        toViewRows(values, unit)

    override fun dispatch(action: Action) {
        when (action) {
            is Action.RequestSwitchMode -> {
                // Switching on happens at once. Switching off only moves the toggle to Single and
                // asks for the reset dialog; the mode changes when RequestSingleValueMode arrives.
                if (action.checked) {
                    onModeSwitched(TimeDependantMode.TimeDependant)
                } else {
                    currentState = currentState.copy(switchState = TimeDependantMode.Single)
                    openResetDialogChannel.tryEmit(Unit)
                }
            }
            is Action.RequestSingleValueMode -> {
                // revert changes if needed
                if (action.success) {
                    onModeSwitched(TimeDependantMode.Single)
                } else {
                    currentState = currentState.copy(switchState = TimeDependantMode.TimeDependant)
                }
            }
            is Action.ValueUpdated -> updateValue(action.newValue, action.position)
            is Action.OnFocusRequested -> requestFocus(action.position)
            is Action.OnNextClicked -> {
                // findNextValueIndex comes from the base class; when it finds no next row, focus
                // stays where it is.
                currentState.timedValues?.let { rows ->
                    findNextValueIndex(rows, action.position)?.let { (position, _) ->
                        requestFocus(position)
                    }
                }
            }
            is Action.ValidateLowHighSingleValue -> {
                currentState.singleValue?.bloodGlucose?.let { bg ->
                    shouldShowWarningForSingleValue(bg)
                }
            }
        }
        updateContainsValueState()
        updateViews()
    }

    companion object {
        /**
         * Tolerance passed to areSame when a single value is compared with the stored one; both
         * sides are in mg/dL.
         */
        private const val BG_DELTA = 0.9f
    }
}
