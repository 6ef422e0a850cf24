/*
 * Declares the suspend contract for removing a paired sensor by id.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.cgm.common.entity.cgm.CgmId
import java.time.Duration

interface DisconnectFlow {
    suspend fun disconnect(id: CgmId, deleteTimeout: Duration, ignoreErrors: Boolean)
}
