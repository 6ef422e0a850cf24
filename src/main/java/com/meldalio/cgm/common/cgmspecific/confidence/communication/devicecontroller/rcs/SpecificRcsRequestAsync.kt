/*
 * Sends one RC-CP request and returns the response that answers it. A collector coroutine is
 * started in the given scope first, and this method waits until that collector has subscribed. The
 * request is then written while holding the characteristic I/O mutex. Finally the collected result
 * is awaited inside a 30000 ms communication timeout.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.withCommunicationTimeout
import com.meldalio.monitoring.log.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

private class SpecificRcsRequestAsync(
    private val extension: ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension,
    private val request: Request<*>,
    private val responseClass: KClass<*>,
) {

    suspend operator fun invoke(scope: CoroutineScope): Response {
        val reconnectionConfigurationProtocol = extension.reconnectionConfigurationProtocol

        // Collecting the RC-CP responses must start before writing to the RC-CP,
        // otherwise a response sent right after the write may be missed.

        val collectingResultStarted = CompletableDeferred<Unit>()

        // The async child returns a Result rather than throwing, so a failure emitted by the flow
        // stays a value until SpecificRcsRequestResponse calls getOrThrow on it.
        val futureResponse = scope.async {
            val specificRcsRequestFuture = SpecificRcsRequestFuture(
                extension = extension,
                collectingResultStarted = collectingResultStarted,
                request = request,
                responseClass = responseClass,
            )
            specificRcsRequestFuture.invoke()
        }

        // Wait until the response collector has subscribed.
        collectingResultStarted.await()

        Log.d("RcCP", "TX: $request")
        // The write holds characteristicIoMutex, so it cannot interleave with any other
        // characteristic I/O that takes the same mutex.
        extension.characteristicIoMutex.withLock {
            reconnectionConfigurationProtocol.writeRcControlPoint(request)
        }

        // The timeout wraps only the wait for the response, not the subscription wait or the write
        // above it.
        return withCommunicationTimeout(30000L) {
            val specificRcsRequestResponse = SpecificRcsRequestResponse(
                futureResponse = futureResponse,
                extension = extension,
            )
            specificRcsRequestResponse.invoke()
        }
    }
}
