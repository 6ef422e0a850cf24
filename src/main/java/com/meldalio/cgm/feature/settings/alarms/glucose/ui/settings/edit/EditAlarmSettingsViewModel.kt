/*
 * Keeps an editable copy of glucose alarm settings alongside the raw text of the high and low
 * threshold fields, and validates the two thresholds against each other. The store's starting
 * state comes from createState. UpdateAlarmSettingsAndDisplayUnit rebuilds the whole state through
 * createState. Toggle actions only flip enabled flags. Text input actions parse the text in the
 * current display unit, replace the stored threshold only when parsing succeeds, and always
 * recompute both validation errors. Callers read validAlarmSettingsOrNull to get settings that can
 * be used, which is null while either threshold has an error.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.HighAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.LowAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.SetHighAlarmEnabled
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.SetLowAlarmEnabled
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.SetVeryLowAlarmEnabled
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.UpdateAlarmSettingsAndDisplayUnit
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.UpdateHighAlarmInput
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.Action.UpdateLowAlarmInput
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel.State
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.HighAlarmValidationError
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.LowAlarmValidationError
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.parser.FloatParser

/**
 * The three leading constructor parameters only seed the initial state, while the validator and
 * formatter are used by every state rebuild and every text-input reducer.
 */
class EditAlarmSettingsViewModel(
    initialGcDisplayUnit: GlucoseConcentrationUnit,
    initialAlarmSettings: AlarmSettings,
    forceAlarmsEnabled: Boolean,

    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) : StoreViewModel<Action, State> {

    /**
     * The text fields hold exactly what was typed, so after unparsable input they can disagree
     * with the thresholds in alarmSettings, which keep the last successfully parsed values.
     */
    data class State(
        // If true, high, low and very low alarms are enabled and cannot be toggled.
        val forceAlarmsEnabled: Boolean,
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val alarmSettings: AlarmSettings,
        val highAlarmInput: String,
        val lowAlarmInput: String,
        val highAlarmValidationError: HighAlarmValidationError?,
        val lowAlarmValidationError: LowAlarmValidationError?,
    ) {
        /**
         * Both error fields must be null to yield the settings, because a high error can depend on
         * the low threshold and the other way round.
         */
        val validAlarmSettingsOrNull: AlarmSettings?
            get() = when {
                highAlarmValidationError == null && lowAlarmValidationError == null -> alarmSettings
                else -> null
            }
    }

    sealed class Action {
        data class UpdateHighAlarmInput(val input: String) : Action()
        data class UpdateLowAlarmInput(val input: String) : Action()

        data class SetHighAlarmEnabled(val enabled: Boolean) : Action()
        data class SetLowAlarmEnabled(val enabled: Boolean) : Action()
        data class SetVeryLowAlarmEnabled(val enabled: Boolean) : Action()

        /**
         * Replaces the settings and unit together, so the field text can be reformatted in the new
         * unit in the same step.
         */
        data class UpdateAlarmSettingsAndDisplayUnit(
            val alarmSettings: AlarmSettings,
            val gcDisplayUnit: GlucoseConcentrationUnit,
        ) : Action()
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        initialState = createState(
            forceAlarmsEnabled = forceAlarmsEnabled,
            gcDisplayUnit = initialGcDisplayUnit,
            alarmSettings = initialAlarmSettings,
        )
    ).apply {
        // Rebuilding through createState discards any pending unparsed text and recomputes both
        // errors, but the force flag is carried over from the previous state because this action
        // has no such field.
        reducerFor<UpdateAlarmSettingsAndDisplayUnit> {
            // UpdateAlarmSettingsAndDisplayUnit
            createState(
                forceAlarmsEnabled = previousState.forceAlarmsEnabled,
                gcDisplayUnit = action.gcDisplayUnit,
                alarmSettings = action.alarmSettings,
            )
        }
        // The check throws IllegalStateException while alarms are forced, so the UI must not send
        // toggles in that mode.
        reducerFor<SetHighAlarmEnabled> {
            // SetHighAlarmEnabled
            check(previousState.forceAlarmsEnabled.not()) { "Cannot toggle high alarm if forceAlarmsEnabled is true" }

            // Only the enabled flag changes; the threshold, text fields and validation errors are
            // carried over unchanged, so no revalidation happens here.
            val updatedAlarmSettings = previousState.alarmSettings.copy(
                highAlarmSetting = previousState.alarmSettings.highAlarmSetting.copy(
                    enabled = action.enabled
                )
            )

            previousState.copy(
                alarmSettings = updatedAlarmSettings
            )
        }
        // Mirrors the high alarm toggle for the low alarm, with the same forced-mode check and no
        // revalidation.
        reducerFor<SetLowAlarmEnabled> {
            // SetLowAlarmEnabled
            check(previousState.forceAlarmsEnabled.not()) { "Cannot toggle low alarm if forceAlarmsEnabled is true" }

            val updatedAlarmSettings = previousState.alarmSettings.copy(
                lowAlarmSetting = previousState.alarmSettings.lowAlarmSetting.copy(
                    enabled = action.enabled
                )
            )

            previousState.copy(
                alarmSettings = updatedAlarmSettings
            )
        }
        // The very low alarm has only a toggle here: it has no text field and is never passed to
        // the validator.
        reducerFor<SetVeryLowAlarmEnabled> {
            // SetVeryLowAlarmEnabled
            check(previousState.forceAlarmsEnabled.not()) { "Cannot toggle very low alarm if forceAlarmsEnabled is true" }

            val updatedAlarmSettings = previousState.alarmSettings.copy(
                veryLowAlarmSetting = previousState.alarmSettings.veryLowAlarmSetting.copy(
                    enabled = action.enabled
                )
            )

            previousState.copy(
                alarmSettings = updatedAlarmSettings
            )
        }
        // Unparsable text yields null, and the previous enabled flag is kept, so typing never
        // switches the alarm on or off.
        reducerFor<UpdateHighAlarmInput> {
            // UpdateHighAlarmInput
            val newHighAlarmSetting = parseGlucoseConcentrationOrNull(
                input = action.input,
                gcDisplayUnit = previousState.gcDisplayUnit,
            )?.let { glucoseConcentration ->
                HighAlarmSetting(
                    enabled = previousState.alarmSettings.highAlarmSetting.enabled,
                    threshold = glucoseConcentration,
                )
            }

            // Both errors are recomputed because the thresholds are validated against each other.
            // For example, if the high input "abc" fails to parse, the high check receives null,
            // and the low check compares the previous low against the old high taken from
            // currentAlarmSettings.
            val (newHighAlarmValidation, newLowAlarmValidation) = validateAlarmSettings(
                highAlarmSetting = newHighAlarmSetting,
                lowAlarmSetting = previousState.alarmSettings.lowAlarmSetting,
                currentAlarmSettings = previousState.alarmSettings,
                gcDisplayUnit = previousState.gcDisplayUnit,
            )

            // The text is stored even when it failed to parse, so the field shows what the user
            // typed while alarmSettings still holds the last good threshold.
            previousState.copy(
                alarmSettings = newHighAlarmSetting
                    ?.let {
                        previousState.alarmSettings.copy(
                            highAlarmSetting = it
                        )
                    }
                    // keep old alarm settings if the input could not be parsed
                    ?: previousState.alarmSettings,
                highAlarmInput = action.input,
                highAlarmValidationError = newHighAlarmValidation,
                lowAlarmValidationError = newLowAlarmValidation,
            )
        }
        // Mirror of the high input reducer: only the low threshold and its text change, but both
        // errors are still refreshed.
        reducerFor<UpdateLowAlarmInput> {
            // UpdateLowAlarmInput
            val newLowAlarmSetting = parseGlucoseConcentrationOrNull(
                input = action.input,
                gcDisplayUnit = previousState.gcDisplayUnit,
            )?.let { gcThreshold ->
                LowAlarmSetting(
                    enabled = previousState.alarmSettings.lowAlarmSetting.enabled,
                    threshold = gcThreshold,
                )
            }

            // A null low setting here makes the high check fall back to the previous low threshold
            // from currentAlarmSettings.
            val (newHighAlarmValidation, newLowAlarmValidation) = validateAlarmSettings(
                highAlarmSetting = previousState.alarmSettings.highAlarmSetting,
                lowAlarmSetting = newLowAlarmSetting,
                currentAlarmSettings = previousState.alarmSettings,
                gcDisplayUnit = previousState.gcDisplayUnit,
            )

            previousState.copy(
                alarmSettings = newLowAlarmSetting
                    ?.let {
                        previousState.alarmSettings.copy(
                            lowAlarmSetting = it
                        )
                    }
                    // keep old alarm settings if the input could not be parsed
                    ?: previousState.alarmSettings,
                lowAlarmInput = action.input,
                highAlarmValidationError = newHighAlarmValidation,
                lowAlarmValidationError = newLowAlarmValidation,
            )
        }
    }.build()

    /**
     * Validation runs on the incoming settings, and both text fields are rebuilt from the stored
     * thresholds, so every state built here has text that matches its thresholds.
     */
    private fun createState(
        forceAlarmsEnabled: Boolean,
        gcDisplayUnit: GlucoseConcentrationUnit,
        alarmSettings: AlarmSettings,
    ): State {
        val (highAlarmValidation, lowAlarmValidation) = validateAlarmSettings(
            highAlarmSetting = alarmSettings.highAlarmSetting,
            lowAlarmSetting = alarmSettings.lowAlarmSetting,
            currentAlarmSettings = alarmSettings,
            gcDisplayUnit = gcDisplayUnit,
        )

        // When forceAlarmsEnabled is true, the high, low and very low alarms are all stored as
        // enabled whatever flags arrived, which keeps the toggle reducers' check consistent with
        // the state.
        return State(
            forceAlarmsEnabled = forceAlarmsEnabled,
            gcDisplayUnit = gcDisplayUnit,
            alarmSettings = if (forceAlarmsEnabled) {
                alarmSettings.copy(
                    highAlarmSetting = alarmSettings.highAlarmSetting.copy(
                        enabled = true
                    ),
                    lowAlarmSetting = alarmSettings.lowAlarmSetting.copy(
                        enabled = true
                    ),
                    veryLowAlarmSetting = alarmSettings.veryLowAlarmSetting.copy(
                        enabled = true
                    ),
                )
            } else {
                alarmSettings
            },
            highAlarmInput = alarmSettings.highAlarmSetting.threshold.formatWith(gcDisplayUnit),
            lowAlarmInput = alarmSettings.lowAlarmSetting.threshold.formatWith(gcDisplayUnit),
            highAlarmValidationError = highAlarmValidation,
            lowAlarmValidationError = lowAlarmValidation,
        )
    }

    /**
     * Produces the initial text of a threshold field from the threshold in the given display unit,
     * using the injected formatter's formatValueOnly.
     */
    private fun GlucoseConcentration.formatWith(gcDisplayUnit: GlucoseConcentrationUnit): String {
        return glucoseConcentrationFormatter
            .formatValueOnly(
                value = this,
                unit = gcDisplayUnit
            )
    }

    /**
     * The typed number is read in the current display unit, so for example "5.5" becomes
     * GlucoseConcentration.from(5.5f, gcDisplayUnit). Input that FloatParser rejects gives null
     * instead of an exception.
     */
    private fun parseGlucoseConcentrationOrNull(
        input: String,
        gcDisplayUnit: GlucoseConcentrationUnit
    ): GlucoseConcentration? {
        return FloatParser.parseFloatOrNull(input)?.let {
            GlucoseConcentration.from(it, gcDisplayUnit)
        }
    }

    /**
     * Validates glucose thresholds of [HighAlarmSetting] and [LowAlarmSetting].
     */
    private fun validateAlarmSettings(
        highAlarmSetting: HighAlarmSetting?,
        lowAlarmSetting: LowAlarmSetting?,
        currentAlarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): Pair<HighAlarmValidationError?, LowAlarmValidationError?> {
        // The setting under test is passed as is, even when it is null. Only its comparison
        // partner falls back to the current settings, so a failed parse is reported against a
        // known threshold.
        val newHighAlarmValidation = alarmSettingsValidator.validateHighAlarmThreshold(
            highAlarmSetting = highAlarmSetting,
            lowAlarmSetting = lowAlarmSetting
                ?: currentAlarmSettings.lowAlarmSetting,
            gcDisplayUnit = gcDisplayUnit,
        )
        // This is the same pattern from the low side: a null high setting is replaced by the
        // current high threshold only as the comparison value.
        val newLowAlarmValidation = alarmSettingsValidator.validateLowAlarmThreshold(
            lowAlarmSetting = lowAlarmSetting,
            highAlarmSetting = highAlarmSetting
                ?: currentAlarmSettings.highAlarmSetting,
            gcDisplayUnit = gcDisplayUnit,
        )

        // The pair holds the high error first and the low error second, and every caller
        // destructures it in that order.
        return newHighAlarmValidation to newLowAlarmValidation
    }
}
