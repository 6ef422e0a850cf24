/*
 * Forwards the user-service cleanup step to the CGM ground control, calling its deInit whenever
 * cleanup runs.
 */
package com.meldalio.logbook.integration.cgm

import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.appservice.UserServiceCleanup

class CgmDeInitUserService(
    private val cgmGroundControl: CgmGroundControl,
) : UserServiceCleanup {

    override suspend fun cleanup() {
        cgmGroundControl.deInit()
    }
}
