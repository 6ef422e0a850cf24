/*
 * Shows the alarm settings overview as a list by reducing the retained view model's state to its
 * settings items and submitting them to a settings adapter set on the layout's root view.
 * Dependencies are injected in onCreate and the adapter is built in onViewCreated. The state is
 * collected only between view start and view stop, so both are set before collection begins. Args
 * carries four navigation callbacks, each wrapped by the args contract.
 */
package com.meldalio.cgm.feature.settings.alarms.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.settings.adapter.CgmSettingsAdapter
import com.meldalio.cgm.feature.settings.alarms.R
import com.meldalio.cgm.feature.settings.alarms.databinding.CgmFragmentAlarmSettingsOverviewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CgmAlarmSettingsOverviewFragment : Fragment(R.layout.cgm_fragment_alarm_settings_overview) {

    private val binding by viewBinding(CgmFragmentAlarmSettingsOverviewBinding::bind)

    /**
     * Set by inject() in onCreate and read only from bindState, which runs later.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<CgmAlarmSettingsOverviewViewModel>
    private lateinit var settingsAdapter: CgmSettingsAdapter

    /**
     * Collects in the receiver scope, so collection ends when that scope is cancelled at view
     * stop.
     */
    private fun CoroutineScope.bindState() {
        // An unchanged item list, for example when only another state field changes, is not
        // submitted to the adapter again.
        viewModel.state
            .map { it.settingsItems }
            .distinctUntilChanged()
            .onEach { settingsAdapter.submitList(it) }
            .launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the launch below, because bindState reads viewModel; the
        // Injectors lookup is cast to this screen's injector interface.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CgmAlarmSettingsOverviewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CgmAlarmSettingsOverviewInjector
        ).inject(this)

        // Restarts bindState on each view start, so a returning view gets the current list
        // submitted again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, before bindState can first run, and it is given
        // lifecycleScope.
        settingsAdapter = CgmSettingsAdapter(lifecycleScope)
        binding.root.adapter = settingsAdapter
    }

    data class Args(
        val goToGlucoseAlarmsSettings: () -> Unit,
        val goToPredictionAlarmsSettings: () -> Unit,
        val goToSensorAlarmsSettings: () -> Unit,
        val goToDndAlarmsSettings: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        // Navigation callbacks only fire while the destination is active
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs = Args(
            argsContract.onlyIfActive(goToGlucoseAlarmsSettings),
            argsContract.onlyIfActive(goToPredictionAlarmsSettings),
            argsContract.onlyIfActive(goToSensorAlarmsSettings),
            argsContract.onlyIfActive(goToDndAlarmsSettings),
        )
    }

    companion object : Destination<Args> by Destination(CgmAlarmSettingsOverviewFragment::class)
}
