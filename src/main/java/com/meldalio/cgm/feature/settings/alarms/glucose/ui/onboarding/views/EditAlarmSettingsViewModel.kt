/*
 * Holds the editable state of the high, low and very low glucose alarms, plus the text typed for
 * the high and low thresholds, in a Store driven by Action values. Each reducer in the store
 * handles one action type and returns the previous state for every other action. Typed text is
 * parsed in the current display unit. A parsed value replaces the stored threshold, and both
 * thresholds are revalidated against each other on every input change. createState builds a full
 * state from settings and unit, both for the initial state and when settings and unit are
 * replaced, and callers read validAlarmSettingsOrNull to get settings only when neither threshold
 * has an error.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.parser.FloatParser

/**
 * forceAlarmsEnabled stays fixed for the life of the view model, because every later state either
 * copies it or, on a full rebuild, takes it from the previous state.
 */
class EditAlarmSettingsViewModel(
    initialGcDisplayUnit: GlucoseConcentrationUnit,
    initialAlarmSettings: AlarmSettings,
    forceAlarmsEnabled: Boolean,
    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) : StoreViewModel<EditAlarmSettingsViewModel.Action, EditAlarmSettingsViewModel.State> {

    /**
     * createState runs while this property is initialised. It can use the validator and formatter
     * because constructor properties are assigned before body property initialisers run.
     */
    override val store = Store<Action, State>(
        createState(
            forceAlarmsEnabled = forceAlarmsEnabled,
            gcDisplayUnit = initialGcDisplayUnit,
            alarmSettings = initialAlarmSettings,
        )
    ) {
        reducer { val prevState = previousState
            when (action) {
                is Action.UpdateAlarmSettingsAndDisplayUnit -> {
                    // Replaces the whole state. Both input texts are reformatted from the new
                    // thresholds, so any text the user had typed but not yet made valid is
                    // dropped, and both errors are recomputed in the new unit.
                    createState(
                        forceAlarmsEnabled = prevState.forceAlarmsEnabled,
                        gcDisplayUnit = action.gcDisplayUnit,
                        alarmSettings = action.alarmSettings,
                    )
                }
                else -> prevState
            }
        }

        reducer { val prevState = previousState
            when (action) {
                is Action.SetHighAlarmEnabled -> {
                    // check throws IllegalStateException when alarms are forced on, so this action
                    // must not be sent in that mode; createState has already switched all three
                    // alarms on.
                    check(prevState.forceAlarmsEnabled.not()) { "Cannot toggle high alarm if forceAlarmsEnabled is true" }
                    prevState.copy(
                        alarmSettings = prevState.alarmSettings.copy(
                            highAlarmSetting = prevState.alarmSettings.highAlarmSetting.copy(
                                enabled = action.enabled,
                            )
                        )
                    )
                }
                else -> prevState
            }
        }

        reducer { val prevState = previousState
            when (action) {
                is Action.SetLowAlarmEnabled -> {
                    // Same rule as the high alarm toggle: sending this action while alarms are
                    // forced on throws.
                    check(prevState.forceAlarmsEnabled.not()) { "Cannot toggle low alarm if forceAlarmsEnabled is true" }
                    prevState.copy(
                        alarmSettings = prevState.alarmSettings.copy(
                            lowAlarmSetting = prevState.alarmSettings.lowAlarmSetting.copy(
                                enabled = action.enabled,
                            )
                        )
                    )
                }
                else -> prevState
            }
        }

        reducer { val prevState = previousState
            when (action) {
                is Action.SetVeryLowAlarmEnabled -> {
                    check(prevState.forceAlarmsEnabled.not()) { "Cannot toggle very low alarm if forceAlarmsEnabled is true" }
                    prevState.copy(
                        alarmSettings = prevState.alarmSettings.copy(
                            veryLowAlarmSetting = prevState.alarmSettings.veryLowAlarmSetting.copy(
                                enabled = action.enabled,
                            )
                        )
                    )
                }
                else -> prevState
            }
        }

        reducer { val prevState = previousState
            when (action) {
                is Action.UpdateHighAlarmInput -> {
                    val gcDisplayUnit = prevState.gcDisplayUnit
                    // Example: with mmol/L as the display unit, "5.5" becomes 5.5 mmol/L. Text the
                    // parser rejects gives null, which leaves the stored threshold untouched below
                    // while the text itself is still kept.
                    val enteredValue = parseGlucoseConcentrationOrNull(action.input, gcDisplayUnit)
                    val llInput = enteredValue?.let {
                        prevState.alarmSettings.highAlarmSetting.copy(
                            threshold = enteredValue
                        )
                    }

                    // The low side is passed as null only if its current text fails to parse.
                    // Otherwise the stored low setting, which holds the last parsed low value, is
                    // checked against the new high value. Both errors are replaced because a new
                    // high threshold can create or clear a conflict with the low one.
                    val (hError, lError) = validateAlarmSettings(
                        modifiedHighAlarmSetting = llInput,
                        modifiedLowAlarmSetting = if (parseGlucoseConcentrationOrNull(prevState.lowAlarmInput, gcDisplayUnit) != null) prevState.alarmSettings.lowAlarmSetting else null,
                        prevState.alarmSettings,
                        gcDisplayUnit,
                    )

                    // When the text is unparsable, alarmSettings keeps the last parsed high
                    // threshold, so it can differ from highAlarmInput; only the errors show
                    // whether the two agree.
                    prevState.copy(
                        alarmSettings = if (llInput != null) prevState.alarmSettings.copy(highAlarmSetting = llInput) else prevState.alarmSettings,
                        highAlarmInput = action.input,
                        highAlarmValidationError = hError,
                        lowAlarmValidationError = lError,
                    )
                }
                else -> prevState
            }
        }

        reducer { val prevState = previousState
            when (action) {
                is Action.UpdateLowAlarmInput -> {
                    val gcDisplayUnit = prevState.gcDisplayUnit
                    val enteredValue = parseGlucoseConcentrationOrNull(action.input, gcDisplayUnit)
                    val llInput = enteredValue?.let {
                        prevState.alarmSettings.lowAlarmSetting.copy(
                            threshold = enteredValue
                        )
                    }

                    // Mirror of the high input handling: the high side is passed as null only when
                    // its current text does not parse, and both errors are replaced.
                    val (hError, lError) = validateAlarmSettings(
                        modifiedHighAlarmSetting = if (parseGlucoseConcentrationOrNull(prevState.highAlarmInput, gcDisplayUnit) != null) prevState.alarmSettings.highAlarmSetting else null,
                        modifiedLowAlarmSetting = llInput,
                        prevState.alarmSettings,
                        gcDisplayUnit,
                    )

                    prevState.copy(
                        alarmSettings = if (llInput != null) prevState.alarmSettings.copy(lowAlarmSetting = llInput) else prevState.alarmSettings,
                        lowAlarmInput = action.input,
                        highAlarmValidationError = hError,
                        lowAlarmValidationError = lError,
                    )
                }
                else -> prevState
            }
        }
    }

    private fun createState(
        forceAlarmsEnabled: Boolean,
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
    ): State {
        // Errors are computed from the settings as passed in, before any enabled flags are forced
        // on below. Neither setting is null here, so both thresholds are checked as parsed values.
        val (hError, lError) = validateAlarmSettings(
            modifiedHighAlarmSetting = alarmSettings.highAlarmSetting,
            modifiedLowAlarmSetting = alarmSettings.lowAlarmSetting,
            alarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )

        // With forced alarms, all three alarms are switched on regardless of the incoming flags,
        // and the thresholds are left unchanged.
        val modifiedAlarmSettings = if (forceAlarmsEnabled) {
            alarmSettings.copy(
                highAlarmSetting = alarmSettings.highAlarmSetting.copy(enabled = true),
                lowAlarmSetting = alarmSettings.lowAlarmSetting.copy(enabled = true),
                veryLowAlarmSetting = alarmSettings.veryLowAlarmSetting.copy(enabled = true),
            )
        } else {
            alarmSettings
        }

        // Input texts start from the thresholds formatted in the display unit; this is the text
        // the input reducers later parse back.
        return State(
            forceAlarmsEnabled = forceAlarmsEnabled,
            gcDisplayUnit = gcDisplayUnit,
            alarmSettings = modifiedAlarmSettings,
            highAlarmInput = alarmSettings.highAlarmSetting.threshold.formatWith(gcDisplayUnit),
            lowAlarmInput = alarmSettings.lowAlarmSetting.threshold.formatWith(gcDisplayUnit),
            highAlarmValidationError = hError,
            lowAlarmValidationError = lError,
        )
    }

    /**
     * Used only to seed the input texts. Its output is what parseGlucoseConcentrationOrNull later
     * reads, so both take the same display unit.
     */
    private fun GlucoseConcentration.formatWith(gcDisplayUnit: GlucoseConcentrationUnit) =
        glucoseConcentrationFormatter.formatValueOnly(
            value = this,
            unit = gcDisplayUnit,
        )

    private fun parseGlucoseConcentrationOrNull(
        inputValue: String,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): GlucoseConcentration? {
        // Returns null whenever FloatParser rejects the text. A parsed number is taken as already
        // being in the given display unit.
        return FloatParser.parseFloatOrNull(inputValue)?.let { enteredValue ->
            GlucoseConcentration.from(
                value = enteredValue,
                unit = gcDisplayUnit,
            )
        }
    }

    // A null setting stands for input that could not be parsed; it is validated as such
    // for its own threshold and replaced by the stored setting when checking the other one.
    private fun validateAlarmSettings(
        modifiedHighAlarmSetting: AlarmSetting.HighAlarmSetting?,
        modifiedLowAlarmSetting: AlarmSetting.LowAlarmSetting?,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ) = Pair(
        first = alarmSettingsValidator.validateHighAlarmThreshold(
            highAlarmSetting = modifiedHighAlarmSetting,
            lowAlarmSetting = modifiedLowAlarmSetting ?: alarmSettings.lowAlarmSetting,
            gcDisplayUnit = gcDisplayUnit,
        ),
        second = alarmSettingsValidator.validateLowAlarmThreshold(
            lowAlarmSetting = modifiedLowAlarmSetting,
            highAlarmSetting = modifiedHighAlarmSetting ?: alarmSettings.highAlarmSetting,
            gcDisplayUnit = gcDisplayUnit
        )
    )

    /**
     * Each subclass is handled by exactly one reducer in the store.
     */
    sealed class Action {
        data class UpdateAlarmSettingsAndDisplayUnit(
            val alarmSettings: AlarmSettings,
            val gcDisplayUnit: GlucoseConcentrationUnit,
        ) : Action()
        data class SetHighAlarmEnabled(val enabled: Boolean) : Action()
        data class SetLowAlarmEnabled(val enabled: Boolean) : Action()
        data class SetVeryLowAlarmEnabled(val enabled: Boolean) : Action()
        data class UpdateHighAlarmInput(val input: String): Action()
        data class UpdateLowAlarmInput(val input: String): Action()
    }

    /**
     * Keeps the raw texts next to alarmSettings because a field may hold text that does not parse.
     * Each error is null when the matching threshold passes validation.
     */
    data class State(
        val forceAlarmsEnabled: Boolean,
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val alarmSettings: AlarmSettings,
        val highAlarmInput: String,
        val lowAlarmInput: String,
        val highAlarmValidationError: AlarmValidationError.HighAlarmValidationError?,
        val lowAlarmValidationError: AlarmValidationError.LowAlarmValidationError?,
    ) {
        /**
         * Recomputed on each read. Example: a null high error with a set low error gives null, so
         * settings with a failing low threshold are never handed out.
         */
        val validAlarmSettingsOrNull get() =
            if (highAlarmValidationError == null && lowAlarmValidationError == null)
                alarmSettings
            else
                null
    }
}
