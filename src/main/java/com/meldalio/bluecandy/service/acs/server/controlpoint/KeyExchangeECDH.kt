/*
 * Handles a client's ECDH key-exchange request during the authorization handshake.
 * procedureApplicable first requires that no security is established, a handshake is in STARTED
 * and the key is an ECDH key-exchange descriptor whose id matches the handshake. The handler then
 * checks the certificate-rejection flag and the client key format. Only then does it derive the
 * shared key and start key confirmation with the out-of-band PIN. On any failure the result is
 * written first, the handshake is then cleared from persisted memory, and a KEY_EXCHANGE_FAILED
 * response follows if the handshake had reached at least STARTED.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Callbacks
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Companion.securityEstablished
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Config
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication.Memory
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode.INVALID_PUBLIC_KEY
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode.PROCEDURE_NOT_APPLICABLE
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode.PROCEDURE_NOT_COMPLETED
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode.KEY_EXCHANGE_FAILED
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus.STARTED
import com.meldalio.monitoring.log.Log

suspend fun keyExchangeECDH(
	command: Request.KeyExchangeECDH,
	config: Config,
	memory: Memory,
	callbacks: Callbacks,
	writeResponse: suspend (Response) -> Unit
) {
	Log.i(
		"AcsHandshake",
		"Received KeyExchangeECDH" +
			"\nkeyId=${command.keyId.value}" +
			"\nclientPublicKey=${command.clientPublicKey}"
	)

	// Null for an unknown key id, which makes procedureApplicable return false; its contract then
	// lets the later branches use keyDescriptor and handshake as non-null.
	val keyDescriptor = memory.keys[command.keyId]
	val handshake = memory.hdHandshake

	// Every guard branch pairs a GenericResponse with false, so only a completed derivation in the
	// last branch avoids the reset below.
	val (response, success) = when {
		!procedureApplicable(
			memory.securityEstablished,
			handshake,
			keyDescriptor,
			setOf(STARTED)
		) -> Response.GenericResponse(
			requestOpCode = command.opCode,
			responseCode = PROCEDURE_NOT_APPLICABLE
		) to false

		// Checked after applicability, so a set rejection flag still clears the handshake in the
		// cleanup below.
		memory.rejectCertificate -> {
			Log.w("AcsHandshake", "Rejecting certificate -> PROCEDURE_NOT_COMPLETED")
			Response.GenericResponse(
				requestOpCode = command.opCode,
				responseCode = PROCEDURE_NOT_COMPLETED
			) to false
		}

		command.clientPublicKey.publicKeyFormat != keyDescriptor.clientPublicKeyFormat -> {
			Log.w(
				"AcsHandshake",
				"Public key not ${keyDescriptor.clientPublicKeyFormat} -> INVALID_PUBLIC_KEY"
			)
			Response.GenericResponse(
				requestOpCode = command.opCode,
				responseCode = INVALID_PUBLIC_KEY
			) to false
		}

		else -> {
			runCatching {
				// The cast expects an X.509 DER key; a ClassCastException is not an
				// AcsCryptoException, so it ends as PROCEDURE_NOT_COMPLETED rather than
				// INVALID_PUBLIC_KEY.
				handshake.deriveKey((command.clientPublicKey as PublicKey.X509DER).key)
				// Runs only if deriveKey returned; if either call throws, no
				// KeyExchangeECDHResponse is built.
				handshake.startKeyConfirmation(config.oobPin)

				// The server key goes out as raw big-endian X and Y coordinates, not in the
				// client's DER form.
				Response.KeyExchangeECDHResponse(
					keyId = KeyId(handshake.acpKeyId),
					serverPublicKey = PublicKey.UncompressedPlain(
						keyXBigEndian = handshake.hdPublicKey.coordinates.xBytesBigEndian,
						keyYBigEndian = handshake.hdPublicKey.coordinates.yBytesBigEndian
					)
				) to true

			}.fold(
				onSuccess = {
					Log.i(
						"AcsHandshake",
						"dcdCertificateInfo=${handshake.dcdCertificateInfo}" +
							"\nhdPublicKey = ${
								PublicKey.UncompressedPlain(
									keyXBigEndian = handshake.hdPublicKey.coordinates.xBytesBigEndian,
									keyYBigEndian = handshake.hdPublicKey.coordinates.yBytesBigEndian
								)
							}" +
							"-> SUCCESS"
					)
					it
				},
				onFailure = { e ->
					(if (e is AcsCryptoException) {
						// AcsCryptoException thrown by the crypto calls is reported as a rejected
						// public key; any other throwable falls to the else branch.
						Log.w(
							"AcsHandshake",
							"Public key not accepted $e -> INVALID_PUBLIC_KEY"
						)
						Response.GenericResponse(
							requestOpCode = command.opCode,
							responseCode = INVALID_PUBLIC_KEY
						)
					} else {
						Log.w(
							"AcsHandshake",
							"Unexpected $e -> PROCEDURE_NOT_COMPLETED"
						)
						Response.GenericResponse(
							requestOpCode = command.opCode,
							responseCode = PROCEDURE_NOT_COMPLETED
						)
					}) to false
				}
			)

		}
	}


	// Sent before any reset, so on failure the client gets the specific GenericResponse first and
	// then possibly KEY_EXCHANGE_FAILED.
	writeResponse(response)

	if (!success && handshake != null) {
		Log.w("AcsHandshake", "Resetting Handshake")
		// Persists a copy with the handshake removed; the local handshake reference still holds
		// the old object used for the checks below.
		callbacks.persistMemory(
			memory.copy(hdHandshake = null)
		)

		// Uses the ordering of HdHandshakeStatus: a handshake below STARTED is dropped silently,
		// without a KEY_EXCHANGE_FAILED message.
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
