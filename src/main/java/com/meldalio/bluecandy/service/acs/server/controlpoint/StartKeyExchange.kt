/*
 * Answers a request to start the key exchange on a handshake already stored in memory. It logs the
 * request, reads the key descriptor and the pending handshake, and runs ordered guards where the
 * first match picks the response code. The handshake must be in NONCE_RECEIVED status, so
 * setACClientNonceFixed must have run first. When every guard passes, the handshake is started
 * with the requested key id and a freshly generated P-256 key pair. A single GenericResponse with
 * the request's op code is always sent.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.bluecandy.service.acs.crypto.store.InMemoryP256KeyStore
import com.meldalio.monitoring.log.Log

internal suspend fun startKeyExchange(
    request: Request.StartKeyExchange,
    memory: AuthorizationControlServerApplication.Memory,
    reply: suspend (Response) -> Unit,
    ) {

    Log.i(
        "AcsHandshake",
        "Received StartKeyExchange\nkeyId=${request.keyId}\nselectedConfirmMethod=${request.selectedConfirmMethod}\nselectedConfirmAction=${request.selectedConfirmAction}"
    )

    val keyDescriptor = memory.keys[request.keyId]
    val hdHandshake = memory.hdHandshake

    val responseCode = when {
        // This memory flag is checked before anything else, so when it is set every request is
        // refused whatever its contents.
        memory.rejectStartKeyExchange -> {
            Log.w("AcsHandshake", "rejectStartKeyExchange is set -> PROCEDURE_NOT_APPLICABLE")
            ResponseCode.PROCEDURE_NOT_APPLICABLE
        }

        // The shared applicability check is given NONCE_RECEIVED as the only accepted handshake
        // status, with checkKeyId set to false.
        !procedureApplicable(
            securityEstablished = memory.securityEstablished,
            handshake = hdHandshake,
            keyDescriptor = keyDescriptor,
            expectedStatuses = setOf(HdHandshakeStatus.NONCE_RECEIVED),
            checkKeyId = false,
        ) -> {
            ResponseCode.PROCEDURE_NOT_APPLICABLE
        }

        // Only the pair of PROHIBITED action and static OOB number method is accepted; a different
        // value in either field selects this branch.
        request.selectedConfirmAction != ConfirmationAction.PROHIBITED ||
        request.selectedConfirmMethod != ConfirmationMethod.CONFIRMATION_STATIC_OOB_NUMBER_USED -> {
            Log.w(
                "AcsHandshake",
                "Illegal selectedConfirmAction: Expected PROHIBITED, actual ${request.selectedConfirmAction}" +
                    " or selectedConfirmMethod: Expected CONFIRMATION_STATIC_OOB_NUMBER_USED, actual ${request.selectedConfirmMethod}" +
                    " -> PROCEDURE_NOT_APPLICABLE"
            )
            ResponseCode.INVALID_OPERAND
        }

        else -> {
            runCatching {
                // A new key pair is generated for each accepted request; exceptions from key
                // generation or from start become PROCEDURE_NOT_COMPLETED.
                hdHandshake!!.start(request.keyId.value, InMemoryP256KeyStore.generateKeyPair())
                Log.i("AcsHandshake", "-> SUCCESS")
            }.fold(
                onSuccess = { ResponseCode.SUCCESS },
                onFailure = { t ->
                    Log.w("AcsHandshake", "Unexpected $t -> PROCEDURE_NOT_COMPLETED")
                    ResponseCode.PROCEDURE_NOT_COMPLETED
                }
            )
        }
    }

    reply(Response.GenericResponse(request.opCode, responseCode))
}
