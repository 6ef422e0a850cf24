/*
 * Adapts the SDK's SynchronizeCallback to a coroutine that waits for a SynchronizeResult. onError
 * and onSuccess each end that wait. Meanwhile onNewState relays progress to the interactor's event
 * flow. Because these callbacks cannot suspend, all emits use tryEmit. The tryEmit result is never
 * checked, so an event is lost without notice whenever the flow cannot accept it at once. The card
 * state changes only when propagateCardState is true, and only when downloading starts.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.nfc.UnsupportedNfcDeviceException
import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexImportException
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent.SdkStateUpdate.ConnectedToTag
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent.SdkStateUpdate.DownloadProgress
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent.SdkStateUpdate.DownloadingStarted
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor.InteractorEvent.SdkStateUpdate.RalneNexFound
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizationState
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeCallback
import com.pelbera.digitalhealth.ralnenex.sdk.SynchronizeResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import ralnenex.model.ErrorCode

internal class SyncTagCallback(
    private val cancellableContinuation: CancellableContinuation<SynchronizeResult>,
    private val interactor: DefaultNovoSdkInteractor,
    private val propagateCardState: Boolean,
) : SynchronizeCallback {

    override fun onError(sdkError: SdkError) {
        // OTHER_NFC_TAG and NOT_A_NOVO_PEN become UnsupportedNfcDeviceException. Every other code
        // becomes RalneNexImportException, with the SDK message or, when that is null, the error's
        // toString.
        val throwable = when (sdkError.errorCode) {
            ErrorCode.OTHER_NFC_TAG,
            ErrorCode.NOT_A_NOVO_PEN,
            -> UnsupportedNfcDeviceException()

            else -> RalneNexImportException(sdkError.message ?: sdkError.toString())
        }
        cancellableContinuation.resumeWithException(throwable)
    }

    override fun onNewState(state: SynchronizationState) {
        when (state.state) {
            // A state with no value is ignored, so nothing is emitted.
            null -> {
            }
            SynchronizationState.State.CONNECTED_TO_TAG ->
                interactor.mutableInteractorEvents.tryEmit(ConnectedToTag)
            // FOUND
            SynchronizationState.State.RALNENEX_FOUND ->
                interactor.mutableInteractorEvents.tryEmit(RalneNexFound)
            // DOWNLOADING
            SynchronizationState.State.DOWNLOADING_STARTED -> {
                interactor.mutableInteractorEvents.tryEmit(DownloadingStarted)

                // Lets callers choose whether this sync drives the card, apart from the event
                // stream.
                if (propagateCardState) {
                    interactor.mutableRalneNexSyncCardState
                        .tryEmit(RalneNexSyncCardState.NfcDataImportInProgress)
                }
            }
            // IN_PROGRESS
            SynchronizationState.State.DOWNLOADING_PROGRESS -> {
                val downloaded = state.daysTransferred
                val downloading = state.daysNotTransferred
                // The total is the sum of both counts, so the percentage tracks transferred days
                // against all days.
                val total = downloaded + downloading

                val event = DownloadProgress(
                    daysTransferred = downloaded,
                    daysNotTransferred = downloading,
                    totalDays = total,
                    progressInPercent = ((downloaded.toFloat() / total.toFloat()) * 100f).toInt(),
                )
                interactor.mutableInteractorEvents.tryEmit(event)
            }
            // FINISHED
            SynchronizationState.State.ENDED ->
                interactor.mutableInteractorEvents.tryEmit(InteractorEvent.SdkStateUpdate.Ended)
        }
    }

    override fun onSuccess(synchronizeResult: SynchronizeResult) {
        // The result is passed through unchanged; resuming after onError has already resumed would
        // throw IllegalStateException.
        cancellableContinuation.resume(synchronizeResult)
    }
}
