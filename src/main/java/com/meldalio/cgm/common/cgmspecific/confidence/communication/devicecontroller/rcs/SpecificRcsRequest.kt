/*
 * Sends one request through the control point and waits for its matching response. A collector is
 * started with async first, and the write waits until it signals that it is collecting, so a fast
 * reply is not missed. The write is serialized by characteristicIoMutex, and the result goes
 * through awaitResponse under a timeout.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.withCommunicationTimeout
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KClass

internal suspend fun <Res : Response> ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension.specificRcsRequest(
    request: Request<*>,
    responseClass: KClass<Res>
): Res = coroutineScope {
    val reconnectionConfigurationProtocol = this@specificRcsRequest.reconnectionConfigurationProtocol

    val collectingResultStarted = CompletableDeferred<Unit>()

    val futureResponse = async {
        awaitFutureResponse(collectingResultStarted, request, responseClass)
    }

    collectingResultStarted.await()

    Log.d("RcCP", "TX: $request")
    characteristicIoMutex.withLock {
        reconnectionConfigurationProtocol.writeRcControlPoint(request)
    }

    // The 30000 milliseconds bound only the wait for the answer. The write above runs outside the
    // timeout.
    withCommunicationTimeout(30000L) {
        awaitResponse(futureResponse) as Res
    }
}
