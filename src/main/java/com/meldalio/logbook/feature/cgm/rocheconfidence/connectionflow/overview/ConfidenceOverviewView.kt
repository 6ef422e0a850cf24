/*
 * Runs the overview screen of a CGM connection flow: each time the view starts, it turns
 * connect-button clicks into view-model actions and mirrors view-model state onto the layout and
 * an embedded device-overview widget. The injector fills the collaborators first, and
 * onViewCreated installs a default binder and effect handler for any it left unset. Effects raised
 * by the widget go back through handleDeviceOverviewEffect, which either dispatches a view-model
 * action or opens a CgmGroundControl screen. The last sync time is relayed through a local state
 * flow, so the widget reads it as a StateFlow.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewCallbacks
import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewEffect
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewViewModel.Action
import com.meldalio.logbook.feature.cgm.rocheconfidence.databinding.FragmentConfidenceOverviewViewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import java.time.OffsetDateTime

class ConfidenceOverviewView : FlowFragment(R.layout.fragment_confidence_overview_view) {

    /**
     * Reads the retained instance on every access, so it throws if retainedViewModel has not been
     * injected yet.
     */
    override val viewModel: FlowViewModel get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentConfidenceOverviewViewBinding::bind)

    /**
     * Starts at null and lives as long as the fragment, so a widget bound after a restart still
     * reads the last relayed value; equal consecutive values are not re-emitted.
     */
    private val lastSyncTimestampFlow: MutableStateFlow<OffsetDateTime?> = MutableStateFlow(null)

    /**
     * Set by injectMembers or, failing that, by the fallback in onViewCreated; reading it before
     * either has run throws.
     */
    internal lateinit var bindDeviceOverviewView: BindDeviceOverviewView

    internal lateinit var deviceOverviewEffectHandler: DeviceOverviewEffectHandler

    internal lateinit var retainedViewModel: RetainedViewModel<ConfidenceOverviewViewModel>

    internal lateinit var cgmGroundControl: CgmGroundControl

    companion object {
        const val NAME = "ConfidenceOverview"
        /**
         * Holds the fully qualified class name, while NAME is a fixed label.
         */
        val ID: String = ConfidenceOverviewView::class.java.name
    }

    /**
     * The cast throws if the lookup returns anything other than a ConfidenceFlowInjector, so the
     * fragment cannot run without one.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConfidenceFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConfidenceFlowInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors launched here are cancelled on stop and launched again on the next start,
        // so every binding below runs once per started period.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewActions()
            bindViewModelState()
        }
    }

    private fun CoroutineScope.bindViewActions() {
        with(binding) {
            // Throttling keeps rapid taps from dispatching OnConnect several times.
            deviceOverviewConnectButton.throttledClicks()
                .onEach { retainedViewModel.dispatch(Action.OnConnect) }
                .launchIn(this@bindViewActions)
        }
    }

    private fun CoroutineScope.bindViewModelState() {
        retainedViewModel.state.map { it.includesProVisible }
            .onEach { binding.tvIncludesPro.isVisible = it }
            .launchIn(this)

        // A null header is skipped, so the view keeps the last non-null text.
        retainedViewModel.state.mapNotNull { it.sensorReadyInfoHeader }
            .onEach { binding.sensorInfoHeader1.text = it }
            .launchIn(this)

        // Uninitialized states are ignored, which stops the default state from briefly showing the
        // disconnected layout; for example, true shows the connected view and separator and hides
        // the disconnected overview and the Bluetooth info.
        retainedViewModel.state.filter { it.isInitialized }
            .map { it.hasConnectedDevice }
            .onEach { hasConnectedDevice ->
                binding.connectedDeviceOverviewView.isVisible = hasConnectedDevice
                binding.separator.isVisible = hasConnectedDevice

                binding.disconnectedDeviceOverview.isVisible = hasConnectedDevice.not()
                binding.bluetoothInfoContainer.isVisible = hasConnectedDevice.not()
            }
            .launchIn(this)

        // Null is relayed too, so the widget can tell when the sync time has been cleared.
        retainedViewModel.state
            .map { it.lastSyncTime }
            .onEach { lastSyncTimestampFlow.emit(it) }
            .launchIn(this)

        // distinctUntilChanged uses PairedCgm equality, so the widget is only bound again when the
        // resolved device changes. The bound scope is the started-period scope, so the widget's
        // work ends on stop.
        retainedViewModel.state.filter { it.isInitialized }
            .mapNotNull { it.cgm }
            // A CGM that cannot be resolved to a paired one is skipped
            .mapNotNull { rocheConfidenceCgm ->
                runCatching { cgmGroundControl.getPairedCgm(rocheConfidenceCgm.cgmId) }.getOrNull()
            }
            .distinctUntilChanged()
            .onEach { pairedCgm ->
                bindDeviceOverviewView.bind(
                    this@ConfidenceOverviewView,
                    this@bindViewModelState,
                    pairedCgm,
                    DeviceOverviewCallbacks(
                        lastSyncTimestampFlow.asStateFlow(),
                        { effect ->
                            deviceOverviewEffectHandler.handleEffect(effect, pairedCgm)
                        }
                    )
                )
            }
            .launchIn(this)
    }

    /**
     * Default effect handling, also invoked from the widget callback through
     * deviceOverviewEffectHandler; the calls to requireContext throw if the fragment is detached.
     */
    internal fun handleDeviceOverviewEffect(
        effect: DeviceOverviewEffect,
        pairedCgm: PairedCgm
    ) {
        when (effect) {
            is DeviceOverviewEffect.ConnectNewSensor -> {
                retainedViewModel.dispatch(Action.OnConnect)
            }
            is DeviceOverviewEffect.UnpairSensor -> {
                retainedViewModel.dispatch(Action.UnpairSensor)
            }
            is DeviceOverviewEffect.ShowFaq -> {
                cgmGroundControl.showFaq(requireContext())
            }
            is DeviceOverviewEffect.ShowEventLog -> {
                cgmGroundControl.showEventLog(requireContext())
            }
            is DeviceOverviewEffect.HowToRemoveSensor -> {
                cgmGroundControl.launchOnboarding(requireContext(), OnboardingType.REMOVE_SENSOR)
            }
            is DeviceOverviewEffect.ShowSensorInfo -> {
                cgmGroundControl.showSensorInformation(requireContext(), pairedCgm.id)
            }
            is DeviceOverviewEffect.StartDisconnectFlow -> {
                // The completion callback is handed on, so the widget learns when the view model
                // finishes the disconnect.
                retainedViewModel.dispatch(Action.StartDisconnect(effect.onFinished))
            }
            is DeviceOverviewEffect.CalibrateSensor -> {
                cgmGroundControl.launchCalibration(requireContext(), pairedCgm.id)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fall back to default implementations when nothing was injected
        if (!::bindDeviceOverviewView.isInitialized) {
            // The default binder binds straight into the layout's connected-device view.
            bindDeviceOverviewView = BindDeviceOverviewView { fragment, scope, cgm, callbacks ->
                binding.connectedDeviceOverviewView.bind(fragment, scope, cgm, callbacks)
            }
        }
        if (!::deviceOverviewEffectHandler.isInitialized) {
            // The default handler routes effects to handleDeviceOverviewEffect.
            deviceOverviewEffectHandler = DeviceOverviewEffectHandler { effect, pairedCgm ->
                handleDeviceOverviewEffect(effect, pairedCgm)
            }
        }

        // Only the bottom inset is applied, as padding on the inner layout, so the content clears
        // the bottom system bar.
        binding.root.setOnApplyVerticalInsets { _, paddingAtBottomEdge, _ ->
            binding.deviceOverviewConstraintLayout.updatePadding(bottom = paddingAtBottomEdge)
        }
    }
}
