package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

internal suspend fun <T : Any> AuthorizationControlProtocol.failOnDisconnect(
    block: suspend () -> T
): T = coroutineScope {
    val work = async {
        block()
    }

    val disconnectWatcher = launch {
        state.first { it == Protocol.State.Disconnected }
        // await() then throws this cancellation, so callers see a disconnect rather than a hang.
        work.cancel(AcsDisconnectedCancellation())
    }

    try {
        work.await()
    } finally {
        // Without cancelling the watcher, coroutineScope would wait for it and never return while
        // the link stays connected.
        disconnectWatcher.cancel()
    }
}

/**
 * A StateFlow gives its current value first, so this returns at once if already true.
 */
private suspend fun StateFlow<Boolean>.suspendUntilStateIsTrue() = filter { it == true }.first()

/**
 * Writes the request to the ACS Control Point characteristic and passes every response to
 * [onResponse] until it signals completion or an error is received.
 */
internal suspend fun AuthorizationControlProtocol.collectMultipleResponses(
    request: Request,
    onResponse: (response: Command) -> ResponseAction
): Any = coroutineScope {
    val deferred = async {
        controlPoint
            .transformWhile<Result<Command>, Result<Any>> { response ->
                // Returns whether further responses should be collected
                response
                    .exceptionOrNull()
                    ?.let { emit(Result.failure(it)); false } // Pass-through exceptions to the collector
                    ?: when (val action = onResponse(response.getOrThrow())) {
                        is ResponseAction.Continue -> true
                        is ResponseAction.Complete -> { emit(action.result); false }
                    }
            }
            .first()
    }
    acsControlPoint.write(request.bytes)
    // An error result from the flow is rethrown here.
    deferred.await().getOrThrow()
}

/**
 * This writes to the ACS Control Point characteristic. [responseClass] is used to check the
 * provided command against the response.
 */
private suspend inline fun AuthorizationControlProtocol.writeAcsControlPointUnchecked(
    request: Request,
    responseClass: KClass<out Command>
): Command = coroutineScope {
    val controlPointCollectionStarted = CompletableDeferred<Unit>()
    // A generic response to either this request or an Abort ends the wait. Failures pass through
    // and are rethrown below.
    val deferred = async {
        controlPoint
            .onStart { controlPointCollectionStarted.complete(Unit) }
            .filter { result ->
                result.fold(
                    onSuccess = { response ->
                        val isResponseToRequest = response is Response.GenericResponse &&
                            response.requestOpCode in setOf(Request.Abort.opCode, request.opCode)
                        val isExpectedResponse = responseClass != Response.GenericResponse::class &&
                            response::class == responseClass
                        isResponseToRequest || isExpectedResponse
                    },
                    onFailure = { true }
                )
            }
            .first()
    }
    val result = coroutineScope {
        // Write only once the responses are being collected
        launch {
            // Wait until the control point flow is collected before writing, so a response that
            // follows the write right away can't arrive before the collector is listening.
            controlPointCollectionStarted.await()
            acsControlPointFlowIsCollected.suspendUntilStateIsTrue()
        }.join()
        acsControlPoint.write(request.bytes)
        deferred.await()
    }
    result.getOrThrow()
}
