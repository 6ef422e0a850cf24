/*
 * Disconnects the paired Confidence CGM by sending the navigator to the disconnect destination
 * that CgmGroundControl supplies, or calls onNoDevice right away when no such CGM is stored.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.cgm.product.cgm.DisconnectDestinationArgs
import com.meldalio.logbook.common.cgm.api.DisconnectAllCgmDevices
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.devicestore.api.DeviceStore

class DefaultDisconnectAllCgmDevices(
    private val deviceStore: DeviceStore,
    private val cgmGroundControl: CgmGroundControl,
) : DisconnectAllCgmDevices {

    override suspend fun disconnect(navigator: Navigator, onNoDevice: () -> Unit) {
        val pairedConfidenceCgm = deviceStore.findPairedConfidenceCgm()
        if (pairedConfidenceCgm != null) {
            // The CGM id and the same onNoDevice callback are handed to the destination in
            // DisconnectDestinationArgs, with an AssumableFutureLocation passed as the location
            // argument.
            navigator.goToInternal(
                cgmGroundControl.provideDisconnectDestination(),
                AssumableFutureLocation(),
                DisconnectDestinationArgs(
                    pairedConfidenceCgm.cgmId,
                    onNoDevice,
                ),
            )
        } else {
            // When no paired CGM is found, no navigation happens and the callback runs directly
            // inside this suspend call.
            onNoDevice()
        }
    }
}
