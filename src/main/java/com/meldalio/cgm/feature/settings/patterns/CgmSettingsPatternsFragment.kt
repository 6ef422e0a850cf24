/*
 * Shows the weekly summary settings screen: a switch and a time row, both driven by the retained
 * view model. After injection in onCreate, and while the view is started, the code copies state
 * into the views, turns clicks into view-model actions and reacts to one-off external effects.
 * Those effects either show the notifications-off dialog or open a time picker. The picker's
 * confirmed time goes back to the view model as an action and comes back through state to update
 * the time text.
 */
package com.meldalio.cgm.feature.settings.patterns

import com.meldalio.cgm.common.settings.NotificationSettingArgs
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.settings.NotificationOffDialogType
import com.meldalio.cgm.common.settings.buildNotificationsOffDialog
import com.meldalio.cgm.common.strings.R.string as CgmString
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.cgm.feature.settings.patterns.databinding.CgmFragmentSettingsPatternsBinding
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.dialog.alert.showIn
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmSettingsPatternsFragment : Fragment(R.layout.cgm_fragment_settings_patterns) {

    /**
     * Set by the injector. args reads through it on each access, so it must not be used before
     * inject has run in onCreate.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    private val args: Args get() = argsProvider.get()

    private val binding by viewBinding(CgmFragmentSettingsPatternsBinding::bind)

    internal lateinit var viewModel: RetainedViewModel<CgmSettingsPatternsViewModel>
    internal lateinit var shortTimeFormatter: ShortTimeFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                CgmSettingsPatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CgmSettingsPatternsInjector).inject(this)

        // Injection above must come first, since every binder reads viewModel and
        // shortTimeFormatter. The block runs again on each view start and its collectors are
        // cancelled on stop, so bindings never outlive the view.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { handleEffect(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        bindSwitchState()
        bindTimePickerState()
    }

    private fun CoroutineScope.bindActions() {
        bindSwitchActions()
        bindTimePickerActions()
    }

    /**
     * The switch itself and the whole row both dispatch the same toggle action. The row's clicks
     * are throttled, while the switch's own clicks are not.
     */
    private fun CoroutineScope.bindSwitchActions() {
        binding.weeklySummarySwitchItem.settingSwitch.clicks()
            .onEach { viewModel.dispatch(CgmSettingsPatternsViewModel.Action.ToggleWeeklySummary) }
            .launchIn(this)

        binding.weeklySummarySwitchItem.root.throttledClicks()
            .onEach { viewModel.dispatch(CgmSettingsPatternsViewModel.Action.ToggleWeeklySummary) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindSwitchState() {
        // distinctUntilChanged pushes only changes of isToggleEnabled. Updates to other state
        // fields leave the switch and time row untouched.
        viewModel.state
            .map { it.isToggleEnabled }
            .distinctUntilChanged()
            .onEach { updateSwitchState(isEnabled = it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindTimePickerActions() {
        binding.weeklySummaryTimeItem.root.throttledClicks()
            .onEach { viewModel.dispatch(CgmSettingsPatternsViewModel.Action.EditTime) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindTimePickerState() {
        // Reformats the time text only when weeklySummaryTime changes, using the injected
        // formatter.
        viewModel.state
            .map { it.weeklySummaryTime }
            .distinctUntilChanged()
            .onEach {
                binding.weeklySummaryTimeItem.time.text = shortTimeFormatter.format(it)
            }
            .launchIn(this)
    }

    private fun handleEffect(externalEffect: CgmSettingsPatternsViewModel.ExternalEffect) {
        when (externalEffect) {
            is CgmSettingsPatternsViewModel.ExternalEffect.ShowNotificationsOffDialog -> {
                // Forces the switch off and hides the time row directly. bindSwitchState emits
                // only on a change, so a switch flipped by its own click would otherwise stay
                // checked if the state value did not change.
                updateSwitchState(false)
                buildNotificationsOffDialog(
                    NotificationOffDialogType.PATTERN_WEEKLY_NOTIFICATION,
                    externalEffect.notificationsArgs,
                    args.openNotificationSettings
                ).showIn(this)
            }

            is CgmSettingsPatternsViewModel.ExternalEffect.ShowTimePicker -> {
                showWeeklySummaryTimePicker(externalEffect)
            }
        }
    }

    private fun showWeeklySummaryTimePicker(externalEffect: CgmSettingsPatternsViewModel.ExternalEffect.ShowTimePicker) {
        // For example, is24HourFormat false gives CLOCK_12H, so the picker shows AM/PM input.
        val timeFormat = if (externalEffect.is24HourFormat) {
            TimeFormat.CLOCK_24H
        } else {
            TimeFormat.CLOCK_12H
        }

        // Prefills the picker from the effect's time, for example 18:30 gives hour 18 and minute
        // 30.
        val hour = externalEffect.weeklySummaryTime.hour
        val minute = externalEffect.weeklySummaryTime.minute

        MaterialTimePicker.Builder()
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTimeFormat(timeFormat)
            .setHour(hour)
            .setMinute(minute)
            .setTitleText(CgmString.CGM_notifyMeAt)
            .build().also { picker ->
                picker.addOnPositiveButtonClickListener {
                    // Runs only on the positive button, so cancelling or dismissing dispatches
                    // nothing. picker.hour is read in 24-hour form, which LocalTime.of accepts in
                    // either clock format.
                    viewModel.dispatch(
                        CgmSettingsPatternsViewModel.Action.UpdateWeeklySummaryTime(
                            LocalTime.of(picker.hour, picker.minute)
                        )
                    )
                }
            }.show(childFragmentManager, "WeeklySummaryTimePicker")
    }

    /**
     * Keeps the time row visible only while the switch is checked.
     */
    private fun updateSwitchState(isEnabled: Boolean) {
        binding.weeklySummarySwitchItem.settingSwitch.isChecked = isEnabled
        binding.weeklySummaryTimeItem.root.isVisible = isEnabled
    }

    /**
     * The companion object acts as this fragment's navigation destination, delegating to
     * Destination built from the fragment class.
     */
    companion object : Destination<Args> by Destination(CgmSettingsPatternsFragment::class)

    /**
     * openNotificationSettings is passed to the notifications-off dialog, which can use it to open
     * the notification settings.
     */
    data class Args(
        val openNotificationSettings: (NotificationSettingArgs) -> Unit,
    ) : DestinationArgs
}
