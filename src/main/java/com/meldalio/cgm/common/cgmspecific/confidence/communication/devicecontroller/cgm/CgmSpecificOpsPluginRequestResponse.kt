/*
 * Collects controller.cgmCP until the first result that answers the request, signalling once
 * collection starts so the caller knows its write cannot be missed.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass

internal suspend fun CgmSpecificOpsPlugin.requestResponse(
    collectingResultStarted: CompletableDeferred<Unit>,
    request: Request<*>,
    expectedResponse: KClass<*>
): Result<Command> {
    // first suspends until a match arrives and then stops collecting; if the flow ends without
    // one, it throws NoSuchElementException.
    return controller.cgmCP
        .onStart {
            markCollectingResultStarted(collectingResultStarted)
        }
        .first { result ->
            // A failure also ends the wait; it is rethrown where the response is awaited.
            result.fold(
                onSuccess = { response -> matchesResponse(response, request, expectedResponse) },
                onFailure = { true }
            )
        }
}
