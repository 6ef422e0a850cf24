package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDeviceOverviewViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.adapters.FoundDevicesListAdapter
import com.meldalio.resources.tools.ResourceProvider
import my.j

/**
 * The overview UI's view of its host: configuration, callback, view binding, state and resources.
 */
interface DeviceOverviewScreen {
    val deviceOverviewFlowRes: DeviceOverviewFlowRes
    val deviceOverviewCallback: DeviceOverviewCallback
    val deviceOverviewBinding: FragmentDeviceOverviewViewBinding
    val viewModelState: j
    val fragment: Fragment
    val resourceProvider: ResourceProvider
    /**
     * User actions reach the view model only as DeviceOverviewViewModel.Action values.
     */
    fun dispatchAction(action: DeviceOverviewViewModel.Action)

    val pairedDevicesAdapter: FoundDevicesListAdapter
}
