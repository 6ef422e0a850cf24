/*
 * Sends record access control point requests to a CGM device and waits for the matching reply,
 * turning failure response codes into exceptions. Each public operation takes its mutex, then the
 * reified helper holds cancellationMutex for the exchange, and the KClass-based helper subscribes
 * to controller.raCP before writing the request so the reply cannot be missed. If a request is
 * cancelled, an abort request is sent from a non-cancellable coroutine, and cancellationMutex
 * stays locked until that abort ends, so the next request waits for it. Every exchange runs inside
 * controller.disconnectOnCommFail and failures are logged before being rethrown.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.converter.racp.RacpOpCode
import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.AbortedOperationException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulRacpOpException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.withCommunicationTimeout
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RecordAccessPlugin(
    private val controller: ConfidenceController,
    private val characteristicIoMutex: Mutex,
    private val controlPointMutex: Mutex,
) : RecordAccess {

    /**
     * Keeps abortOperation calls one at a time without queuing behind callers of
     * controlPointMutex, though an abort still waits for cancellationMutex.
     */
    private val abortMutex = Mutex()
    /**
     * Held from the start of a request until its reply arrives or, after cancellation, until the
     * follow-up abort has finished.
     */
    internal val cancellationMutex = Mutex()

    /**
     * Any code other than Success, including one for an abort request, becomes an
     * UnsuccessfulRacpOpException.
     */
    private fun checkResponseCode(responseCode: RacpResponseCode) {
        if (responseCode != RacpResponseCode.Success) {
            throw UnsuccessfulRacpOpException(responseCode)
        }
    }

    override suspend fun abortOperation() = abortMutex.withLock {
        recordAccessRequest<RacpValue.ResponseCode>(RacpValue.AbortOperation)
        Unit
    }

    override suspend fun deleteStoredRecords(query: RacpQuery) = controlPointMutex.withLock {
        recordAccessRequest<RacpValue.ResponseCode>(RacpValue.DeleteStoredRecords(query))
        Unit
    }

    /**
     * Returns only the count field of the response; a failure response code throws instead.
     */
    override suspend fun reportNumberOfStoredRecords(query: RacpQuery) = controlPointMutex.withLock {
        recordAccessRequest<RacpValue.NumberOfStoredRecordsResponse>(RacpValue.ReportNumberOfStoredRecords(query))
            .numberOfStoredRecords
    }

    /**
     * Waits only for the final response code; the records themselves are not collected here.
     */
    override suspend fun reportStoredRecords(query: RacpQuery) = controlPointMutex.withLock {
        recordAccessRequest<RacpValue.ResponseCode>(RacpValue.ReportStoredRecords(query))
        Unit
    }

    private suspend inline fun <reified Res : RacpValue> recordAccessRequest(value: RacpValue): Res {
        // Locked outside the try, so a cancellation while waiting for the lock never reaches the
        // unlock calls below.
        cancellationMutex.lock()
        try {
            // Unlocks here only on success; each failure path releases the mutex itself.
            return recordAccessRequest(value, Res::class).also { cancellationMutex.unlock() }
        } catch (e: CancellationException) {
            // Abort the pending operation on the device; the mutex is released once that is done
            CoroutineScope(coroutineContext + NonCancellable).launch {
                try {
                    Log.d(TAG, "Aborting $value")
                    // Calls the KClass overload directly because cancellationMutex is already held
                    // and Mutex is not reentrant, so the reified helper would wait forever.
                    withCommunicationTimeout(ABORT_TIMEOUT) {
                        recordAccessRequest(RacpValue.AbortOperation, RacpValue.ResponseCode::class)
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Aborting $value failed", e)
                } finally {
                    cancellationMutex.unlock()
                }
            }
            // The caller still sees the cancellation while the abort runs concurrently.
            throw e
        } catch (e: Exception) {
            // Other failures, such as timeouts or failure codes, release at once because no abort
            // is sent.
            cancellationMutex.unlock()
            throw e
        }
    }

    private suspend fun <Res : RacpValue> recordAccessRequest(
        value: RacpValue,
        responseClass: KClass<out Res>
    ): Res {
        try {
            return controller.disconnectOnCommFail {
                coroutineScope {
                    val protocol = controller.continuousGlucoseMonitoringProtocol

                    // Start collecting the future result before writing to the characteristic,
                    // so that the response cannot be missed.
                    val collectingResultStarted = CompletableDeferred<Unit>()

                    val futureResponse = async {
                        controller.raCP
                            .onStart { collectingResultStarted.complete(Unit) }
                            .first { result ->
                                // *any* error counts as the ultimate result
                                result.isFailure || result.getOrThrow().let {
                                    val codeResponse =
                                        (it as? RacpValue.ResponseCode)
                                            ?.takeIf { code ->
                                                code.requestOpCode in listOf(RacpOpCode.AbortOperation, value.opCode)
                                            }
                                    if (responseClass == RacpValue.ResponseCode::class) {
                                        codeResponse != null
                                    } else {
                                        // For a NumberOfStoredRecordsResponse request, either a
                                        // matching response code (an error) or an instance of
                                        // exactly that class ends the wait.
                                        codeResponse != null || it::class == responseClass
                                    }
                                }
                            }
                    }
                    // Writing only after onStart has fired means the subscription exists before
                    // the device can answer.
                    collectingResultStarted.await()

                    Log.d(TAG, "TX: $value")
                    // Only the write holds characteristicIoMutex; the wait for the reply happens
                    // outside it.
                    characteristicIoMutex.withLock {
                        protocol.writeRacpValue(value)
                    }
                    // The timeout covers only waiting for the reply, not the write.
                    withCommunicationTimeout(TIMEOUT) {
                        futureResponse
                            .await()
                            .getOrThrow()
                            .also { result ->
                                Log.d(TAG, "RX: $result")
                                if (result is RacpValue.ResponseCode) {
                                    // An abort answer ends a non-abort request with
                                    // AbortedOperationException; for an abort request, the code is
                                    // checked normally.
                                    if (value.opCode != RacpOpCode.AbortOperation &&
                                        result.requestOpCode == RacpOpCode.AbortOperation
                                    ) {
                                        throw AbortedOperationException("Operation was aborted")
                                    }
                                    checkResponseCode(result.responseCode)
                                }
                            } as Res // safe cast because of filtering in the flow
                    }
                }
            }
        } catch (e: Throwable) {
            // Logs every failure, including cancellation, and rethrows it unchanged.
            Log.d(TAG, "RX failed: $value\n$e")
            throw e
        }
    }

    companion object {
        const val TIMEOUT = 300_000L
        /**
         * Bounds only the abort sent after a cancelled request.
         */
        const val ABORT_TIMEOUT = 10_000L
        private const val TAG = "RaCP"
    }
}
