/*
 * Saves a newly bonded weight scale by packing the Bluetooth device's address and the given id
 * into a SavedWeightScale and adding it to the connected scale store.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.weightscale.usecase

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.dataconnections.weightscale.and.SavedWeightScale
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.StoreDeviceUseCase
import com.meldalio.logbook.common.devicestore.weightscale.ConnectedWeightScaleStore
import javax.inject.Inject

class StoreWeightScaleUseCase @Inject constructor(
    private val connectedWeightScaleStore: ConnectedWeightScaleStore,
) : StoreDeviceUseCase {

    override fun store(device: BluetoothDevice, id: String) {
        // The id becomes the display name, sync info starts as null, and user association is
        // always flagged as supported.
        val scale = SavedWeightScale(
            displayName = id,
            address = device.address,
            scaleSupportsUserAssociation = true,
            syncInfo = null,
        )

        connectedWeightScaleStore.addScale(scale)
    }
}
