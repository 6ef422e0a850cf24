/*
 * Handles the control-point command that drops established security. It picks a response code from
 * the security state and the configured key invalidation behavior, then answers through notifyCP
 * unless the behavior says to drop the command. Only when invalidation is still allowed after that
 * does it persist memory with the ALS pairing reset and notify the client device.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.TAG
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.withResetAlsPairing
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.KeyInvalidationBehavior.REJECT
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.KeyInvalidationBehavior.SLOW_15S
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.KeyInvalidationBehavior.TIMEOUT
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun invalidateAllEstablishedSecurity(
    command: Request.InvalidateAllEstablishedSecurity,
    memory: AuthorizationControlServerApplication.Memory,
    callbacks: AuthorizationControlServerApplication.Callbacks,
    notifyCP: suspend (response: Response) -> Unit,
    notifyClient: (BluetoothDevice) -> Unit,
) {
    // These defaults cover the normal path and the SLOW_15S case; only the first two when branches
    // override them.
    var responseCode = ResponseCode.SUCCESS
    var shouldInvalidate = true

    Log.i(TAG, "Received InvalidateAllEstablishedSecurity")

    when {
        !memory.securityEstablished -> {
            responseCode = ResponseCode.PROCEDURE_NOT_APPLICABLE
            shouldInvalidate = false
        }
        memory.keyInvalidationBehavior == REJECT -> {
            Log.w(TAG, "Rejecting key invalidation -> PROCEDURE_NOT_COMPLETED")
            responseCode = ResponseCode.PROCEDURE_NOT_COMPLETED
            shouldInvalidate = false
        }
        // Returns before any response is built, so the client gets no reply to this command and
        // nothing is invalidated.
        memory.keyInvalidationBehavior == TIMEOUT -> {
            Log.w(TAG, "Dropping key invalidation command")
            return
        }
        // Waits 15000 ms, then continues like the normal path with SUCCESS and invalidation; the
        // delay itself can still be cancelled along with the coroutine.
        memory.keyInvalidationBehavior == SLOW_15S -> {
            Log.w(TAG, "Delaying key invalidation response by ${SLOW_DELAY_MILLIS}ms")
            delay(SLOW_DELAY_MILLIS)
        }
    }

    val response = Response.GenericResponse(
        requestOpCode = command.opCode,
        responseCode = responseCode,
    )
    // NonCancellable keeps the reply going out even if the calling coroutine is cancelled while
    // notifyCP suspends.
    withContext(NonCancellable) {
        notifyCP(response)
    }

    if (shouldInvalidate) {
        Log.w(TAG, "Invalidating Security")
        // This point is only reached when security was established, and it comes after the
        // response has already been sent; checkNotNull throws IllegalStateException if
        // clientDevice is null.
        val clientDevice = checkNotNull(memory.clientDevice)
        callbacks.persistMemory(memory.withResetAlsPairing())
        notifyClient(clientDevice)
    }
}

private const val SLOW_DELAY_MILLIS = 15000L
