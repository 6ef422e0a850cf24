/*
 * Runs the DCD side of an ALS handshake as a state machine. start stores the key pair, certificate
 * and HD nonce and generates the DCD nonce; deriveExchangeKey runs ECDH and a KDF;
 * startKeyConfirmation builds the confirmation values; finishKeyConfirmation checks the server's
 * values and writes the key and both nonces to the store. Each step goes through alsHandshakeStep,
 * which checks the current status, advances it on success, and on any exception sets FAILURE,
 * wipes secrets and deletes the store entry. After SUCCESS the secrets are wiped but the entry is
 * kept.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

import com.meldalio.bluecandy.service.acs.crypto.SecurityProviderInitializer
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeKey
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsNonceFixedValue
import com.meldalio.bluecandy.service.acs.crypto.exchange.destroy
import com.meldalio.bluecandy.service.acs.crypto.exchange.generateAlsNonceFixedValue
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.bluecandy.service.acs.crypto.key.destroyPrivate
import com.meldalio.bluecandy.service.acs.crypto.key.toPublicKey
import java.security.SecureRandom

/**
 * Holds the (temporary) state of the DCD side of an ALS handshake.
 *
 * After an ALS handshake was started and successfully completed, the derived key
 * is persisted to a [AlsDataExchangeStore] under an [AlsHandshakeId].
 */
class DcdHandshake internal constructor(
    private val store: AlsDataExchangeStore,
    private val alsHandshakeId: AlsHandshakeId,
    private val random: SecureRandom = SecureRandom(),
) {
    /**
     * Changes only inside alsHandshakeStep; no step lists SUCCESS or FAILURE as an expected
     * status, so both are final.
     */
    var status: DcdHandshakeStatus = DcdHandshakeStatus.IDLE
        private set

    /**
     * destroySensitiveData never clears this field, so acClientPublicKeyX509Der stays readable
     * after the handshake ends.
     */
    private var dcdCertificate: UByteArray? = null

    private var hdPublicKeyCoordinates: P256PublicKey.Coordinates? = null
    private var hdNonceFixedValue: AlsNonceFixedValue? = null
    private var _dcdNonceFixedValue: AlsNonceFixedValue? = null

    private var dcdKeyPair: P256KeyPair? = null
    private var alsDataExchangeKey: AlsDataExchangeKey? = null
    private var keyConfirmation: KeyConfirmation? = null

    /**
     * Throws whenever the backing field is null, which is before start and again after
     * destroySensitiveData clears it.
     */
    val dcdNonceFixedValue: AlsNonceFixedValue
        get() = onlyAvailableAfter(DcdHandshakeStatus.NONCE_GENERATED, "dcdNonceFixedValue", _dcdNonceFixedValue)

    /**
     * The security provider is initialized before any key work; the HD nonce is passed to the
     * generator that makes the DCD nonce.
     */
    fun start(dcdKeyPair: P256KeyPair, dcdCertificate: UByteArray, hdNonceFixedValue: AlsNonceFixedValue) = alsHandshakeStep(
        expectedStatuses = setOf(DcdHandshakeStatus.IDLE),
        nextStatus = DcdHandshakeStatus.NONCE_GENERATED,
    ) {
        SecurityProviderInitializer.initialize()
        this.dcdKeyPair = dcdKeyPair
        this.dcdCertificate = dcdCertificate
        this.hdNonceFixedValue = hdNonceFixedValue
        this._dcdNonceFixedValue = random.generateAlsNonceFixedValue(hdNonceFixedValue)
    }

    /**
     * Returns the stored certificate bytes unchanged; nothing here parses or extracts a key from
     * them.
     */
    val acClientPublicKeyX509Der: UByteArray
        get() = onlyAvailableAfter(DcdHandshakeStatus.NONCE_GENERATED,
            "acClientPublicKeyX509Der", dcdCertificate)

    // ECDH key agreement with the HD public key, followed by key derivation
    fun deriveExchangeKey(
        hdPublicKeyCoordinates: P256PublicKey.Coordinates,
        kdfSaltBigEndian: UByteArray,
        kdfInfoBigEndian: UByteArray
    ) = alsHandshakeStep(
        expectedStatuses = setOf(DcdHandshakeStatus.NONCE_GENERATED),
        nextStatus = DcdHandshakeStatus.KEY_DERIVED
    ) {
        // Stored so that startKeyConfirmation can later read the HD coordinates.
        this.hdPublicKeyCoordinates = hdPublicKeyCoordinates
        // start always sets dcdKeyPair before status becomes NONCE_GENERATED, so this check fails
        // only on an internal inconsistency.
        val ecdhSecret = generateEcdhSecret(privateKey = checkAvailable(dcdKeyPair).private, publicKey = hdPublicKeyCoordinates.toPublicKey())
        // The salt is passed as signed bytes, while the info is passed still unsigned.
        alsDataExchangeKey = AlsDataExchangeKey.fromBytes(kdf(ecdhSecret, kdfSaltBigEndian.asByteArray(), kdfInfoBigEndian))
    }

    /**
     * Also accepted from CONFIRMATION_CODE_COMPUTED, so a repeated call replaces keyConfirmation,
     * for example with a different PIN.
     */
    fun startKeyConfirmation(outOfBandPin: String) = alsHandshakeStep(
        expectedStatuses = setOf(DcdHandshakeStatus.KEY_DERIVED, DcdHandshakeStatus.CONFIRMATION_CODE_COMPUTED),
        nextStatus = DcdHandshakeStatus.CONFIRMATION_CODE_COMPUTED
    ) {
        keyConfirmation = KeyConfirmation.create(
            outOfBandPin = outOfBandPin,
            hdPublicKeyCoordinatesBigEndian = checkAvailable(hdPublicKeyCoordinates).xyBytesBigEndian,
            dcdPublicKeyCoordinatesBigEndian = checkAvailable(dcdKeyPair).public.coordinates.xyBytesBigEndian,
            alsDataExchangeKey = checkAvailable(alsDataExchangeKey),
            random = random
        )
    }

    /**
     * After SUCCESS, keyConfirmation is set to null, so this getter throws again.
     */
    val acClientConfirmationCodeBigEndian: UByteArray
        get() = onlyAvailableAfter(
            status = DcdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
            methodName = "acClientConfirmationCodeBigEndian",
            propertyValue = keyConfirmation?.confirmationCode
        ).asUByteArray()

    val acClientConfirmationRandomNumberBigEndian: UByteArray
        get() = onlyAvailableAfter(
            status = DcdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
            methodName = "acClientConfirmationRandomNumberBigEndian",
            propertyValue = keyConfirmation?.confirmationRandomNumber
        ).asUByteArray()

    fun finishKeyConfirmation(
        acServerConfirmationCodeBigEndian: UByteArray,
        acServerConfirmationRandomNumberBigEndian: UByteArray,
    ) = alsHandshakeStep(
        expectedStatuses = setOf(DcdHandshakeStatus.CONFIRMATION_CODE_COMPUTED),
        nextStatus = DcdHandshakeStatus.SUCCESS
    ) {
        // Any exception here aborts before store.create, and alsHandshakeStep then deletes the
        // entry under this ID.
        checkAvailable(keyConfirmation).checkConfirmationCode(
            confirmationCodeBigEndian = acServerConfirmationCodeBigEndian,
            confirmationCodeRandomNumberBigEndian = acServerConfirmationRandomNumberBigEndian,
        )

        // Only store if the previous steps succeeded
        store.create(
            alsHandshakeId = alsHandshakeId,
            key = checkAvailable(alsDataExchangeKey),
            localNonceFixed = checkAvailable(_dcdNonceFixedValue),
            remoteNonceFixed = checkAvailable(hdNonceFixedValue),
        )
    }

    // Clears sensitive data; the stored key is removed unless the handshake succeeded
    fun destroy() {
        // Called mid-handshake or after FAILURE, this also deletes the store entry; after SUCCESS
        // the stored key is kept.
        destroySensitiveData(parentThrowable = null, clearStore = status != DcdHandshakeStatus.SUCCESS)
    }

    private fun destroySensitiveData(parentThrowable: Throwable? = null, clearStore: Boolean) {
        // Each cleanup runs in its own runCatching so one failure does not skip the rest; failures
        // are rethrown together at the end.
        val results = listOf(
            runCatching { if (clearStore) store.delete(alsHandshakeId) },
            runCatching { dcdKeyPair.destroyPrivate() },
            runCatching { alsDataExchangeKey.destroy() },
            runCatching { keyConfirmation.destroy() },
        )

        // The nonces have no destroy call here and are only dereferenced.
        hdNonceFixedValue = null
        _dcdNonceFixedValue = null

        dcdKeyPair = null
        alsDataExchangeKey = null
        keyConfirmation = null

        throwDestroyResultExceptionsIfFailed(parentThrowable, results)
    }

    /**
     * Inline, so action runs in the caller's frame and its exceptions reach the catch unchanged.
     */
    private inline fun alsHandshakeStep(
        expectedStatuses: Set<DcdHandshakeStatus>,
        nextStatus: DcdHandshakeStatus,
        action: () -> Unit,
    ) {
        // The status check sits outside the try, so a wrong-order call throws without setting
        // FAILURE or wiping data.
        if (status !in expectedStatuses) {
            error("Invalid ALS handshake step. Expected statuses: $expectedStatuses, current status: $status")
        }
        try {
            action()
            status = nextStatus
        } catch (e: Throwable) {
            status = DcdHandshakeStatus.FAILURE
            destroySensitiveData(parentThrowable = e, clearStore = true)
            throw e
        }
        // Only finishKeyConfirmation reaches SUCCESS; a failure in this wipe propagates while
        // status stays SUCCESS.
        if (status == DcdHandshakeStatus.SUCCESS) {
            destroySensitiveData(clearStore = false)
        }
    }

    private fun <T : Any> onlyAvailableAfter(
        status: DcdHandshakeStatus,
        methodName: String,
        propertyValue: T?,
    ): T {
        if (propertyValue == null) {
            error(
                "$methodName is only available after $status, current status: ${
                    this@DcdHandshake.status
                }"
            )
        }

        return propertyValue
    }
}
