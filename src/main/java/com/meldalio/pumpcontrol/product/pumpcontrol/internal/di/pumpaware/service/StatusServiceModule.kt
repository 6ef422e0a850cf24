/*
 * Supplies the paired pump's status service; pumps not implementing StatusServiceProvider make
 * this throw IllegalStateException.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.status.StatusService

class StatusServiceModule {

    fun providesStatusService(
        pairedPump: PairedPump
    ): StatusService = pairedPump.statusService
}
