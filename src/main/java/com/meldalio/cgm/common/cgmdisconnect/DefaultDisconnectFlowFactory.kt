/*
 * Builds a DisconnectFlow whose disconnect simply deletes the paired sensor through the
 * repository.
 */
package com.meldalio.cgm.common.cgmdisconnect

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.entity.cgm.CgmId
import java.time.Duration

internal class DefaultDisconnectFlowFactory(
    private val pairedCgmRepository: PairedCgmRepository,
) : DisconnectFlowFactory {
    override fun create(id: CgmId): DisconnectFlow = object : DisconnectFlow {
        override suspend fun disconnect(id: CgmId, deleteTimeout: Duration, ignoreErrors: Boolean) {
            // The timeout and the ignoreErrors flag are passed through unchanged, so any exception
            // the repository throws reaches the caller.
            pairedCgmRepository.delete(id, deleteTimeout, ignoreErrors)
        }
    }
}
