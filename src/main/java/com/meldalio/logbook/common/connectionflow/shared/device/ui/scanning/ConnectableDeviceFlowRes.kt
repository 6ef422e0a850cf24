package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * The result returned by the flow, holding the selected [FoundDeviceItem.Device].
 */
data class ConnectableDeviceFlowRes(
    var device: FoundDeviceItem.Device? = null
) : FlowRes
