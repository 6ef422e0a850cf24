/*
 * Handles the ECDH key-exchange step in which the client sends its confirmation code. When the
 * procedure applies, the code is stored on the handshake held in memory, and the server's
 * confirmation code is returned. Any failure sends an error response, clears the handshake from
 * persisted memory and, for a started handshake, also sends KEY_EXCHANGE_FAILED. The success flag
 * carries the outcome from building the response to that cleanup.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.TAG
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.monitoring.log.Log

internal suspend fun keyExchangeECDHConfirmationCode(
    command: Request.KeyExchangeECDHConfirmationCode,
    memory: AuthorizationControlServerApplication.Memory,
    callbacks: AuthorizationControlServerApplication.Callbacks,
    notifyCP: suspend (response: Response) -> Unit
) {
    Log.i(
        TAG,
        """
      Received KeyExchangeECDHConfirmationCode
      keyId=${command.keyId.value}
      clientConfirmationCodeBigEndian=0x${command.clientConfirmationCode.valueBigEndian.toHex("")}
    """.trimIndent()
    )
    // Either value may be null; both are handed unchanged to procedureApplicable, which decides
    // whether the command fits the current state.
    val descriptor = memory.keys[command.keyId]
    val handshake = memory.hdHandshake
    var success = true

    // The two statuses CONFIRMATION_CODE_COMPUTED and CLIENT_CONFIRMATION_CODE_RECEIVED are passed
    // to procedureApplicable as the acceptable handshake stages.
    val response = if (
        !procedureApplicable(
            securityEstablished = memory.securityEstablished,
            handshake = handshake,
            keyDescriptor = descriptor,
            expectedStatuses = setOf(
                HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
                HdHandshakeStatus.CLIENT_CONFIRMATION_CODE_RECEIVED,
            )
        )
    ) {
        success = false
        Response.GenericResponse(
            requestOpCode = command.opCode,
            responseCode = ResponseCode.PROCEDURE_NOT_APPLICABLE,
        )
    } else {
        // runCatching turns any exception thrown while storing the client code or building the
        // reply into a PROCEDURE_NOT_COMPLETED response instead of letting it escape.
        runCatching {
            handshake.rememberClientConfirmationCode(command.clientConfirmationCode.valueBigEndian)
            Response.KeyExchangeECDHConfirmationCodeResponse(
                keyId = KeyId(handshake.acpKeyId),
                serverConfirmationCode = ConfirmationCode(
                    handshake.acServerConfirmationCodeBigEndian
                )
            )
        }.onSuccess {
            Log.i(
                TAG,
                """
        serverConfirmationCodeBigEndian=0x${
                    handshake.acServerConfirmationCodeBigEndian.toHex("")
                }
        -> SUCCESS
      """.trimIndent()
            )
        }.getOrElse { throwable ->
            success = false
            Log.w(TAG, "Unexpected $throwable -> PROCEDURE_NOT_COMPLETED")
            Response.GenericResponse(
                requestOpCode = command.opCode,
                responseCode = ResponseCode.PROCEDURE_NOT_COMPLETED,
            )
        }
    }
    notifyCP(response)

    // Cleanup runs only after the error response has been sent, and only when there is a handshake
    // to discard.
    if (!success && handshake != null) {
        Log.w(TAG, "Resetting Handshake")
        // The shadowing copy keeps every other field of memory and only drops the handshake; the
        // memory parameter itself is not modified.
        val memory = memory.copy(
            hdHandshake = null,
        )
        callbacks.persistMemory(memory)
        // Compares by HdHandshakeStatus ordering, so statuses at or beyond STARTED also trigger a
        // KEY_EXCHANGE_FAILED response naming the handshake's key id.
        if (handshake.status >= HdHandshakeStatus.STARTED) {
            val keyExchangeResponse = Response.KeyExchangeResponse(
                KeyId(handshake.acpKeyId),
                KeyExchangeResponseCode.KEY_EXCHANGE_FAILED
            )
            notifyCP(keyExchangeResponse)
        }
    }
}
