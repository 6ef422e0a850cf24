/*
 * Shows the sensor alarm settings as a list and asks the user to confirm before the connection
 * loss alarm is turned off. In onCreate the fragment injects its settings provider and retained
 * view model. It then registers collectors that push each state's settingsAdapterItems into the
 * RecyclerView adapter and open a confirmation dialog for each external effect. Confirming writes
 * the setting through the provider directly, while cancelling or dismissing sends a refresh action
 * back to the view model.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.SensorConnectionLoss
import com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingsAdapter
import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmFragmentSensorAlarmsSettingsBinding
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.common.styles.R as StylesR

class SensorAlarmsSettingsFragment : Fragment(R.layout.cgm_fragment_sensor_alarms_settings) {

    /**
     * The companion acts as this screen's navigation destination and takes no arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(SensorAlarmsSettingsFragment::class)

    private val binding by viewBinding(CgmFragmentSensorAlarmsSettingsBinding::bind)

    /**
     * Set by SensorAlarmsSettingsInjector in onCreate; the dialog's confirm button writes the
     * alarm setting through it.
     */
    internal lateinit var settingsProvider: CgmSettingsProvider

    /**
     * Set by the injector in onCreate; it supplies state and external effects and receives refresh
     * actions.
     */
    internal lateinit var viewModel: RetainedViewModel<SensorAlarmsSettingsViewModel>

    /**
     * Injection must come before the collectors are registered, since both read viewModel; reading
     * a lateinit field first throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    SensorAlarmsSettingsInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as SensorAlarmsSettingsInjector
            ).inject(this)

        // The block's CoroutineScope is the receiver that bindState and bindExternalEffects launch
        // their flows in.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvSettings) {
            // The adapter receives the view lifecycle's scope rather than the fragment's.
            adapter = SettingsAdapter(viewLifecycleOwner.lifecycleScope)
            // Without an item animator, submitted lists change rows with no animation.
            itemAnimator = null
        }
    }

    private fun CoroutineScope.bindState() {
        // Reads the adapter set in onViewCreated back by a cast, so any other adapter type would
        // throw here.
        viewModel.state
            .map { it.settingsAdapterItems }
            .onEach { items ->
                (binding.rvSettings.adapter as SettingsAdapter)
                    .submitList(items)
            }
            .launchIn(this)
    }

    // Every external effect asks the user to confirm turning off the sensor connection loss alarm.
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                // A new dialog is built and shown for every effect emitted.
                buildAlertDialog { configureConnectionLossDialog() }
                    .showIn(this@SensorAlarmsSettingsFragment)
            }
            .launchIn(this)
    }

    private fun AlertDialogData.configureConnectionLossDialog() {
        title(StringsR.string.CGM_connectionLossConfirmation_title)
        message(StringsR.string.CGM_connectionLossConfirmation_description)
        // Confirming bypasses the view model and writes SensorConnectionLoss(false) straight to
        // the provider after the Track call.
        primaryButton(StringsR.string.CGM_turnOff) {
            Track.trackConnectionLossSetting(false)
            settingsProvider.setSensorConnectionLoss(SensorConnectionLoss(false))
        }
        // Cancel and dismiss leave the setting unchanged but ask the view model to rebuild the
        // items, which reach the list again through bindState.
        secondaryButton(StringsR.string.CGM_cancel, AlertDialogData.Button.Role.REGULAR) {
            viewModel.dispatch(SensorAlarmsSettingsViewModel.Action.RefreshSettingsItems)
        }
        onDismiss {
            viewModel.dispatch(SensorAlarmsSettingsViewModel.Action.RefreshSettingsItems)
        }
        theme(StylesR.style.CgmDialogTheme)
    }
}
