/*
 * Handles the client's confirmation random number, which finishes the ECDH key-exchange handshake
 * held in memory.hdHandshake. The request goes ahead only if procedureApplicable passes with the
 * handshake in CLIENT_CONFIRMATION_CODE_RECEIVED. The session then finishes key confirmation, and
 * the server's own confirmation random number is sent back. Each outcome first sends one direct
 * response through onResponse. On success a KEY_EXCHANGE_SUCCESSFUL follows, and the stored
 * AlsDataExchange goes to onExchange; on failure the handshake is cleared from persisted memory.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.monitoring.log.Log

suspend fun keyExchangeECDHConfirmationRandomNumber(
    command: Request.KeyExchangeECDHConfirmationRandomNumber,
    memory: AuthorizationControlServerApplication.Memory,
    callbacks: AuthorizationControlServerApplication.Callbacks,
    onResponse: suspend (Response) -> Unit,
    onExchange: suspend (AlsDataExchange) -> Unit,
) {
    Log.i(
        "AcsHandshake",
        "Received KeyExchangeECDHConfirmationRandomNumber\n" +
                "keyId=${command.keyId.value}\n" +
                "clientConfirmationRandomNumberBigEndian=0x${command.clientConfirmationRandomNumber.valueBigEndian.toHex("")}"
    )

    val key = memory.keys[command.keyId]
    val session = memory.hdHandshake

    // Pairs the response with a success flag, so the code after the branch picks between resetting
    // and completing without checking the response type.
    val (response, wasSuccessful) = if (!procedureApplicable(
            memory.securityEstablished,
            session,
            key,
            setOf(HdHandshakeStatus.CLIENT_CONFIRMATION_CODE_RECEIVED)
        )
    ) {
        Response.GenericResponse(
            requestOpCode = command.opCode,
            responseCode = ResponseCode.PROCEDURE_NOT_APPLICABLE
        ) to false
    } else {
        // runCatching turns any throw from finishKeyConfirmation, or from building the response,
        // into a failure response instead of letting it propagate.
        runCatching {
            session.finishKeyConfirmation(command.clientConfirmationRandomNumber.valueBigEndian)

            Response.KeyExchangeECDHConfirmationRandomNumberResponse(
                keyId = KeyId(session.acpKeyId),
                serverConfirmationRandomNumber = ConfirmationRandomNumber(session.acServerConfirmationRandomNumberBigEndian)
            ) to true
        }.fold(
            onSuccess = { result ->
                Log.i(
                    "AcsHandshake", "" +
                            "serverConfirmationRandomNumberBigEndian=0x${session.acServerConfirmationRandomNumberBigEndian.toHex("")}\n" +
                            "-> SUCCESS"
                )
                result
            },
            onFailure = { e ->
                val failure = when (e) {
                    is AcsCryptoException -> {
                        // An AcsCryptoException means the confirmation was rejected; any other
                        // exception is reported as PROCEDURE_NOT_COMPLETED below.
                        Log.w("AcsHandshake", "Confirmation code not accepted $e -> INVALID_KEY_EXCHANGE_CONFIRMATION_CODE")
                        Response.GenericResponse(
                            requestOpCode = command.opCode,
                            responseCode = ResponseCode.INVALID_KEY_EXCHANGE_CONFIRMATION_CODE
                        )
                    }

                    else -> {
                        Log.w("AcsHandshake", "Unexpected $e -> PROCEDURE_NOT_COMPLETED")
                        Response.GenericResponse(
                            requestOpCode = command.opCode,
                            responseCode = ResponseCode.PROCEDURE_NOT_COMPLETED
                        )
                    }
                }
                failure to false
            }
        )
    }

    // The direct reply to this request always goes out before any KeyExchangeResponse.
    onResponse(response)

    if (!wasSuccessful) {
        // With no handshake in memory, only the GenericResponse is sent and nothing is persisted.
        if (session != null) {
            Log.w("AcsHandshake", "Resetting Handshake")
            // The handshake is dropped by persisting a copy of memory with hdHandshake cleared;
            // the local session is still read for the status check below.
            callbacks.persistMemory(memory.copy(hdHandshake = null))

            // KEY_EXCHANGE_FAILED is sent only when the handshake had reached STARTED or a later
            // status in the HdHandshakeStatus ordering.
            if (session.status >= HdHandshakeStatus.STARTED) {
                onResponse(
                    Response.KeyExchangeResponse(
                        keyId = KeyId(session.acpKeyId),
                        responseCode = KeyExchangeResponseCode.KEY_EXCHANGE_FAILED
                    )
                )
            }
        }
        return
    }

    // Stops the pending handshake expiry job, if one is set, now that the handshake has completed.
    memory.handshakeExpiryJob?.cancel(null)
    onResponse(
        Response.KeyExchangeResponse(
            keyId = KeyId(session!!.acpKeyId),
            responseCode = KeyExchangeResponseCode.KEY_EXCHANGE_SUCCESSFUL
        )
    )

    // The exchange stored under memory.alsDataExchangeId is handed to onExchange only after both
    // success responses have been sent.
    val exchange = memory.alsDataExchangeStore.get(memory.alsDataExchangeId)
    onExchange(exchange)
}
