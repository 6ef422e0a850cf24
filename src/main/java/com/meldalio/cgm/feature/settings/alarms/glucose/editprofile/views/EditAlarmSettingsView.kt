/*
 * Renders an editor for the high, low and very-low glucose alarms and connects it both ways to an
 * EditAlarmSettingsViewViewModel. bind creates the view model on its first call; later calls only
 * dispatch the new settings and unit. Each bind call then cancels the earlier collectors and
 * starts new ones under a fresh child job of the caller's scope. Text edits, arriving through
 * NumberInputEditTextCoordinator flows, and switch toggles become dispatched actions. The view
 * model's state flow drives visibility, text, unit suffixes and error messages back into the
 * layout. bind must run before getUpdatedAlarmSettingsFlow or updateAlarmSettingsAndDisplayUnit,
 * since both reach the view model through requireNotNull.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditAlarmSettingsViewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditAlarmSettingsViewViewModel.AlarmInput
import com.meldalio.cgm.feature.settings.alarms.glucose.numberinput.create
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class EditAlarmSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the injector in init and passed into the view model on the first bind. In edit
     * mode injection is skipped, so bind would fail on the uninitialized lateinit.
     */
    @Inject internal lateinit var alarmSettingsValidator: AlarmSettingsValidator
    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    private val binding = CgmEditAlarmSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until the first bind; the viewModel getter throws IllegalArgumentException if it
     * is read earlier.
     */
    private var _viewModel: EditAlarmSettingsViewViewModel? = null
    private val viewModel get() = requireNotNull(_viewModel)
    /**
     * The high and low coordinators are replaced whenever the display unit changes. The previous
     * instance is removed as a text watcher first, so one EditText never has two watchers.
     */
    private var _editHighAlarmCoordinator: NumberInputEditTextCoordinator? = null
    private val editHighAlarmCoordinator: NumberInputEditTextCoordinator get() = requireNotNull(_editHighAlarmCoordinator)
    private var _editLowAlarmCoordinator: NumberInputEditTextCoordinator? = null
    private val editLowAlarmCoordinator: NumberInputEditTextCoordinator get() = requireNotNull(_editLowAlarmCoordinator)
    /**
     * bindJob parents every collector started by bind. coordinatorJob is a child of it that holds
     * only the two number-input collectors, so those can be restarted on a unit change without
     * touching the others.
     */
    private var bindJob: Job? = null
    private var coordinatorJob: Job? = null

    init {
        // Layout previews run with isInEditMode true and skip dependency lookup, leaving the
        // injected fields unset.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GlucoseAlarmsViewInjector)
                .inject(this)
        }
    }

    fun bind(
        scope: CoroutineScope,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit,
        enableAllAlarms: Boolean
    ) {
        // The view model is kept across rebinds so that in-progress input and state survive. A
        // repeated bind turns into an update action instead of a new instance.
        if (_viewModel == null) {
            _viewModel = EditAlarmSettingsViewViewModel(
                gcDisplayUnit,
                alarmSettings,
                enableAllAlarms,
                alarmSettingsValidator,
                glucoseConcentrationFormatter
            )
        } else {
            viewModel.dispatch(
                EditAlarmSettingsViewViewModel.Action.UpdateAlarmSettingsAndDisplayUnit(alarmSettings, gcDisplayUnit)
            )
        }

        // Cancelling the previous job stops the old collectors before new ones start. Without
        // this, each bind would add another set and every event would be dispatched several times.
        bindJob?.cancel()
        // The new Job has the caller's job as its parent, so cancelling the caller's scope also
        // stops these collectors, while bindJob can be cancelled alone.
        val bindScope = scope + Job(scope.coroutineContext[Job]).also { bindJob = it }
        rebindNumberInputEditTextCoordinators(bindScope, gcDisplayUnit)

        bindState(bindScope)
        bindViews(bindScope)
    }

    /**
     * Emits null while the state holds no validated settings, and repeats no equal value. This
     * lets a consumer gate saving on a non-null value.
     */
    fun getUpdatedAlarmSettingsFlow(): Flow<AlarmSettings?> = viewModel.state
        .map { it.validatedAlarmSettingsOrNull }
        .distinctUntilChanged()

    fun updateAlarmSettingsAndDisplayUnit(alarmSettings: AlarmSettings, gcDisplayUnit: GlucoseConcentrationUnit) {
        viewModel.dispatch(
            EditAlarmSettingsViewViewModel.Action.UpdateAlarmSettingsAndDisplayUnit(alarmSettings, gcDisplayUnit)
        )
    }

    /**
     * The order matters: the old watcher is detached, a new coordinator is built for the unit, and
     * only then are the old input collectors cancelled and new ones started on the new
     * coordinators.
     */
    private fun rebindNumberInputEditTextCoordinators(
        scope: CoroutineScope,
        newDisplayUnit: GlucoseConcentrationUnit
    ) {
        _editHighAlarmCoordinator?.also { binding.etHighAlarm.removeTextChangedListener(it) }
        _editHighAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(
            binding.etHighAlarm,
            newDisplayUnit,
            com.meldalio.cgm.common.strings.R.string.CGM_HighAlarm_Above
        )
        _editLowAlarmCoordinator?.also { binding.etLowAlarm.removeTextChangedListener(it) }
        _editLowAlarmCoordinator = NumberInputEditTextCoordinatorFactory().create(
            binding.etLowAlarm,
            newDisplayUnit,
            com.meldalio.cgm.common.strings.R.string.CGM_LowAlarm_Below
        )

        coordinatorJob?.cancel()
        // Here scope is the bind scope, so coordinatorJob is a child of bindJob, and the next bind
        // cancels these collectors too.
        val inputScope = scope + Job(scope.coroutineContext[Job]).also { coordinatorJob = it }
        // Each text change is reduced to its parsed number, wrapped as a high-alarm input, and
        // dispatched only when it differs from the previous one.
        editHighAlarmCoordinator.onNumberInputChanged()
            .map { it.number }
            .map { AlarmInput.HighAlarmInput(it) }
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewViewModel.Action.UpdateHighAlarmInput(it)) }
            .launchIn(inputScope)
        editLowAlarmCoordinator.onNumberInputChanged()
            .map { it.number }
            .map { AlarmInput.LowAlarmInput(it) }
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewViewModel.Action.UpdateLowAlarmInput(it)) }
            .launchIn(inputScope)
    }

    /**
     * Switch changes flow into the view model. Programmatic isChecked writes in
     * toggleEnableAllAlarms and updateAlarmViews also emit here, so distinctUntilChanged keeps an
     * unchanged value from being dispatched again.
     */
    private fun bindViews(scope: CoroutineScope) = with(binding) {
        switchEnableHighAlarm
            .checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewViewModel.Action.SetHighAlarmEnabled(it)) }
            .launchIn(scope)
        switchEnableLowAlarm
            .checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewViewModel.Action.SetLowAlarmEnabled(it)) }
            .launchIn(scope)
        switchEnableVeryLowAlarm
            .checkedChanges()
            .distinctUntilChanged()
            .onEach { viewModel.dispatch(EditAlarmSettingsViewViewModel.Action.SetVeryLowAlarmEnabled(it)) }
            .launchIn(scope)
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.alarmSettings to it.enableAllAlarms }
            .distinctUntilChanged()
            .onEach { (alarmSettings, showAll) -> toggleEnableAllAlarms(alarmSettings, showAll) }
            .launchIn(scope)

        // The first state emission also passes this filter, so on bind the coordinators are built
        // once more on this scope. Every later unit change rebuilds them and rewrites the text,
        // the suffixes and the very-low value in the new unit.
        viewModel.state
            .distinctUntilChangedBy { it.gcDisplayUnit }
            .onEach {
                rebindNumberInputEditTextCoordinators(scope, it.gcDisplayUnit)
                updateAlarmViews(it.highAlarmInput, it.lowAlarmInput, it.alarmSettings, it.gcDisplayUnit)
            }
            .launchIn(scope)

        viewModel.state
            .map { it.highAlarmValidationError to it.lowAlarmValidationError }
            .distinctUntilChanged()
            .onEach { (highAlarmError, lowAlarmError) -> updateErrorState(highAlarmError, lowAlarmError) }
            .launchIn(scope)

        // setText runs only when the field's text differs from the state. Writing the same text
        // back would fire the watcher again and reset the cursor while the user is typing.
        viewModel.state
            .map { it.highAlarmInput.input }
            .distinctUntilChanged()
            .onEach { if (binding.etHighAlarm.text?.toString() != it) binding.etHighAlarm.setText(it) }
            .launchIn(scope)
        viewModel.state
            .map { it.lowAlarmInput.input }
            .distinctUntilChanged()
            .onEach { if (binding.etLowAlarm.text?.toString() != it) binding.etLowAlarm.setText(it) }
            .launchIn(scope)

        // These collectors react to each alarm's enabled flag. While show-all is on, the view model
        // keeps every flag true, and the switches that could clear one are hidden.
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
     * With show-all on, the enable switches are hidden and every input is shown. Otherwise the
     * switch states and visibility of each input follow that alarm's enabled flag.
     */
    private fun toggleEnableAllAlarms(alarmSettings: AlarmSettings, showEnableAll: Boolean) {
        with(binding) {
            switchEnableHighAlarm.isVisible = !showEnableAll
            switchEnableLowAlarm.isVisible = !showEnableAll
            switchEnableVeryLowAlarm.isVisible = !showEnableAll

            if (!showEnableAll) {
                etLayoutHighAlarm.isVisible = alarmSettings.highAlarmSetting.enabled
                etLayoutLowAlarm.isVisible = alarmSettings.lowAlarmSetting.enabled
                groupVeryLowAlarm.isVisible = alarmSettings.veryLowAlarmSetting.enabled

                switchEnableHighAlarm.isChecked = alarmSettings.highAlarmSetting.enabled
                switchEnableLowAlarm.isChecked = alarmSettings.lowAlarmSetting.enabled
                switchEnableVeryLowAlarm.isChecked = alarmSettings.veryLowAlarmSetting.enabled
            } else {
                // Show all alarm inputs
                etLayoutHighAlarm.isVisible = true
                etLayoutLowAlarm.isVisible = true
                groupVeryLowAlarm.isVisible = true
            }
        }
    }

    private fun updateAlarmViews(
        highAlarmInput: AlarmInput.HighAlarmInput,
        lowAlarmInput: AlarmInput.LowAlarmInput,
        alarmSettings: AlarmSettings,
        gcDisplayUnit: GlucoseConcentrationUnit
    ) {
        with(binding) {
            // These writes are unconditional, unlike the guarded collectors, because they run only
            // when the unit changes and the whole text must be reformatted.
            etHighAlarm.setText(highAlarmInput.input)
            etLayoutHighAlarm.suffixText = glucoseConcentrationFormatter.formatUnit(gcDisplayUnit)
            switchEnableHighAlarm.isChecked = alarmSettings.highAlarmSetting.enabled

            etLowAlarm.setText(lowAlarmInput.input)
            etLayoutLowAlarm.suffixText = glucoseConcentrationFormatter.formatUnit(gcDisplayUnit)
            switchEnableLowAlarm.isChecked = alarmSettings.lowAlarmSetting.enabled

            // The very-low threshold is shown only as formatted read-only text, and no input
            // collector exists for it here.
            tvVeryLowValue.text = glucoseConcentrationFormatter.formatValueWithUnit(
                alarmSettings.veryLowAlarmSetting.threshold,
                gcDisplayUnit
            )
            switchEnableVeryLowAlarm.isChecked = alarmSettings.veryLowAlarmSetting.enabled
        }
    }

    private fun updateErrorState(
        highAlarmValidationError: AlarmValidationError.HighAlarmValidationError?,
        lowAlarmValidationError: AlarmValidationError.LowAlarmValidationError?
    ) {
        with(binding) {
            // A null error clears that layout's message and error state. A non-null error shows
            // its message and switches the suffix to the error color.
            etLayoutHighAlarm.updateTextInputLayoutErrorState(highAlarmValidationError?.message)
            etLayoutLowAlarm.updateTextInputLayoutErrorState(lowAlarmValidationError?.message)
        }
    }

    private fun TextInputLayout.updateTextInputLayoutErrorState(message: CharSequence?) {
        // The error is enabled before the message is set, and the suffix color reads
        // isErrorEnabled afterwards, so the color always matches the final state.
        isErrorEnabled = message != null
        error = message
        setSuffixTextColor(getSuffixColor(context, isErrorEnabled))
    }

    /**
     * In the error case a fixed color resource is used. Otherwise the theme's textColorPrimary
     * attribute is resolved to a resource id and loaded as a ColorStateList.
     */
    private fun getSuffixColor(context: Context, isError: Boolean): ColorStateList =
        context.getColorStateList(
            if (isError) R.color.myhyponight
            else context.resolveColorResourceId(android.R.attr.textColorPrimary)
        )
}
