/*
 * Gathers the dependencies for the V2 overview screen. The flow resources and callback come from
 * the navigation destination's Args instead of a flow view model.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.format.api.TimeFormatter
import javax.inject.Inject

class DeviceOverviewViewModelV2 @Inject constructor(
    override val viewModelScope: ViewModelScope,
    override val timeFormatter: TimeFormatter,
    override val proIconVisibility: ProIconVisibility,
    override val deviceStore: DeviceStore,
    private val destinationArgsProvider: DestinationArgsProvider<DeviceOverviewViewV2.Args>,
) : DeviceOverviewScreenViewModel {

    /**
     * Both values are read once, when the view model is built.
     */
    override val deviceOverviewFlowRes = destinationArgsProvider.get().flowRes
    override val deviceOverviewCallback = destinationArgsProvider.get().callback

    /**
     * Initializers run top to bottom, so flowRes and callback are already set when the store is
     * built.
     */
    override val store = buildDeviceOverviewStore()
}
