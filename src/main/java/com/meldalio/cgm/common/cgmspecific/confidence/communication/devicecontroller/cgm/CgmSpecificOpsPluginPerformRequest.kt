/*
 * Sends one request to the CGM specific ops control point and returns the matching answer: a
 * collector starts in scope first, the write runs under characteristicIoMutex, and the answer is
 * awaited under withCommunicationTimeout with 10000L.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.withCommunicationTimeout
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KClass

suspend fun CgmSpecificOpsPlugin.performRequest(
    scope: CoroutineScope,
    request: Request<*>,
    expectedResponse: KClass<*>
): Response {
    val protocol = controller.continuousGlucoseMonitoringProtocol

    val collectingResultStarted = CompletableDeferred<Unit>()
    val futureResponse = scope.async {
        requestResponse(collectingResultStarted, request, expectedResponse)
    }
    // The response collector has to be subscribed before the request is written.
    collectingResultStarted.await()

    Log.d("CgmCP", "TX: $request")
    try {
        characteristicIoMutex.withLock {
            protocol.writeCgmSpecificOpsControlPoint(request)
        }

        // A failure from the collector or from the response check propagates out of here, after
        // the finally block has cancelled the collector.
        return withCommunicationTimeout(10000L) {
            awaitResponse(futureResponse)
        }
    } finally {
        // Stops the collector on every exit path, including a timeout or a failed write;
        // cancelling an already finished Deferred does nothing.
        futureResponse.cancel()
    }
}
