/*
 * Turns the device store's device list into a flow of the currently paired CGM. It keeps only the
 * CGM devices and picks the first enabled one. It then resolves that device to a PairedCgm through
 * CgmGroundControl. Subscribers get null when no CGM is enabled and also when the lookup fails.
 */
package com.meldalio.logbook.integration.cgm.providers

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DefaultCurrentPairedCgmProvider(
    deviceStore: DeviceStore,
    private val cgmGroundControl: CgmGroundControl
) : CurrentPairedCgmProvider {

    // The current CGM is the first enabled CGM device in the device store.
    override val currentPairedCgm: Flow<PairedCgm?> = deviceStore.devicesFlow
        .map { devices -> devices.filterIsInstance<CgmDevice>() }
        .distinctUntilChanged()
        .map { it.toSet() }
        .map { cgmDevices -> cgmDevices.firstOrNull { it.enabled } }
        .map { cgmDevice ->
            cgmDevice?.let { getPairedCgm(cgmDevice) }
        }

    /**
     * Any exception from the lookup becomes null through runCatching, so a failed lookup emits
     * null and does not end the currentPairedCgm flow for its collectors.
     */
    private fun getPairedCgm(cgmDevice: CgmDevice): PairedCgm? =
        runCatching {
            cgmGroundControl.getPairedCgm(
                id = cgmDevice.cgmId
            )
        }.getOrElse { null }
}
