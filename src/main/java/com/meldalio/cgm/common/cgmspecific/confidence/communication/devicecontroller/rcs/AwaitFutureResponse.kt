package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.rccp.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlin.reflect.KClass

/**
 * Suspends until the first rcCP result that matches the command, or until a failure arrives.
 */
internal suspend fun ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension.awaitFutureResponse(
    collectingResultStarted: CompletableDeferred<Unit>,
    command: Command,
    responseClass: KClass<out Response>
): Result<Response> =
    rcCP.onStart {
        // Signals that responses are being collected, so the request can be sent without missing its answer
        collectingResultStarted.complete(Unit)
    }.first {
        // Results that do not match are skipped, and collection continues.
        matchesResponse(it, command, responseClass)
    }
