/*
 * Looks up the paired CGM for a device and exposes its connection state as a StateFlow.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.providers

import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import kotlinx.coroutines.flow.StateFlow

internal class CgmConnectionStateProvider(
    private val cgmGroundControl: CgmGroundControl,
) {

    @Throws(NoSuchCgmException::class)
    operator fun invoke(cgmDevice: CgmDevice): StateFlow<ConnectionState> {
        val pairedCgm = cgmGroundControl.getPairedCgm(cgmDevice.cgmId)
        // A paired CGM without a connection service fails here with IllegalArgumentException,
        // separate from the declared NoSuchCgmException.
        require(pairedCgm is ConnectionServiceProvider) {
            "$pairedCgm implement ConnectionServiceProvider in order to get connection state"
        }
        // The flow is returned as is, so callers read the current state and observe later changes.
        return pairedCgm.connectionService
            .state
    }

}
