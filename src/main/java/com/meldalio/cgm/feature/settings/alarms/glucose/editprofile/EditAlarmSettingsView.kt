/*
 * Hosts an editor for three glucose alarms (high, low, very low) backed by one
 * `MutableStateFlow<State>` that the first `bind` creates. Until `bind` runs, every member that
 * reads `state` throws. Typed thresholds flow through the two number-input coordinators, are
 * parsed in the current display unit, validated against each other and written into the state. The
 * switches write each alarm's enabled flag. The state flow in turn drives coordinator rebinding on
 * unit changes and the error display. `updatedAlarmSettingsFlow` exposes the edited settings, or
 * null while any threshold error is present.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditAlarmSettingsViewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.numberinput.create
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmThresholdError
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.onNumberInputChanged
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.resolveColorResourceId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * [View] for creating or editing an [AlarmSettings].
 *
 */

class EditAlarmSettingsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    // region Members ...............................................................................

    @Inject
    internal lateinit var alarmSettingsValidator: AlarmSettingsValidator

    /**
     * Supplies the value-only text for the inputs, the unit suffix and the value-with-unit text
     * for the very low alarm.
     */
    @Inject
    internal lateinit var formatter: GlucoseConcentrationFormatter

    /** Needs to be initialised lazily because the resolved [GlucoseConcentrationUnit] has to be
     * available. */
    private var _editHighAlarmCoordinator: NumberInputEditTextCoordinator? = null
    /**
     * Throws `IllegalArgumentException` when read before `rebindNumberInputEditTextCoordinators`
     * has created the coordinator.
     */
    private val editHighAlarmCoordinator: NumberInputEditTextCoordinator get() = requireNotNull(_editHighAlarmCoordinator)

    /** Needs to be initialised lazily because the resolved [GlucoseConcentrationUnit] has to be
     * available. */
    private var _editLowAlarmCoordinator: NumberInputEditTextCoordinator? = null
    private val editLowAlarmCoordinator: NumberInputEditTextCoordinator get() = requireNotNull(_editLowAlarmCoordinator)

    /**
     * Inflated with attachToParent = true, so the layout's children become children of this
     * `ConstraintLayout`.
     */
    private val binding: CgmEditAlarmSettingsViewBinding

    /** Will be set as soon as [EditAlarmSettingsView.bind] is called for the first time. */
    private var _state: MutableStateFlow<State>? = null
    /**
     * Any read before the first `bind` fails here through `requireNotNull`.
     */
    private val state get() = requireNotNull(_state)

    // endregion -----------------------------------------------------------------------------------

    init {
        binding = CgmEditAlarmSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Injection is skipped in layout-editor preview, so `alarmSettingsValidator` and
        // `formatter` stay uninitialised there, and reading a lateinit field before injection
        // throws `UninitializedPropertyAccessException`.
        if (!isInEditMode) (Injectors.get(InjectorArgs(this, GlucoseAlarmsViewInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)) as GlucoseAlarmsViewInjector).inject(this)
    }

    // region Public ................................................................................

    data class State(
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val alarmSettings: AlarmSettings,
        val highAlarmThresholdError: AlarmThresholdError.HighAlarmThresholdError?,
        val lowAlarmThresholdError: AlarmThresholdError.LowAlarmThresholdError?,
    )

    /**
     * A new flow is built on each read from the current state, so reading it before `bind` throws.
     * `distinctUntilChanged` collapses repeats, e.g. several edits that all leave an error in
     * place emit null only once.
     */
    val updatedAlarmSettingsFlow: Flow<AlarmSettings?>
        get() = state.map { createUpdatedAlarmSettings(it) }.distinctUntilChanged()

    /**
     * Collectors launched here live as long as the given scope, and the steps run in a fixed order
     * because each later step reads the state set first.
     */
    fun bind(
        scope: CoroutineScope,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
        readOnly: Boolean,
    ) {
        // Both threshold errors start as null on every bind, so a rebind clears any previously
        // shown error.
        val initialState = State(
            gcDisplayUnit = gcDisplayUnit,
            alarmSettings = alarmSettings,
            highAlarmThresholdError = null,
            lowAlarmThresholdError = null,
        )

        // The state flow is created on the first bind, afterwards only its value is replaced:
        _state?.let { it.update { initialState } }
            ?: run { _state = MutableStateFlow(initialState) }

        // Coordinators must exist before `updateAlarmViews` writes text into their edit texts.
        rebindNumberInputEditTextCoordinators(scope, gcDisplayUnit)
        // The unit-keyed collector also fires for the current value once its coroutine starts,
        // repeating the rebind and view update for the initial unit.
        bindState(scope)
        bindViews(scope)
        updateAlarmViews(alarmSettings, gcDisplayUnit)
        // Runs last because read-only mode overwrites the enabled flags in state after the views
        // were filled from the original settings.
        toggleReadOnly(alarmSettings, readOnly)
    }

    /**
     * Keeps the current threshold errors. If the unit differs from the stored one, the collector
     * in `bindState` also rebinds the coordinators.
     */
    fun updateAlarmSettingsAndDisplayUnit(
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ) {
        // The state is updated before the views so that parsing triggered by the new text uses the
        // new display unit.
        state.update { it.copy(gcDisplayUnit = gcDisplayUnit, alarmSettings = alarmSettings) }
        updateAlarmViews(alarmSettings, gcDisplayUnit)
    }

    // endregion -----------------------------------------------------------------------------------

    // region Private ...............................................................................

    /**
     * Bind the [State] of the UI. This single source of truth drives the UI.
     */
    private fun bindState(scope: CoroutineScope) {
        // Reacts only to unit changes, e.g. switching from mg/dL to mmol/L rebinds the
        // coordinators and reformats both inputs, while typing a threshold leaves the unit
        // unchanged and so does not overwrite what the user is typing.
        state
            .distinctUntilChangedBy { it.gcDisplayUnit }
            .map { Pair(it.alarmSettings, it.gcDisplayUnit) }
            .onEach { (alarmSettings, newDisplayUnit) ->
                rebindNumberInputEditTextCoordinators(scope, newDisplayUnit)
                updateAlarmViews(alarmSettings, newDisplayUnit)
            }
            .launchIn(scope)

        // Error views are touched only when the high/low error pair actually changes.
        state
            .map { Pair(it.highAlarmThresholdError, it.lowAlarmThresholdError) }
            .distinctUntilChanged()
            .onEach { (highAlarmThresholdError, lowAlarmThresholdError) -> updateErrorState(highAlarmThresholdError, lowAlarmThresholdError) }
            .launchIn(scope)
    }

    /**
     * Each switch reads `state.value` at the moment of the change, so the enabled flag is applied
     * to the latest settings.
     */
    private fun bindViews(scope: CoroutineScope) = binding.run {
        switchEnableHighAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { isChecked ->
                updateAlarmEnabled(state.value.alarmSettings.highAlarmSetting, isChecked)
                // A disabled alarm hides its threshold input entirely rather than disabling it.
                etLayoutHighAlarm.apply { visibility = if (isChecked) View.VISIBLE else View.GONE }
            }
            .launchIn(scope)

        switchEnableLowAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { isChecked ->
                updateAlarmEnabled(state.value.alarmSettings.lowAlarmSetting, isChecked)
                etLayoutLowAlarm.apply { visibility = if (isChecked) View.VISIBLE else View.GONE }
            }
            .launchIn(scope)

        switchEnableVeryLowAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { isChecked ->
                updateAlarmEnabled(state.value.alarmSettings.veryLowAlarmSetting, isChecked)
                // The very low alarm has no input field, only a group with a formatted value, so
                // its threshold cannot be edited here.
                groupVeryLowAlarm.apply { visibility = if (isChecked) View.VISIBLE else View.GONE }
            }
            .launchIn(scope)
    }

    /**
     * An updated alarm profile exists only if there are no threshold errors.
     */
    private fun createUpdatedAlarmSettings(state: State): AlarmSettings? =
        if (state.highAlarmThresholdError == null && state.lowAlarmThresholdError == null) {
            // Returned only when both errors are null, i.e. both thresholds passed validation.
            state.alarmSettings
        }
        else {
            // Null tells collectors of `updatedAlarmSettingsFlow` that the current input is not
            // valid to save.
            null
        }

    /**
     * @return [String] value without unit.
     */
    private fun GlucoseConcentration?.formatWith(unit: GlucoseConcentrationUnit): String =
        formatter.formatValueOnly(this, unit)

    /**
     * Errors use a fixed colour resource, otherwise the theme's `textColorPrimary` attribute is
     * resolved to a colour resource.
     */
    private fun getSuffixColor(context: Context, isError: Boolean): ColorStateList =
        context.getColorStateList(
            if (isError) {
                R.color.myhyponight
            }
            else {
                // Resolved per call from the given context, so it follows that context's theme.
                context.resolveColorResourceId(android.R.attr.textColorPrimary)
            },
        )

    /**
     * @return Null only if text is not parseable.
     */
    private fun String.parseGlucoseConcentrationOrNull(): GlucoseConcentration? =
        FloatParser.parseFloatOrNull(this)?.let { GlucoseConcentration.from(it, state.value.gcDisplayUnit) }

    /**
     * This needs to be done whenever the [GlucoseConcentrationUnit] changed.
     */
    private fun rebindNumberInputEditTextCoordinators(
        scope: CoroutineScope,
        newDisplayUnit: GlucoseConcentrationUnit,
    ) {
        // The old coordinator is removed as a text watcher first, otherwise it would keep parsing
        // input with the previous unit.
        _editHighAlarmCoordinator?.let { binding.etHighAlarm.removeTextChangedListener(it) }
        // A fresh coordinator is created for the new unit, with the string resource passed
        // alongside the edit text and unit.
        _editHighAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(
            editText = binding.etHighAlarm,
            newDisplayUnit,
            com.meldalio.cgm.common.strings.R.string.CGM_HighAlarm_Above,
        )

        // Same removal as for the high input, for the same reason.
        _editLowAlarmCoordinator?.let { binding.etLowAlarm.removeTextChangedListener(it) }
        _editLowAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(
            editText = binding.etLowAlarm,
            newDisplayUnit,
            com.meldalio.cgm.common.strings.R.string.CGM_LowAlarm_Below,
        )

        // Unparseable text maps to null, and `distinctUntilChanged` skips re-processing when the
        // parsed value is unchanged.
        editHighAlarmCoordinator.onNumberInputChanged()
            .map { (_, text) -> text.parseGlucoseConcentrationOrNull() }
            .distinctUntilChanged()
            .onEach {
                // Validates the raw parsed value, so unparseable text (null) can yield an error
                // while the stored threshold keeps its previous value.
                validateHighAlarmThreshold(it)
                // Stores the new high value before validating low, since the low validator reads
                // the stored high setting.
                it?.let(::updateHighAlarmThreshold)
                // Low is revalidated because its validity depends on the high setting just
                // changed, e.g. raising high can clear a low error.
                validateLowAlarmThreshold(state.value.alarmSettings.lowAlarmSetting.threshold)
            }
            .filterNotNull()
            .onEach(::updateHighAlarmThreshold)
            .launchIn(scope)

        // Mirrors the high chain with the roles swapped.
        editLowAlarmCoordinator.onNumberInputChanged()
            .map { (_, text) -> text.parseGlucoseConcentrationOrNull() }
            .distinctUntilChanged()
            .onEach {
                // Stores the low value first so the high validation below reads the new low
                // setting.
                it?.let(::updateLowAlarmThreshold)
                // High is revalidated against the updated low setting before low itself is
                // checked.
                validateHighAlarmThreshold(state.value.alarmSettings.highAlarmSetting.threshold)
                // Passes the raw parsed value, so null from unparseable text reaches the
                // validator.
                validateLowAlarmThreshold(it)
            }
            .filterNotNull()
            .onEach(::updateLowAlarmThreshold)
            .launchIn(scope)
    }

    /**
     * Controls whether the switches are shown and how threshold visibility and enabled flags are
     * set.
     */
    private fun toggleReadOnly(alarmSettings: AlarmSettings, isReadOnly: Boolean) = binding.run {
        // In read-only mode all three switches are hidden, so the enabled flags cannot be toggled.
        switchEnableHighAlarm.visibility = if (isReadOnly) GONE else VISIBLE
        switchEnableLowAlarm.visibility = if (isReadOnly) GONE else VISIBLE
        switchEnableVeryLowAlarm.visibility = if (isReadOnly) GONE else VISIBLE

        // Read-only shows every threshold and forces all three alarms enabled in state.
        if (isReadOnly) {
            // Set all alarms to enabled and show them
            etLayoutHighAlarm.visibility = VISIBLE
            etLayoutLowAlarm.visibility = VISIBLE
            groupVeryLowAlarm.visibility = VISIBLE
            // Only the three alarm settings are replaced, and their values come from the passed
            // settings rather than the current state.
            state.update {
                it.copy(alarmSettings = it.alarmSettings.copy(
                    highAlarmSetting = alarmSettings.highAlarmSetting.copy(enabled = true),
                    lowAlarmSetting = alarmSettings.lowAlarmSetting.copy(enabled = true),
                    veryLowAlarmSetting = alarmSettings.veryLowAlarmSetting.copy(enabled = true),
                ))
            }
        }
        else {
            // In edit mode, visibility and switch positions follow each alarm's stored enabled
            // flag.
            etLayoutHighAlarm.visibility = if (alarmSettings.highAlarmSetting.enabled) VISIBLE else GONE
            etLayoutLowAlarm.visibility = if (alarmSettings.lowAlarmSetting.enabled) VISIBLE else GONE
            groupVeryLowAlarm.visibility = if (alarmSettings.veryLowAlarmSetting.enabled) VISIBLE else GONE
            // Switch positions are set after visibility, and the switch collectors in `bindViews`
            // write the same flags back into state.
            switchEnableHighAlarm.isChecked = alarmSettings.highAlarmSetting.enabled
            switchEnableLowAlarm.isChecked =  alarmSettings.lowAlarmSetting.enabled
            switchEnableVeryLowAlarm.isChecked = alarmSettings.veryLowAlarmSetting.enabled
        }
    }

    /**
     * Only the subtype of `alarmSetting` matters here. Its own fields are ignored and the setting
     * is taken from the current state.
     */
    private fun updateAlarmEnabled(alarmSetting: AlarmSetting, enabled: Boolean) = state.update {
        // An expression `when` must be exhaustive, so these three branches cover every
        // `AlarmSetting` subtype.
        it.copy(
            alarmSettings = when (alarmSetting) {
                is AlarmSetting.HighAlarmSetting -> it.alarmSettings.copy(
                    highAlarmSetting = it.alarmSettings.highAlarmSetting.copy(enabled = enabled)
                )
                is AlarmSetting.LowAlarmSetting -> it.alarmSettings.copy(
                    lowAlarmSetting = it.alarmSettings.lowAlarmSetting.copy(enabled = enabled)
                )
                is AlarmSetting.VeryLowAlarmSetting -> it.alarmSettings.copy(
                    veryLowAlarmSetting = it.alarmSettings.veryLowAlarmSetting.copy(enabled = enabled)
                )
            }
        )
    }

    /**
     * Inputs get value-only text with the unit as the layout suffix, while the very low alarm gets
     * value and unit in one text.
     */
    private fun updateAlarmViews(alarmSettings: AlarmSettings, gcDisplayUnit: GlucoseConcentrationUnit) = binding.run {
        // Replacing the text can make the coordinator's input flow emit, which feeds back into
        // parsing and validation.
        etHighAlarm.setText(alarmSettings.highAlarmSetting.threshold.formatWith(gcDisplayUnit))
        etLayoutHighAlarm.suffixText = formatter.formatUnit(gcDisplayUnit)
        // Also aligns the switch with the given settings, independent of read-only handling.
        switchEnableHighAlarm.isChecked = alarmSettings.highAlarmSetting.enabled

        etLowAlarm.setText(alarmSettings.lowAlarmSetting.threshold.formatWith(gcDisplayUnit))
        etLayoutLowAlarm.suffixText = formatter.formatUnit(gcDisplayUnit)
        switchEnableLowAlarm.isChecked = alarmSettings.lowAlarmSetting.enabled

        // Shows the very low threshold formatted with its unit.
        tvVeryLowValue.text = formatter.formatValueWithUnit(
            alarmSettings.veryLowAlarmSetting.threshold, gcDisplayUnit
        )
        switchEnableVeryLowAlarm.isChecked = alarmSettings.veryLowAlarmSetting.enabled
    }

    private fun updateErrorState(
        highAlarmThresholdError: AlarmThresholdError.HighAlarmThresholdError?,
        lowAlarmThresholdError: AlarmThresholdError.LowAlarmThresholdError?,
    ) = binding.run {
        // Only the two passed errors are used, and a null message clears the error on that layout.
        state.let {
            updateTextInputLayoutErrorState(etLayoutHighAlarm, highAlarmThresholdError?.message)
            updateTextInputLayoutErrorState(etLayoutLowAlarm, lowAlarmThresholdError?.message)
        }
    }

    /**
     * The threshold replaces only the high setting's threshold, leaving its enabled flag
     * unchanged.
     */
    private fun updateHighAlarmThreshold(threshold: GlucoseConcentration) {
        state.update {
            it.copy(
                alarmSettings = it.alarmSettings.copy(
                    highAlarmSetting = it.alarmSettings.highAlarmSetting.copy(threshold = threshold)
                )
            )
        }
    }

    /**
     * Same as the high update, applied to the low setting.
     */
    private fun updateLowAlarmThreshold(threshold: GlucoseConcentration) {
        state.update {
            it.copy(
                alarmSettings = it.alarmSettings.copy(
                    lowAlarmSetting = it.alarmSettings.lowAlarmSetting.copy(threshold = threshold)
                )
            )
        }
    }

    /**
     * The message decides the error state: non-null enables the error and shows it, null disables
     * it.
     */
    private fun updateTextInputLayoutErrorState(inputLayout: TextInputLayout, message: CharSequence?) {
        inputLayout.run {
            isErrorEnabled = message != null
            error = message
            // The suffix colour is taken after `isErrorEnabled` is set, so it matches the new
            // error state.
            setSuffixTextColor(getSuffixColor(context, isErrorEnabled))
        }
    }

    /**
     * The validator receives the threshold (possibly null), the current low setting and the
     * display unit. A null result means valid.
     */
    private fun validateHighAlarmThreshold(threshold: GlucoseConcentration?) {
        state.update {
            val error = alarmSettingsValidator.validateHighAlarmThreshold(
                threshold,
                it.alarmSettings.lowAlarmSetting,
                it.gcDisplayUnit,
            )
            // Only this error field changes, and `createUpdatedAlarmSettings` checks it.
            it.copy(highAlarmThresholdError = error)
        }
    }

    /**
     * Checked against the current high setting, so the order of updates in the input chains
     * matters.
     */
    private fun validateLowAlarmThreshold(threshold: GlucoseConcentration?) {
        state.update {
            val error = alarmSettingsValidator.validateLowAlarmThreshold(
                threshold,
                it.alarmSettings.highAlarmSetting,
                it.gcDisplayUnit,
            )
            // Storing the error triggers the error collector in `bindState` when the error pair
            // changes.
            it.copy(lowAlarmThresholdError = error)
        }
    }

    // endregion -----------------------------------------------------------------------------------
}
