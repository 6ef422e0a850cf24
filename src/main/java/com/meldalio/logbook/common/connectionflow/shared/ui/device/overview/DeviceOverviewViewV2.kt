/*
 * Shows the device overview screen as a navigation destination, with flow resources and the
 * callback passed in Args. In onCreate, injection comes before the screen's own onCreate(), so the
 * injected fields exist before setup uses them. User actions pass through dispatchAction. When the
 * flow requires internet and the device is offline, connect attempts are turned into an offline
 * snackbar. Tapping a paired device can dispatch ConnectedDeviceSelected with its store id.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.adapters.FoundDevicesListAdapter
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.snackbar.snackbar
import javax.inject.Inject

class DeviceOverviewViewV2 :
    Fragment(R.layout.fragment_device_overview_view),
    DeviceOverviewScreen {

    /**
     * Read through argsProvider by this fragment and by DeviceOverviewViewModelV2.
     */
    data class Args(
        val flowRes: DeviceOverviewFlowRes,
        val callback: DeviceOverviewCallback
    ) : DestinationArgs

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<DeviceOverviewViewModelV2>
    override val pairedDevicesAdapter: FoundDevicesListAdapter by lazy {
        // Lazy, so argsProvider and retainedViewModel are read only after injection in onCreate.
        FoundDevicesListAdapter(resourceProvider) { connectedDevice ->
            // Opens the device settings only for real devices and when the flow supports that page.
            if (connectedDevice is FoundDeviceItem.Device && argsProvider.get().flowRes.supportDeviceSettingsPage) {
                val device = connectedDevice.device
                // The cast throws if the item's device is not a Device.
                retainedViewModel.dispatch(Action.ConnectedDeviceSelected((device as Device).storeId))
            }
        }
    }
    override val deviceOverviewBinding: FragmentDeviceOverviewViewBinding by viewBinding(FragmentDeviceOverviewViewBinding::bind)

    @Inject
    override lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var connectivityStateProvider: ConnectivityStateProvider
    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    override fun dispatchAction(action: Action) {
        // Takes the current connectivity value at dispatch time, with no ongoing observation.
        val isConnected = connectivityStateProvider.connectivityState.value.isConnected
        // Connecting needs internet here, so an offline hint is shown instead.
        if (action is Action.OnConnect && deviceOverviewFlowRes.requireInternetToConnect && !isConnected) {
            deviceOverviewBinding.root.snackbar(
                com.meldalio.logbook.common.strings.R.string.OfflineHint_Body
            )
        } else {
            retainedViewModel.dispatch(action)
        }
    }

    /**
     * Re-read from the args on every access.
     */
    override val deviceOverviewFlowRes: DeviceOverviewFlowRes
        get() = argsProvider.get().flowRes

    override val deviceOverviewCallback: DeviceOverviewCallback
        get() = argsProvider.get().callback

    override val fragment: Fragment get() = this
    override val viewModelState get() = retainedViewModel.state

    /**
     * Injection must come before onCreate(), because the lateinit fields throw if read unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedDeviceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ConnectionFlowSharedDeviceInjector
        ).inject(this)
        onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    /**
     * NAME matches DeviceOverviewView.NAME.
     */
    companion object : Destination<Args> by Destination(DeviceOverviewViewV2::class) {
        const val NAME = "DeviceOverview"
    }
}
