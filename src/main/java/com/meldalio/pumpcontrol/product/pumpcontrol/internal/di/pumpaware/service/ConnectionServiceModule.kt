/*
 * Supplies the paired pump's connection service, failing with IllegalStateException if the pump
 * does not implement ConnectionServiceProvider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService

class ConnectionServiceModule {

    fun providesConnectionService(
        pairedPump: PairedPump
    ): ConnectionService = pairedPump.connectionService
}
