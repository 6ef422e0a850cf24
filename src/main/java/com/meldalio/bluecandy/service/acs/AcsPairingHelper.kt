/*
 * Exposes the pairing and key exchange commands of an AuthorizationControlProtocol while
 * serializing them on a shared mutex. Each guarded method calls startAcsObservation, waits for the
 * mutex, runs one protocol call and hands back its Result unchanged, so only one of these commands
 * runs on the control point at a time. abort and establishBond skip both the callback and the
 * lock, and acsState forwards the protocol's state flow.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GenericResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GetCertificateNonceResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHConfirmationCodeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeKDFResponse
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.bluecandy.service.acs.extension.CombinedKeyExchangeECDHConfirmationRandomNumberResponse
import com.meldalio.bluecandy.service.acs.extension.abort
import com.meldalio.bluecandy.service.acs.extension.getCertificateNonce
import com.meldalio.bluecandy.service.acs.extension.keyExchangeECDH
import com.meldalio.bluecandy.service.acs.extension.keyExchangeECDHConfirmationCode
import com.meldalio.bluecandy.service.acs.extension.keyExchangeECDHConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.extension.keyExchangeKDF
import com.meldalio.bluecandy.service.acs.extension.readAcsStatus
import com.meldalio.bluecandy.service.acs.extension.setACClientNonceFixed
import com.meldalio.bluecandy.service.acs.extension.startKeyExchange
import com.meldalio.bluecandy.service.acs.state.AcsState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mutex is supplied from outside, so any other code holding the same instance waits on these
 * commands and makes them wait in turn.
 */
class AcsPairingHelper(
    private val protocol: AuthorizationControlProtocol,
    private val controlPointMutex: Mutex,
    private val startAcsObservation: () -> Unit,
) {
    /**
     * Read through the protocol on every access, so it reflects whatever flow the protocol
     * currently exposes instead of a value captured at construction.
     */
    val acsState: StateFlow<Result<AcsState>>
        get() = protocol.acsState

    /**
     * The callback runs before waiting for the lock, so observation is requested even while
     * another command still holds it. Because withLock is inline, the return inside it leaves this
     * function directly, and the lock is released on that return or if block throws.
     */
    private suspend fun <T> controlPointCommand(block: suspend () -> T): T {
        startAcsObservation()
        controlPointMutex.withLock {
            return block()
        }
    }

    // Sent directly, without taking the control point mutex.
    suspend fun abort(): Result<GenericResponse> = protocol.abort()

    /**
     * The timeout goes straight to the status read and its outcome is dropped; unlike the guarded
     * commands, this takes no lock and does not trigger observation.
     */
    suspend fun establishBond(timeoutMillis: Long) {
        protocol.readAcsStatus(timeoutMillis)
    }

    suspend fun getCertificateNonce(): Result<GetCertificateNonceResponse> = controlPointCommand {
        protocol.getCertificateNonce()
    }

    suspend fun keyExchangeECDH(keyId: KeyId, clientPublicKey: PublicKey): Result<KeyExchangeECDHResponse> =
        controlPointCommand {
            protocol.keyExchangeECDH(keyId, clientPublicKey)
        }

    suspend fun keyExchangeECDHConfirmationCode(
        keyId: KeyId,
        clientConfirmationCode: ConfirmationCode,
    ): Result<KeyExchangeECDHConfirmationCodeResponse> = controlPointCommand {
        protocol.keyExchangeECDHConfirmationCode(keyId, clientConfirmationCode)
    }

    suspend fun keyExchangeECDHConfirmationRandomNumber(
        keyId: KeyId,
        clientConfirmationRandomNumber: ConfirmationRandomNumber,
    ): Result<CombinedKeyExchangeECDHConfirmationRandomNumberResponse> = controlPointCommand {
        // Yields a combined response type defined alongside the extension functions, not a
        // Response subtype like the other commands.
        protocol.keyExchangeECDHConfirmationRandomNumber(
            keyId,
            clientConfirmationRandomNumber,
        )
    }

    suspend fun keyExchangeKDF(keyId: KeyId): Result<KeyExchangeKDFResponse> = controlPointCommand {
        protocol.keyExchangeKDF(keyId)
    }

    suspend fun setACClientNonceFixed(keyId: KeyId, nonceFixedValue: NonceFixedValue): Result<GenericResponse> =
        controlPointCommand {
            protocol.setACClientNonceFixed(keyId, nonceFixedValue)
        }

    suspend fun startKeyExchange(
        keyId: KeyId,
        selectedConfirmMethod: ConfirmationMethod,
        selectedConfirmAction: ConfirmationAction,
    ): Result<GenericResponse> = controlPointCommand {
        protocol.startKeyExchange(keyId, selectedConfirmMethod, selectedConfirmAction)
    }
}
