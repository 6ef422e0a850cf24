/*
 * Backs the screen for editing a glucose alarm profile with a single-state store whose reducers
 * each handle one action type and return the previous state for every other action. Raw threshold
 * text and the parsed AlarmSettings are kept side by side. Typing updates the text, and only a
 * parseable entry replaces the stored threshold. Every input change re-runs the validator for both
 * the high and the low threshold, because each is checked against the other. A settings or unit
 * update rebuilds the whole state through createState, so that is the one path that re-derives the
 * text fields from the settings.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.HighAlarmValidationError
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.LowAlarmValidationError
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.parser.FloatParser

/**
 * The constructor arguments gcDisplayUnit, alarmSettings and enableAllAlarms are used only to
 * build the initial state. Later changes arrive as actions.
 */
class EditAlarmSettingsViewViewModel(
    gcDisplayUnit: GlucoseConcentrationUnit,
    alarmSettings: AlarmSettings,
    enableAllAlarms: Boolean,
    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) : StoreViewModel<EditAlarmSettingsViewViewModel.Action, EditAlarmSettingsViewViewModel.State> {

    /**
     * Reducers are registered before build(). Each one guards on its own action type, so for any
     * action at most one of them produces a new state.
     */
    override val store: Store<Action, State> = run {
        val initialState = createState(enableAllAlarms, gcDisplayUnit, alarmSettings)
        val builder = InternalStoreBuilder<Action, State>(initialState)
        builder.reducer {
            if (action is Action.UpdateAlarmSettingsAndDisplayUnit) {
                // The scope returned by fork exposes the action with its narrowed type, so
                // reducers can read fields such as gcDisplayUnit or input without casting.
                val scope = fork(action, previousState)
                val now = scope.previousState
                val updateAction = scope.action
                // Only enableAllAlarms is carried over. The text inputs are reformatted from the
                // new settings in the new unit, so any unparsed text the user had typed is
                // discarded.
                createState(
                    enableAllAlarms = now.enableAllAlarms,
                    gcDisplayUnit = updateAction.gcDisplayUnit,
                    alarmSettings = updateAction.alarmSettings,
                )
            } else {
                previousState
            }
        }

        // Reducers for when enableAllAlarms is false
        builder.reducer {
            if (action is Action.SetHighAlarmEnabled) {
                val scope = fork(action, previousState)
                val now = scope.previousState
                val enableAction = scope.action
                // Throws IllegalStateException when enableAllAlarms is true. In that mode
                // createState has already forced every alarm on, and a toggle would contradict
                // that.
                check(!now.enableAllAlarms) { "Cannot toggle high alarm if enableAllAlarms is true" }
                val newSettings = now.alarmSettings.let {
                    it.copy(highAlarmSetting = it.highAlarmSetting.copy(enabled = enableAction.enabled))
                }
                // Only the enabled flag changes here. The threshold, the text inputs and the
                // validation errors stay as they were.
                now.copy(alarmSettings = newSettings)
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.SetLowAlarmEnabled) {
                val scope = fork(action, previousState)
                val now = scope.previousState
                val enableAction = scope.action
                // Same guard as the high toggle: toggling is rejected while enableAllAlarms forces
                // every alarm on.
                check(!now.enableAllAlarms) { "Cannot toggle low alarm if enableAllAlarms is true" }
                val newSettings = now.alarmSettings.let {
                    it.copy(lowAlarmSetting = it.lowAlarmSetting.copy(enabled = enableAction.enabled))
                }

                now.copy(alarmSettings = newSettings)
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.SetVeryLowAlarmEnabled) {
                val scope = fork(action, previousState)
                val now = scope.previousState
                val enableAction = scope.action
                // Same guard for the very low alarm, which has no text input or validation of its
                // own in this state.
                check(!now.enableAllAlarms) { "Cannot toggle very low alarm if enableAllAlarms is true" }
                val newSettings = now.alarmSettings.let {
                    it.copy(
                        veryLowAlarmSetting = it.veryLowAlarmSetting.copy(
                            enabled = enableAction.enabled
                        )
                    )
                }
                now.copy(alarmSettings = newSettings)
            } else {
                previousState
            }
        }

        // Input reducers
        builder.reducer {
            if (action is Action.UpdateHighAlarmInput) {
                val scope = fork(action, previousState)
                val now = scope.previousState
                val newHighInput = scope.action.input
                val alarmSettings = now.alarmSettings
                val gcDisplayUnit = now.gcDisplayUnit
                // This is null when the text does not parse, for example while the field is empty
                // or holds only "-". The new text is still stored, but the last valid high
                // threshold remains in alarmSettings.
                val validThreshold = newHighInput.toHighAlarmSetting(
                    gcDisplayUnit,
                    alarmSettings.highAlarmSetting.enabled
                )
                // The low threshold is passed only when the current low text parses. In that case
                // the stored low setting holds the value last parsed from it. Otherwise the low
                // validator receives null, while the high validator falls back to the stored low
                // setting.
                val (highAlarmValidationError, lowAlarmValidationError) = validateAlarmThresholds(
                    highAlarmThreshold = validThreshold,
                    lowAlarmThreshold = if (now.lowAlarmInput.parseGlucoseConcentrationOrNull(gcDisplayUnit) != null) alarmSettings.lowAlarmSetting else null,
                    alarmSettings = alarmSettings,
                    gcDisplayUnit = gcDisplayUnit,
                )
                // The errors for both high and low are replaced because the two thresholds depend
                // on each other. A high value that becomes valid can therefore clear a low error
                // that depended on it.
                now.copy(
                    alarmSettings = validThreshold?.let { alarmSettings.copy(highAlarmSetting = it) }
                        ?: alarmSettings,
                    highAlarmInput = newHighInput,
                    highAlarmValidationError = highAlarmValidationError,
                    lowAlarmValidationError = lowAlarmValidationError,
                )
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.UpdateLowAlarmInput) {
                val scope = fork(action, previousState)
                val now = scope.previousState
                val newLowInput = scope.action.input
                val alarmSettings = now.alarmSettings
                val gcDisplayUnit = now.gcDisplayUnit
                // This mirrors the high input path. Unparseable text yields null, and the previous
                // low threshold is kept in alarmSettings.
                val validThreshold = newLowInput.toLowAlarmSetting(
                    gcDisplayUnit,
                    alarmSettings.lowAlarmSetting.enabled
                )
                // The high threshold counts only while its text parses. Otherwise the low
                // validator compares against the stored high setting through the fallback in
                // validateLowAlarmThreshold.
                val (highAlarmValidationError, lowAlarmValidationError) = validateAlarmThresholds(
                    highAlarmThreshold = if (now.highAlarmInput.parseGlucoseConcentrationOrNull(gcDisplayUnit) != null) alarmSettings.highAlarmSetting else null,
                    lowAlarmThreshold = validThreshold,
                    alarmSettings = alarmSettings,
                    gcDisplayUnit = gcDisplayUnit,
                )
                now.copy(
                    alarmSettings = validThreshold?.let { alarmSettings.copy(lowAlarmSetting = it) }
                        ?: alarmSettings,
                    lowAlarmInput = newLowInput,
                    highAlarmValidationError = highAlarmValidationError,
                    lowAlarmValidationError = lowAlarmValidationError,
                )
            } else {
                previousState
            }
        }

        builder.build()
    }

    /**
     * Builds a complete state from the settings and also sets the text fields and the initial
     * validation errors. It serves both the initial state and the
     * UpdateAlarmSettingsAndDisplayUnit reducer.
     */
    private fun createState(
        enableAllAlarms: Boolean,
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
    ): State {
        // When enableAllAlarms is true, every enabled flag is forced to true in the stored
        // settings. The caller's copy is left as it was.
        val validatedSettings = if (enableAllAlarms) {
            alarmSettings.copy(
                highAlarmSetting = alarmSettings.highAlarmSetting.copy(enabled = true),
                lowAlarmSetting = alarmSettings.lowAlarmSetting.copy(enabled = true),
                veryLowAlarmSetting = alarmSettings.veryLowAlarmSetting.copy(enabled = true),
            )
        } else {
            alarmSettings
        }
        // The text fields and the validation below read the unforced alarmSettings. This does not
        // change the thresholds, because the forced copy differs only in its enabled flags.
        val highInputString =
            alarmSettings.highAlarmSetting.threshold.formatWith(gcDisplayUnit)
        val highInput = AlarmInput.HighAlarmInput(highInputString)

        val lowInputString =
            alarmSettings.lowAlarmSetting.threshold.formatWith(gcDisplayUnit)
        val lowInput = AlarmInput.LowAlarmInput(lowInputString)

        // Both thresholds come from settings that are already parsed, so neither is null here. The
        // validator therefore sees the real pair on first display.
        val highValidationError = validateHighAlarmThreshold(
            highAlarmThreshold = alarmSettings.highAlarmSetting,
            lowAlarmThreshold = alarmSettings.lowAlarmSetting,
            alarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )
        val lowValidationError = validateLowAlarmThreshold(
            highAlarmThreshold = alarmSettings.highAlarmSetting,
            lowAlarmThreshold = alarmSettings.lowAlarmSetting,
            alarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )

        return State(
            enableAllAlarms = enableAllAlarms,
            gcDisplayUnit = gcDisplayUnit,
            alarmSettings = validatedSettings,
            highAlarmInput = highInput,
            lowAlarmInput = lowInput,
            highAlarmValidationError = highValidationError,
            lowAlarmValidationError = lowValidationError
        )
    }

    private fun GlucoseConcentration.formatWith(gcDisplayUnit: GlucoseConcentrationUnit): String =
        glucoseConcentrationFormatter.formatValueOnly(this, gcDisplayUnit)

    /**
     * Returns null when FloatParser cannot read the text. Otherwise the number is taken in the
     * display unit: "5.5" with gcDisplayUnit set to mmol/L becomes GlucoseConcentration.from(5.5f,
     * that unit).
     */
    private fun AlarmInput.parseGlucoseConcentrationOrNull(gcDisplayUnit: GlucoseConcentrationUnit): GlucoseConcentration? {
        return FloatParser.parseFloatOrNull(input)?.let { GlucoseConcentration.from(it.toFloat(), gcDisplayUnit) }
    }

    /**
     * The enabled flag is passed in by the caller, taken from the current setting, so editing the
     * number never changes whether the alarm is on.
     */
    private fun AlarmInput.HighAlarmInput.toHighAlarmSetting(
        gcDisplayUnit: GlucoseConcentrationUnit,
        enabled: Boolean,
    ): AlarmSetting.HighAlarmSetting? =
        parseGlucoseConcentrationOrNull(gcDisplayUnit)?.let {
            AlarmSetting.HighAlarmSetting(
                threshold = it,
                enabled = enabled,
            )
        }

    private fun AlarmInput.LowAlarmInput.toLowAlarmSetting(
        gcDisplayUnit: GlucoseConcentrationUnit,
        enabled: Boolean,
    ): AlarmSetting.LowAlarmSetting? =
        parseGlucoseConcentrationOrNull(gcDisplayUnit)?.let {
            AlarmSetting.LowAlarmSetting(
                threshold = it,
                enabled = enabled,
            )
        }

    /**
     * Returns the high and low errors as a pair so that both reducers can destructure them. Each
     * error is null when the validator reports none.
     */
    private fun validateAlarmThresholds(
        highAlarmThreshold: AlarmSetting.HighAlarmSetting?,
        lowAlarmThreshold: AlarmSetting.LowAlarmSetting?,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): Pair<HighAlarmValidationError?, LowAlarmValidationError?> {
        val highAlarmValidationError = validateHighAlarmThreshold(
            highAlarmThreshold = highAlarmThreshold,
            lowAlarmThreshold = lowAlarmThreshold,
            alarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )
        val lowAlarmValidationError = validateLowAlarmThreshold(
            highAlarmThreshold = highAlarmThreshold,
            lowAlarmThreshold = lowAlarmThreshold,
            alarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )

        return Pair(highAlarmValidationError, lowAlarmValidationError)
    }

    /**
     * A null low threshold is replaced by the stored low setting. The high check therefore always
     * has a low value to compare against, even while the low text is unparseable.
     */
    private fun validateHighAlarmThreshold(
        highAlarmThreshold: AlarmSetting.HighAlarmSetting?,
        lowAlarmThreshold: AlarmSetting.LowAlarmSetting?,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): HighAlarmValidationError? {
        return alarmSettingsValidator.validateHighAlarmThreshold(
            highAlarmThreshold,
            lowAlarmThreshold ?: alarmSettings.lowAlarmSetting,
            gcDisplayUnit
        )
    }

    /**
     * A null high threshold is replaced by the stored high setting. The low threshold is passed as
     * it is, so the validator may receive null for it.
     */
    private fun validateLowAlarmThreshold(
        highAlarmThreshold: AlarmSetting.HighAlarmSetting?,
        lowAlarmThreshold: AlarmSetting.LowAlarmSetting?,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): LowAlarmValidationError? {
        return alarmSettingsValidator.validateLowAlarmThreshold(
            lowAlarmThreshold,
            highAlarmThreshold ?: alarmSettings.highAlarmSetting,
            gcDisplayUnit
        )
    }

    sealed class Action {
        /**
         * This is the only action that can change the display unit or replace the settings
         * wholesale.
         */
        data class UpdateAlarmSettingsAndDisplayUnit(
            val alarmSettings: AlarmSettings,
            val gcDisplayUnit: GlucoseConcentrationUnit
        ) : Action()

        /**
         * Carries the raw text from the high field, which may not parse.
         */
        data class UpdateHighAlarmInput(val input: AlarmInput.HighAlarmInput) :
            Action()

        data class UpdateLowAlarmInput(val input: AlarmInput.LowAlarmInput) :
            Action()

        // These should be handled when enableAllAlarms is false
        data class SetHighAlarmEnabled(val enabled: Boolean) : Action()
        /**
         * Rejected by its reducer while enableAllAlarms is true.
         */
        data class SetLowAlarmEnabled(val enabled: Boolean) : Action()
        /**
         * Rejected by its reducer while enableAllAlarms is true.
         */
        data class SetVeryLowAlarmEnabled(val enabled: Boolean) : Action()
    }

    /**
     * Holds the unparsed text for a threshold field, separately from AlarmSettings, so partial or
     * invalid entries survive between keystrokes.
     */
    sealed interface AlarmInput {

        val input: String

        data class HighAlarmInput(override val input: String) : AlarmInput

        data class LowAlarmInput(override val input: String) : AlarmInput
    }

    /**
     * alarmSettings holds the last thresholds that parsed, while highAlarmInput and lowAlarmInput
     * hold what is shown in the fields. The two can disagree while the text is unparseable. A null
     * validation error means the validator returned none.
     */
    data class State(
        val enableAllAlarms: Boolean,
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val alarmSettings: AlarmSettings,
        val highAlarmInput: AlarmInput.HighAlarmInput,
        val lowAlarmInput: AlarmInput.LowAlarmInput,
        val highAlarmValidationError: HighAlarmValidationError?,
        val lowAlarmValidationError: LowAlarmValidationError?,
    )
}
