/*
 * Runs the prediction alarm settings screen, which has two switch rows and a time row whose
 * visibility follows the night-low switch. Dependencies are injected in onCreate. The state and
 * click collectors start each time the view starts and are cancelled when it stops. State moves
 * from the retained view model through the bindTo helpers into the row bindings, and user input
 * returns to the view model as dispatched actions. The time row reads the current time from state,
 * opens a picker and dispatches the time the user picks.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction

import com.meldalio.cgm.common.settings.NotificationSettingArgs
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase
import com.meldalio.cgm.feature.settings.alarms.prediction.databinding.CgmFragmentPredictionAlarmsSettingsBinding
import com.meldalio.cgm.feature.settings.alarms.prediction.databinding.CgmSettingsMenuSwitchBinding
import com.meldalio.cgm.feature.settings.alarms.prediction.databinding.CgmSettingsMenuTimePickerBinding
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PredictionAlarmsSettingsFragment : Fragment(R.layout.cgm_fragment_prediction_alarms_settings) {
    private val binding by viewBinding(CgmFragmentPredictionAlarmsSettingsBinding::bind)

    /**
     * These three fields are assigned by the injector's inject call in onCreate, so reading any of
     * them before that call throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<PredictionAlarmsSettingsViewModel>
    internal lateinit var pickNightLowAlertTime: PickNightLowAlertTimeUseCase
    internal lateinit var resourceProvider: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                PredictionAlarmsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PredictionAlarmsInjector).inject(this)

        // Both binders share this scope, so every collector they launch is cancelled together when
        // the view stops and is created again on the next start. This keeps listeners from piling
        // up across start and stop cycles.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(this)
            bindActions(this)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        bindLowGlucoseSoonState(scope)
        bindNightLowNotificationEnabledState(scope)
        bindNightLowNotificationTimeState(scope)
    }

    private fun bindActions(scope: CoroutineScope) {
        with(binding) {
            bindActions(lowGlucoseSoon, PredictionAlarmsSettingsViewModel.Action.ToggleLowGlucoseSoonNotification, scope)
            bindActions(nlpHighRiskOfNightLow, PredictionAlarmsSettingsViewModel.Action.ToggleNightLowNotification, scope)

            // Opens the time picker with the current time and dispatches the picked one
            nlpNotificationTime.root.throttledClicks().onEach {
                // Reads a snapshot of the current state at click time instead of collecting it, so
                // the picker opens with whatever time the state holds at that moment.
                val nightLowTime =
                    viewModel.getState().value.nightLowNotificationTime
                pickNightLowAlertTime(this@PredictionAlarmsSettingsFragment, nightLowTime) { time ->
                    viewModel.dispatch(PredictionAlarmsSettingsViewModel.Action.UpdateNotificationTime(time))
                }
            }.launchIn(scope)
        }
    }

    /**
     * Wires two click sources to the same toggle action: plain clicks on the switch and throttled
     * clicks on the whole row.
     */
    private fun bindActions(
        menuBinding: CgmSettingsMenuSwitchBinding,
        action: PredictionAlarmsSettingsViewModel.Action,
        scope: CoroutineScope
    ) {
        with(menuBinding) {
            settingSwitch.clicks().onEach {
                viewModel.dispatch(action)
            }.launchIn(scope)

            root.throttledClicks().onEach {
                viewModel.dispatch(action)
            }.launchIn(scope)
        }
    }

    private fun bindLowGlucoseSoonState(scope: CoroutineScope) {
        viewModel.getState()
            .map { it.lowGlucoseSoonSwitch }
            .onEach {
                binding.lowGlucoseSoon.bindTo(it)
            }.launchIn(scope)
    }

    /**
     * distinctUntilChanged rebinds only when the switch item itself changes, so a state update
     * that touches only the time does not rebind this row. When isEnabled is true the time row is
     * shown, and when it is false the time row is hidden.
     */
    private fun bindNightLowNotificationEnabledState(scope: CoroutineScope) {
        viewModel.getState().map {
            it.nightLowNotificationSwitch
        }.distinctUntilChanged().onEach {
            binding.nlpHighRiskOfNightLow.bindTo(it)
            binding.nlpNotificationTime.root.isVisible = it.isEnabled
        }.launchIn(scope)
    }

    private fun bindNightLowNotificationTimeState(scope: CoroutineScope) {
        viewModel.getState().map {
            it.nightLowNotificationTimePicker
        }.onEach {
            binding.nlpNotificationTime.bindTo(it)
        }.launchIn(scope)
    }

    /**
     * Fills a switch row from its item. A null secondaryText hides the secondary line. isEnabled
     * sets the checked state, while isClickable separately enables or disables both the switch and
     * its row.
     */
    private fun CgmSettingsMenuSwitchBinding.bindTo(
        data: PredictionAlarmsSettingsViewModel.SettingsItem.Switch
    ) {
        primaryText.setText(data.primaryText)
        if (data.secondaryText != null) {
            secondaryText.setText(data.secondaryText)
        } else {
            secondaryText.isGone = true
        }
        settingSwitch.isChecked = data.isEnabled
        settingSwitch.isEnabled = data.isClickable
        root.isEnabled = data.isClickable
    }

    /**
     * Sets the hint from a resource and shows the time as preformatted text, so this row does no
     * time formatting of its own.
     */
    private fun CgmSettingsMenuTimePickerBinding.bindTo(
        data: PredictionAlarmsSettingsViewModel.SettingsItem.TimePicker
    ) {
        hint.setText(data.hint)
        time.text = data.formattedTime
    }

    /**
     * The companion delegates to Destination for this fragment class, which lets navigation refer
     * to the screen with typed PredictionAlarmsSettingsFragmentArgs.
     */
    companion object : Destination<PredictionAlarmsSettingsFragmentArgs> by Destination(PredictionAlarmsSettingsFragment::class)

    data class PredictionAlarmsSettingsFragmentArgs(
        val gotoNightLowOnboarding: () -> Unit,
        val gotoPhoneSettings: (NotificationSettingArgs) -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a new args instance in which each navigation callback is wrapped by the
         * builder's onlyIfActive, rather than modifying this instance.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            PredictionAlarmsSettingsFragmentArgs(
                argsContract.onlyIfActive(gotoNightLowOnboarding),
                argsContract.onlyIfActive(gotoPhoneSettings)
            )
    }
}
