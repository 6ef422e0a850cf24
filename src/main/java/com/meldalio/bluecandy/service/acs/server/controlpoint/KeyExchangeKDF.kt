/*
 * Answers a KDF request by returning the handshake's key id, salt and info, but only once a
 * confirmation code has been computed. procedureApplicable checks this state together with the
 * security flag, the key type and the key id. The response is built inside runCatching, so an
 * exception while reading these values becomes PROCEDURE_NOT_COMPLETED. On failure the handler
 * resets exactly as the ECDH handler does: it clears the persisted handshake and, for a status at
 * or past STARTED, writes KEY_EXCHANGE_FAILED after the first response.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Callbacks
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Memory
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode.PROCEDURE_NOT_APPLICABLE
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode.PROCEDURE_NOT_COMPLETED
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeKdf
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode.KEY_EXCHANGE_FAILED
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED
import com.meldalio.monitoring.log.Log

suspend fun keyExchangeKDF(
	command: Request.KeyExchangeKDF,
	memory: Memory,
	callbacks: Callbacks,
	writeResponse: suspend (Response) -> Unit
) {
	Log.i(
		"AcsHandshake",
		"Received KeyExchangeKDF" +
			"\nkeyId=${command.keyId.value}"
	)

	// Null for an unknown key id, which makes procedureApplicable fail and triggers the reset if a
	// handshake exists.
	val keyDescriptor = memory.keys[command.keyId]
	val handshake = memory.hdHandshake

	val (response, success) = when {
		// Only CONFIRMATION_CODE_COMPUTED is accepted, so a KDF request that arrives while the
		// handshake is still in STARTED is refused and resets it.
		!procedureApplicable(
			memory.securityEstablished,
			handshake,
			keyDescriptor,
			setOf(CONFIRMATION_CODE_COMPUTED)
		) -> Response.GenericResponse(
			requestOpCode = command.opCode,
			responseCode = PROCEDURE_NOT_APPLICABLE
		) to false

		else -> {
			// Reading acpKeyId, salt or info may throw; the failure branch turns that into
			// PROCEDURE_NOT_COMPLETED with success false.
			runCatching {
				Response.KeyExchangeKDFResponse(
					keyExchangeKdf = KeyExchangeKdf(
						keyId = KeyId(handshake.acpKeyId),
						kdfSaltBigEndian = handshake.kdfSaltBigEndian,
						kdfInfoBigEndian = handshake.kdfInfoBigEndian
					)
				) to true
			}.fold(
				onSuccess = {
					Log.i(
						"AcsHandshake",
						"kdfSaltBigEndian=0x${handshake.kdfSaltBigEndian.toHex("")}" +
							"\nkdfInfoBigEndian=0x${handshake.kdfInfoBigEndian.toHex("")}" +
							"\n-> SUCCESS"
					)
					it
				},
				onFailure = { e ->
					Log.w(
						"AcsHandshake",
						"Unexpected $e -> PROCEDURE_NOT_COMPLETED"
					)
					Response.GenericResponse(
						requestOpCode = command.opCode,
						responseCode = PROCEDURE_NOT_COMPLETED
					) to false
				}
			)
		}
	}

	// Written before the reset, so a failed request yields the GenericResponse first and then
	// possibly KEY_EXCHANGE_FAILED.
	writeResponse(response)

	if (!success && handshake != null) {
		Log.w("AcsHandshake", "Resetting Handshake")
		callbacks.persistMemory(
			memory.copy(hdHandshake = null)
		)

		// A handshake whose status orders below STARTED is cleared without sending
		// KEY_EXCHANGE_FAILED.
		if (handshake.status < HdHandshakeStatus.STARTED)
			return

		writeResponse(
			Response.KeyExchangeResponse(
				keyId = KeyId(handshake.acpKeyId),
				responseCode = KEY_EXCHANGE_FAILED
			)
		)
	}
}
