/*
 * Hosts the editor for the high, low and very-low glucose alarms, backed by
 * EditAlarmSettingsViewModel. bind creates or updates the view model, then wires two number-input
 * coordinators, several state collectors and three switch listeners into the caller's scope. User
 * edits travel from the text fields and switches to the view model as dispatched actions. The view
 * model's state comes back to drive field text, visibility, error messages and unit suffixes.
 * Callers read the edited settings from updatedAlarmSettingsFlow, which works only after the first
 * bind, because viewModel throws until then.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditAlarmSettingsViewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.numberinput.create
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.onNumberInputChanged
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.resolveColorResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as CGMCommonR

class EditAlarmSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the injector in init and handed to the view model on the first bind; reading it
     * before injection throws, as with any lateinit property.
     */
    internal lateinit var alarmSettingsValidator: AlarmSettingsValidator

    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    private var _viewModel: EditAlarmSettingsViewModel? = null
    /**
     * requireNotNull makes every use before the first bind throw instead of silently doing
     * nothing.
     */
    private val viewModel get() = requireNotNull(_viewModel)

    /**
     * Inflated with attachToParent true, so the layout's children belong to this view from
     * construction onward.
     */
    private val binding = CgmEditAlarmSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var _editHighAlarmCoordinator: NumberInputEditTextCoordinator? = null
    /**
     * Replaced whenever the display unit changes; the getter throws until the first rebind has
     * run.
     */
    private val editHighAlarmCoordinator get() = requireNotNull(_editHighAlarmCoordinator)

    private var _editLowAlarmCoordinator: NumberInputEditTextCoordinator? = null
    private val editLowAlarmCoordinator get() = requireNotNull(_editLowAlarmCoordinator)

    init {
        // Skips injection in the layout editor preview, where the lateinit fields are left unset.
        if (isInEditMode.not()) {
            (
                Injectors.get(
                    InjectorArgs(
                        this,
                        GlucoseAlarmsViewInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null
                    )
                ) as GlucoseAlarmsViewInjector
                ).inject(this)
        }
    }

    /**
     * The getter reads viewModel when accessed, so calling it before bind throws; it emits only
     * when the settings differ from the previous emission.
     */
    val updatedAlarmSettingsFlow
        get() = viewModel.state.map { it.alarmSettings }.distinctUntilChanged()

    /**
     * Each call launches a new set of collectors in scope and does not cancel collectors started
     * by earlier calls.
     */
    fun bind(scope: CoroutineScope, alarmSettings: AlarmSettings, gcDisplayUnit: GlucoseConcentrationUnit, enableAllAlarms: Boolean) {
        // Create the view model once; later binds only push the new settings and unit into it.
        if (_viewModel == null) {
            _viewModel = EditAlarmSettingsViewModel(
                gcDisplayUnit,
                alarmSettings,
                enableAllAlarms,
                alarmSettingsValidator,
                glucoseConcentrationFormatter
            )
        } else {
            // Later binds pass only settings and unit; enableAllAlarms takes effect only when the
            // view model is first created.
            viewModel.dispatch(EditAlarmSettingsViewModel.Action.UpdateAlarmSettingsAndDisplayUnit(alarmSettings, gcDisplayUnit))
        }

        // Runs before the collectors start so the coordinators exist at once; the unit collector
        // in bindState rebuilds them again on its first emission.
        rebindNumberInputEditTextCoordinators(scope, gcDisplayUnit)
        bindState(scope)
        bindViews(scope)
    }

    /**
     * Each collector maps the state to one slice and drops repeats, so a change in one field does
     * not redo the view work for the others.
     */
    private fun bindState(scope: CoroutineScope) {
        // Pairing the two values re-runs the switch and visibility logic when either the settings
        // or the forced-enable flag changes.
        viewModel.state
            .map { it.alarmSettings to it.forceAlarmsEnabled }
            .distinctUntilChanged()
            .onEach { toggleEnableAllAlarms(it.first, it.second) }
            .launchIn(scope)

        // The first state always passes, then only a unit change does; each pass rebuilds the
        // coordinators for the new unit and rewrites every alarm view.
        viewModel.state
            .distinctUntilChangedBy { it.gcDisplayUnit }
            .onEach {
                rebindNumberInputEditTextCoordinators(scope, it.gcDisplayUnit)
                updateAlarmViews(it.highAlarmInput, it.lowAlarmInput, it.alarmSettings, it.gcDisplayUnit)
            }
            .launchIn(scope)

        // A null error means that input is valid, which clears the error on its layout.
        viewModel.state
            .map { it.highAlarmValidationError to it.lowAlarmValidationError }
            .distinctUntilChanged()
            .onEach { updateErrorState(it.first, it.second) }
            .launchIn(scope)
        // Comparing first skips setText when the field already shows this text, so the cursor is
        // not reset and the text watcher is not re-triggered while the user types.
        viewModel.state
            .map { it.highAlarmInput }
            .distinctUntilChanged()
            .onEach { if (binding.etHighAlarm.text?.toString() != it) binding.etHighAlarm.setText(it) }
            .launchIn(scope)
        viewModel.state
            .map { it.lowAlarmInput }
            .distinctUntilChanged()
            .onEach { if (binding.etLowAlarm.text?.toString() != it) binding.etLowAlarm.setText(it) }
            .launchIn(scope)
        // These visibility collectors follow each alarm's enabled flag on its own, apart from the
        // forced-enable handling in toggleEnableAllAlarms.
        viewModel.state
            .map { it.alarmSettings.highAlarmSetting.enabled }
            .distinctUntilChanged()
            .onEach { binding.etLayoutHighAlarm.isVisible = it }
            .launchIn(scope)
        viewModel.state
            .map { it.alarmSettings.lowAlarmSetting.enabled }
            .distinctUntilChanged()
            .onEach { binding.etLayoutLowAlarm.isVisible = it }
            .launchIn(scope)
        viewModel.state
            .map { it.alarmSettings.veryLowAlarmSetting.enabled }
            .distinctUntilChanged()
            .onEach { binding.groupVeryLowAlarm.isVisible = it }
            .launchIn(scope)
    }

    /**
     * Every switch flip, with repeats dropped, becomes the matching enabled-flag action in the
     * view model.
     */
    private fun bindViews(scope: CoroutineScope) = with(binding) {
        switchEnableHighAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewModel.Action.SetHighAlarmEnabled(it)) }
            .launchIn(scope)
        switchEnableLowAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewModel.Action.SetLowAlarmEnabled(it)) }
            .launchIn(scope)
        switchEnableVeryLowAlarm.checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewModel.Action.SetVeryLowAlarmEnabled(it)) }
            .launchIn(scope)
    }

    /**
     * Error states use a fixed color resource; otherwise the theme's primary text color is
     * resolved from its attribute.
     */
    private fun getSuffixColor(context: Context, isError: Boolean): ColorStateList {
        return context.getColorStateList(
            if (isError) R.color.myhyponight
            else context.resolveColorResourceId(android.R.attr.textColorPrimary)
        )
    }

    private fun updateErrorState(
        highAlarmValidationError: AlarmValidationError.HighAlarmValidationError?,
        lowAlarmValidationError: AlarmValidationError.LowAlarmValidationError?
    ) {
        updateTextInputLayoutErrorState(binding.etLayoutHighAlarm, highAlarmValidationError?.message)
        updateTextInputLayoutErrorState(binding.etLayoutLowAlarm, lowAlarmValidationError?.message)
    }

    /**
     * The error is shown only for a non-null message, and the suffix color is taken from the
     * resulting flag so it matches the error state.
     */
    private fun updateTextInputLayoutErrorState(inputLayout: TextInputLayout, message: CharSequence?) {
        inputLayout.isErrorEnabled = message != null
        inputLayout.error = message
        inputLayout.setSuffixTextColor(getSuffixColor(inputLayout.context, inputLayout.isErrorEnabled))
    }

    private fun rebindNumberInputEditTextCoordinators(scope: CoroutineScope, newDisplayUnit: GlucoseConcentrationUnit) {
        // Detaching the old coordinator stops it reacting to edits once one built for
        // newDisplayUnit takes its place.
        _editHighAlarmCoordinator?.let { binding.etHighAlarm.removeTextChangedListener(it) }
        _editHighAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(binding.etHighAlarm, newDisplayUnit, CGMCommonR.string.CGM_HighAlarm_Above)
        _editLowAlarmCoordinator?.let { binding.etLowAlarm.removeTextChangedListener(it) }
        _editLowAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(binding.etLowAlarm, newDisplayUnit, CGMCommonR.string.CGM_LowAlarm_Below)

        // Only the parsed number is forwarded, and repeats are dropped, so formatting-only text
        // changes dispatch nothing.
        editHighAlarmCoordinator.onNumberInputChanged()
            .map { it.number }
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewModel.Action.UpdateHighAlarmInput(it)) }
            .launchIn(scope)
        editLowAlarmCoordinator.onNumberInputChanged()
            .map { it.number }
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewModel.Action.UpdateLowAlarmInput(it)) }
            .launchIn(scope)
    }

    /**
     * With enableAllAlarms true, the switches are hidden and every input is shown whatever the
     * settings say. Otherwise visibility and switches mirror each flag: for example, low disabled
     * leaves the low field hidden and its switch unchecked.
     */
    private fun toggleEnableAllAlarms(alarmSettings: AlarmSettings, enableAllAlarms: Boolean) {
        with(binding) {
            switchEnableHighAlarm.isGone = enableAllAlarms
            switchEnableLowAlarm.isGone = enableAllAlarms
            switchEnableVeryLowAlarm.isGone = enableAllAlarms

            if (enableAllAlarms) {
                etLayoutHighAlarm.isVisible = true
                etLayoutLowAlarm.isVisible = true
                groupVeryLowAlarm.isVisible = true
            } else {
                etLayoutHighAlarm.isVisible = alarmSettings.highAlarmSetting.enabled
                etLayoutLowAlarm.isVisible = alarmSettings.lowAlarmSetting.enabled
                groupVeryLowAlarm.isVisible = alarmSettings.veryLowAlarmSetting.enabled

                // Checking the switches from the state keeps them in step with the settings,
                // including settings pushed in by a later bind.
                switchEnableHighAlarm.setChecked(alarmSettings.highAlarmSetting.enabled)
                switchEnableLowAlarm.setChecked(alarmSettings.lowAlarmSetting.enabled)
                switchEnableVeryLowAlarm.setChecked(alarmSettings.veryLowAlarmSetting.enabled)
            }
        }
    }

    /**
     * Runs on a unit change. The text is written without the comparison used in bindState, because
     * the same number must be re-rendered for the new unit.
     */
    private fun updateAlarmViews(highAlarmInput: String, lowAlarmInput: String, alarmSettings: AlarmSettings, displayUnit: GlucoseConcentrationUnit) {
        with(binding) {
            etHighAlarm.setText(highAlarmInput)
            etLayoutHighAlarm.suffixText = glucoseConcentrationFormatter.formatUnit(displayUnit)
            switchEnableHighAlarm.setChecked(alarmSettings.highAlarmSetting.enabled)
            etLowAlarm.setText(lowAlarmInput)
            etLayoutLowAlarm.suffixText = glucoseConcentrationFormatter.formatUnit(displayUnit)
            switchEnableLowAlarm.setChecked(alarmSettings.lowAlarmSetting.enabled)
            // The very-low threshold is only displayed, not edited, so it is formatted together
            // with its unit into a plain text view.
            tvVeryLowValue.text = glucoseConcentrationFormatter.formatValueWithUnit(alarmSettings.veryLowAlarmSetting.threshold, displayUnit)
            switchEnableVeryLowAlarm.setChecked(alarmSettings.veryLowAlarmSetting.enabled)
        }
    }
}
