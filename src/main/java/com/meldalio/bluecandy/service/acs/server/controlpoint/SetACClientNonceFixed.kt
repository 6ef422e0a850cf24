/*
 * Answers a client's request to set its fixed nonce part. It logs the request, looks up the key
 * descriptor for the request's key id, and runs ordered guards where the first match picks the
 * response code. On the success branch it builds an HdHandshake, stores the client's fixed value
 * in it, and persists a copy of memory holding that handshake through callbacks. createHandshake
 * takes the server's own fixed value from the descriptor stored under AES_KEY_ID, and certificate
 * checking from config and memory. A GenericResponse with the request's op code is sent on every
 * path.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.binarydata.ofBigEndianBytes
import com.meldalio.binarydata.toBigEndianUBytes
import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceType
import com.meldalio.bluecandy.service.acs.crypto.certificate.CertificateNonce
import com.meldalio.bluecandy.service.acs.crypto.certificate.DefaultDcdCertificateVerification
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsNonceFixedValue
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshake
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.bluecandy.service.acs.server.publicKey
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import java.security.cert.CertificateException

internal suspend fun setACClientNonceFixed(
    request: Request.SetACClientNonceFixed,
    config: AuthorizationControlServerApplication.Config,
    memory: AuthorizationControlServerApplication.Memory,
    callbacks: AuthorizationControlServerApplication.Callbacks,
    reply: suspend (Response) -> Unit,
) {

    Log.i(
        "AcsHandshake",
        "Received SetACClientNonceFixed\nkeyId=${request.keyId}\nnonceBigEndian=0x${request.nonceFixedValue.nonceBigEndian.toHex("")}"
    )

    val keyDescriptor = memory.keys[request.keyId]

    // Order matters: a request arriving after security is established gets
    // PROCEDURE_NOT_APPLICABLE even if its nonce is also malformed.
    val responseCode = when {
        memory.securityEstablished -> {
            Log.w("AcsHandshake", "Security already established -> PROCEDURE_NOT_APPLICABLE")
            ResponseCode.PROCEDURE_NOT_APPLICABLE
        }

        memory.hdHandshake != null -> {
            Log.w("AcsHandshake", "Handshake in progress -> PROCEDURE_NOT_APPLICABLE")
            ResponseCode.PROCEDURE_NOT_APPLICABLE
        }

        // Both the descriptor class and its nonce type must match, and the smart cast here lets
        // the next branch read nonceFixedValue.
        keyDescriptor !is KeyDescriptor.AES.WithNonce || keyDescriptor.nonceType != NonceType.SEQUENCE_NUMBER_DIFFERENT_FIXED_PARTS -> {
            Log.w("AcsHandshake", "Illegal key or nonce type in key descriptor -> PROCEDURE_NOT_APPLICABLE")
            ResponseCode.PROCEDURE_NOT_APPLICABLE
        }

        (keyDescriptor.nonceFixedValue.nonceBigEndian.size != request.nonceFixedValue.nonceBigEndian.size) ||
            (keyDescriptor.nonceFixedValue == request.nonceFixedValue) -> {

            // Reached when lengths differ (for example 4 stored bytes against 3 sent) or when the
            // client value equals the stored fixed value.
            Log.w("AcsHandshake", "Illegal nonce size (expected ${keyDescriptor.nonceFixedValue.nonceBigEndian.size}) or client nonce equal to server nonce -> INVALID_OPERAND")
            ResponseCode.INVALID_OPERAND
        }

        else -> {
            // Any exception becomes PROCEDURE_NOT_COMPLETED, including a CertificateException or
            // failed cast from createHandshake or a persistence failure; memory is persisted only
            // after both earlier steps succeed.
            runCatching {
                val hdHandshake = createHandshake(memory, config)
                // The client bytes are read as a big-endian UInt, so bytes 00 00 01 02 give 258.
                hdHandshake.rememberDcdNonceFixedValue(AlsNonceFixedValue(UInt.ofBigEndianBytes(request.nonceFixedValue.nonceBigEndian)))

                // Memory is copied with the new handshake rather than changed in place;
                // startKeyExchange later reads hdHandshake from memory and requires this handshake
                // in NONCE_RECEIVED status.
                callbacks.persistMemory(memory.copy(hdHandshake = hdHandshake))

                Log.i(
                    "AcsHandshake", "Created HdHandshake(" +
                            "id=${hdHandshake.alsHandshakeId}, " +
                            "hdNonceFixedValueBigEndian=0x${hdHandshake.hdNonceFixedValue.value.toBigEndianUBytes().toHex("")}" +
                            ") -> SUCCESS"
                )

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

/**
 * Builds the handshake from stored state; the cast throws if the entry under AES_KEY_ID is missing
 * or is not an AES descriptor with a nonce, and the caller turns that into
 * PROCEDURE_NOT_COMPLETED.
 */
@Throws(CertificateException::class)
private fun createHandshake(
    memory: AuthorizationControlServerApplication.Memory,
    config: AuthorizationControlServerApplication.Config
): HdHandshake = config
    .let {
        // The time provider is a lambda, so certificate checks read the current instant each time
        // they run rather than the time of creation.
        HdHandshake(
            store = memory.alsDataExchangeStore,
            alsHandshakeId = memory.alsDataExchangeId.value,
            dcdCertificateVerification = DefaultDcdCertificateVerification(
                hdTypeId = it.typeId,
                hdInstanceId = it.instanceId,
                hdCertificateNonce = memory.certificateNonce.value,
                timeProvider = { CurrentTime.nowInstant },
                caPublicKey = it.ca.publicKey,
            ),
            hdNonceFixedValue = (memory.keys[AuthorizationControlServerApplication.AES_KEY_ID] as KeyDescriptor.AES.WithNonce)
                .nonceFixedValue
                .nonceBigEndian
                .let { bytes -> UInt.ofBigEndianBytes(bytes) }
                .let(::AlsNonceFixedValue)
        )
    }
