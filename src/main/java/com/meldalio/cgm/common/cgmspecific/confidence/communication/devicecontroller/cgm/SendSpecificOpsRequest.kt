/*
 * Sends one request to the CGM specific ops control point and suspends until a matching response,
 * or a failure, arrives on the controller's cgmCP flow. Collection starts in a child coroutine
 * before the write, the write runs under the plugin's IO mutex, and only then does the caller
 * wait, with a timeout, for the collected result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.withCommunicationTimeout
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KClass

internal suspend fun <Res : Response> CoroutineScope.sendSpecificOpsRequest(
    plugin: CgmSpecificOpsPlugin,
    request: Request<*>,
    responseClass: KClass<Res>
): Res {
    val protocol = plugin.controller.continuousGlucoseMonitoringProtocol

    // Completed once the collector has subscribed; awaiting it before the write keeps a quick
    // reply from being emitted before anyone is listening.
    val collectingResultStarted = CompletableDeferred<Unit>()
    val futureResponse = async {
        plugin.controller.cgmCP
            .onSubscription {
                collectingResultStarted.complete(Unit)
            }
            .first { result ->
                return@first result.fold(
                    onSuccess = { command ->
                        when(responseClass) {
                            // Asking for GenericResponse accepts only a generic reply that echoes
                            // this request's opcode; any other class also accepts a reply of
                            // exactly that class.
                            Response.GenericResponse::class ->
                                command is Response.GenericResponse
                                    && command.requestOpCode == request.opCode

                            else ->
                                (command is Response.GenericResponse
                                    && command.requestOpCode == request.opCode)
                                    || command::class == responseClass
                        }
                    },
                    // a failed result also ends the wait; its error is rethrown below
                    onFailure = { true }
                )
            }
    }
    collectingResultStarted.await()
    Log.d("CgmCP", "TX: $request")
    plugin.characteristicIoMutex.withLock { protocol.writeCgmSpecificOpsControlPoint(request) }
    // The 10000 ms limit covers only the wait for the reply, not the write above.
    return withCommunicationTimeout(10000L) {
        val command = futureResponse.await().getOrThrow()
        Log.d("CgmCP", "RX: $command")
        if (command is Response.GenericResponse) {
            plugin.checkResponseCode(command.responseCode)
        }
        @Suppress("UNCHECKED_CAST")
        command as Res
    }
}
