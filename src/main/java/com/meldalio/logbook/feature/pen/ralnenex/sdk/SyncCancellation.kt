/*
 * Reports a sync that was cancelled or failed. run first emits SyncingCancelled with the
 * throwable. If no RalneNex is paired, the card goes back to Idle. Otherwise it shows the supplied
 * Failed state and flags the stored pens with a sync error.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.devicestore.api.extension.filter
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent

class SyncCancellation(
    private val interactor: DefaultNovoSdkInteractor,
    private val throwable: Throwable,
    private val failedState: RalneNexSyncCardState.Failed,
) {

    suspend fun run() {
        interactor.mutableInteractorEvents.emit(InteractorEvent.SyncingCancelled(throwable))
        // With no paired pen there is nothing to mark, so the card is reset instead of showing the
        // failure.
        if (!interactor.isAnyRalneNexPaired()) {
            interactor.mutableRalneNexSyncCardState.emit(RalneNexSyncCardState.Idle)
            return
        }

        interactor.mutableRalneNexSyncCardState.emit(failedState)

        // This marks every RalneNex in the device store, not only the pen being synced.
        interactor.deviceStore.filter<RalneNex>()
            .saveBatch { it.markSyncErrorDetected() }
    }

    companion object {
        /**
         * Private to the companion, so only run uses it to set the error flag inside the batch
         * save.
         */
        private fun RalneNex.markSyncErrorDetected() {
            syncError = PenError.DETECTED
        }
    }
}
