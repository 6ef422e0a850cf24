/*
 * Decides whether a handshake control-point request may proceed and logs why it refuses. The
 * checks run in a fixed order and the first that fails decides: security already established, no
 * handshake, key not an ECDH key-exchange descriptor, status outside the expected set, then a key
 * id mismatch unless checkKeyId is false.
 */
package com.meldalio.bluecandy.service.acs.server.controlpoint

import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyDescriptor
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshake
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.monitoring.log.Log
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun procedureApplicable(
	securityEstablished: Boolean,
	handshake: HdHandshake?,
	keyDescriptor: KeyDescriptor?,
	expectedStatuses: Set<HdHandshakeStatus>,
	checkKeyId: Boolean = true
): Boolean {
	// Lets callers use the handshake and the ECDH key descriptor once the procedure is applicable
	contract {
		returns(true) implies (handshake != null && keyDescriptor is KeyDescriptor.ECDHKeyExchange)
	}
	return when {
		securityEstablished -> {
			Log.w("AcsHandshake", "Security already established -> PROCEDURE_NOT_APPLICABLE")
			false
		}

		handshake == null -> {
			Log.w("AcsHandshake", "No Handshake in progress -> PROCEDURE_NOT_APPLICABLE")
			false
		}

		keyDescriptor !is KeyDescriptor.ECDHKeyExchange -> {
			Log.w("AcsHandshake", "Key is not ECDH Key Exchange -> PROCEDURE_NOT_APPLICABLE")
			false
		}

		// After the null and type checks above, handshake and keyDescriptor are smart-cast here,
		// so this order must be kept.
		handshake.status !in expectedStatuses -> {
			Log.w(
				"AcsHandshake",
				"Handshake in wrong state: " +
					"Expected <${expectedStatuses}>, " +
					"actual <${handshake.status}> " +
					"-> PROCEDURE_NOT_APPLICABLE"
			)
			false
		}

		// acpKeyId is read inside runCatching; if it throws, the descriptor's id is compared with
		// null and always differs, so a descriptor with id 3 gives 3 != null and the request is
		// refused.
		checkKeyId && keyDescriptor.keyId.value != runCatching { handshake.acpKeyId }.getOrNull() -> {
			Log.w(
				"AcsHandshake",
				"Illegal Key: Expected <${runCatching { handshake.acpKeyId }.getOrNull()}>, " +
					"actual <${keyDescriptor.keyId.value}> -> PROCEDURE_NOT_APPLICABLE"
			)
			false
		}

		else -> true
	}
}
