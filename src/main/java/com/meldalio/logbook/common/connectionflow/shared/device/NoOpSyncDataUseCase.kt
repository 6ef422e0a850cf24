/*
 * Stateless SyncDataUseCase whose invoke does nothing, usable wherever syncing should be skipped.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

object NoOpSyncDataUseCase: SyncDataUseCase {
    override fun invoke() = Unit
}
