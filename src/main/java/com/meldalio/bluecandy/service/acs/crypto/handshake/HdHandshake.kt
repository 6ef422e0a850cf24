/*
 * Runs the HD side of an ALS key handshake as a strict state machine in which each public step
 * checks the current HdHandshakeStatus, runs, and only then advances. The steps run in this order:
 * rememberDcdNonceFixedValue, start, deriveKey, startKeyConfirmation,
 * rememberClientConfirmationCode and finishKeyConfirmation. deriveKey verifies the DCD
 * certificate, runs ECDH and uses HKDF to derive the data exchange key. finishKeyConfirmation
 * checks the client's confirmation and then saves that key with both nonce fixed values in the
 * store. An exception inside any step sets FAILURE, destroys the key material, deletes the store
 * entry and rethrows. The public getters throw until the value they expose has been set.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificate
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificateInfo
import com.meldalio.bluecandy.service.acs.crypto.certificate.DcdCertificateVerification
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeKey
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsNonceFixedValue
import com.meldalio.bluecandy.service.acs.crypto.exchange.destroy
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.bluecandy.service.acs.crypto.key.destroyPrivate
import com.meldalio.bluecandy.service.acs.crypto.key.toPublicKey
import java.security.SecureRandom

/**
 * random supplies the HKDF salt in deriveKey and the randomness passed to KeyConfirmation.create.
 */
public class HdHandshake(
  private val store: AlsDataExchangeStore,
  public val alsHandshakeId: String,
  private val dcdCertificateVerification: DcdCertificateVerification,
  public val hdNonceFixedValue: AlsNonceFixedValue,
  private val random: SecureRandom = SecureRandom(),
) {

  /**
   * Changes only through alsHandshakeStep. No step accepts SUCCESS or FAILURE as its starting
   * status, so a finished or failed instance cannot be driven further.
   */
  public var status: HdHandshakeStatus = HdHandshakeStatus.IDLE
    private set

  private var _acpKeyId: UShort? = null
  /**
   * Throws IllegalStateException until start stores it. The check is a null test only, and STARTED
   * appears only in the message.
   */
  public val acpKeyId: UShort
    get() = onlyAvailableAfter(HdHandshakeStatus.STARTED, "acpKeyId", _acpKeyId)

  private var _dcdCertificateInfo: DcdCertificateInfo? = null
  /**
   * Set only after dcdCertificateVerification.verify has returned inside deriveKey.
   */
  public val dcdCertificateInfo: DcdCertificateInfo
    get() = onlyAvailableAfter(HdHandshakeStatus.KEY_DERIVED, "dcdCertificateInfo", _dcdCertificateInfo)

  /**
   * Salt used in DKF derivation, big-endian.
   */
  private var _kdfSalt: UByteArray? = null
  /**
   * 32 random bytes from generateKdfSalt, recorded once the key has been derived.
   */
  public val kdfSaltBigEndian: UByteArray
    get() = onlyAvailableAfter(HdHandshakeStatus.KEY_DERIVED, "kdfSaltBigEndian", _kdfSalt)

  /**
   * Info used in DKF derivation, big-endian.
   */
  private var _kdfInfo: UByteArray? = null
  /**
   * Two bytes: acpKeyId.ubyte0 followed by acpKeyId.ubyte1.
   */
  public val kdfInfoBigEndian: UByteArray
    get() = onlyAvailableAfter(HdHandshakeStatus.KEY_DERIVED, "kdfInfoBigEndian", _kdfInfo)

  /**
   * Written by rememberClientConfirmationCode, which can run more than once, so the last value
   * received is the one checked.
   */
  private var acClientConfirmationCode: ByteArray? = null

  private var keyConfirmation: KeyConfirmation? = null
  /**
   * Both getters read keyConfirmation, so they throw before startKeyConfirmation and after cleanup
   * sets it to null.
   */
  public val acServerConfirmationCodeBigEndian: UByteArray
    get() = onlyAvailableAfter(
      HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
      "acServerConfirmationCodeBigEndian",
      keyConfirmation?.confirmationCode
    ).asUByteArray()
  public val acServerConfirmationRandomNumberBigEndian: UByteArray
    get() = onlyAvailableAfter(
      HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
      "acServerConfirmationRandomNumberBigEndian",
      keyConfirmation?.confirmationRandomNumber
    ).asUByteArray()

  /**
   * Compared with hdNonceFixedValue on receipt and later written to the store by
   * finishKeyConfirmation.
   */
  private var dcdNonceFixedValue: AlsNonceFixedValue? = null
  /**
   * Its private key feeds ECDH, its public coordinates feed key confirmation, and its private part
   * is destroyed during cleanup.
   */
  private var hdKeyPair: P256KeyPair? = null
  private var dcdPublicKeyCoordinates: P256PublicKey.Coordinates? = null
  /**
   * The 16-byte HKDF output; it is persisted on success and destroyed during cleanup.
   */
  private var alsDataExchangeKey: AlsDataExchangeKey? = null

  public val hdPublicKey: P256PublicKey
    get() = onlyAvailableAfter(
      HdHandshakeStatus.STARTED,
      "hdPublicKey",
      hdKeyPair?.public
    )

  /**
   * Local values are assigned to fields only after parsing, verification, ECDH and HKDF have all
   * returned; any exception along the way moves the handshake to FAILURE.
   */
  public fun deriveKey(dcdPublicKeyX509Der: UByteArray): Unit {
    alsHandshakeStep(setOf(HdHandshakeStatus.STARTED), HdHandshakeStatus.KEY_DERIVED) {
      val kdfSalt = random.generateKdfSalt()
      val kdfInfo = ubyteArrayOf(acpKeyId.ubyte0, acpKeyId.ubyte1)
      val dcdPublicKeyBigEndian = DcdCertificate.fromX509Der(dcdPublicKeyX509Der.asByteArray())
      val dcdCertificateInfo = DcdCertificateInfo.fromDcdCertificate(dcdPublicKeyBigEndian.x509Der)
      // Runs before ECDH, so a key from a certificate that fails verification never enters the
      // agreement.
      dcdCertificateVerification.verify(dcdCertificateInfo)
      val dcdPublicKeyCoordinates = dcdCertificateInfo.publicKeyCoordinates
      val sharedSecret = generateEcdhSecret(
        checkAvailable(hdKeyPair).private,
        dcdPublicKeyCoordinates.toPublicKey()
      )
      // Uses the ECDH secret as input key material with the random salt and the acpKeyId info to
      // produce the key.
      val alsDataExchangeRawKey = kdf(sharedSecret, kdfSalt, kdfInfo)
      alsDataExchangeKey = AlsDataExchangeKey.fromBytes(alsDataExchangeRawKey)
      _kdfSalt = kdfSalt.asUByteArray()
      _kdfInfo = kdfInfo
      _dcdCertificateInfo = dcdCertificateInfo
      this.dcdPublicKeyCoordinates = dcdPublicKeyCoordinates
    }
  }

  public fun destroy() {
    // After SUCCESS the persisted entry is kept for later use; in any other state it is deleted.
    // Key material is destroyed either way, and status is left unchanged.
    val clearPersistedEntry = status != HdHandshakeStatus.SUCCESS
    destroySensitiveData(null, clearStore = clearPersistedEntry)
  }

  public fun finishKeyConfirmation(acClientConfirmationRandomNumberBigEndian: UByteArray): Unit {
    alsHandshakeStep(
      setOf(HdHandshakeStatus.CLIENT_CONFIRMATION_CODE_RECEIVED),
      HdHandshakeStatus.SUCCESS
    ) {
      // The confirmation is checked before store.create, so a mismatch throws and nothing is
      // persisted.
      checkAvailable(keyConfirmation).checkConfirmationCode(
        confirmationCodeBigEndian = checkAvailable(acClientConfirmationCode).asUByteArray(),
        confirmationCodeRandomNumberBigEndian = acClientConfirmationRandomNumberBigEndian,
      )

      // Stores the derived key under alsHandshakeId together with both the HD and DCD nonce fixed
      // values.
      store.create(
        AlsHandshakeId(alsHandshakeId),
        checkAvailable(alsDataExchangeKey),
        hdNonceFixedValue,
        checkAvailable(dcdNonceFixedValue)
      )
    }
  }

  public fun rememberClientConfirmationCode(acClientConfirmationCodeBigEndian: UByteArray): Unit {
    // Also accepts CLIENT_CONFIRMATION_CODE_RECEIVED, which lets a newer client code replace the
    // stored one before finishing.
    alsHandshakeStep(
      setOf(
        HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED,
        HdHandshakeStatus.CLIENT_CONFIRMATION_CODE_RECEIVED
      ),
      HdHandshakeStatus.CLIENT_CONFIRMATION_CODE_RECEIVED
    ) {
      acClientConfirmationCode = acClientConfirmationCodeBigEndian.asByteArray()
    }
  }

  public fun rememberDcdNonceFixedValue(dcdNonceFixedValue: AlsNonceFixedValue): Unit {
    alsHandshakeStep(setOf(HdHandshakeStatus.IDLE), HdHandshakeStatus.NONCE_RECEIVED) {
      // Equal HD and DCD values are rejected, and the exception sends the handshake to FAILURE.
      if (dcdNonceFixedValue == hdNonceFixedValue) {
        throw AcsCryptoException("DCD Nonce Fixed Value must not be equal to HD Nonce Fixed Value.")
      }
      this.dcdNonceFixedValue = dcdNonceFixedValue
    }
  }

  public fun start(acpKeyId: UShort, hdKeyPair: P256KeyPair): Unit {
    alsHandshakeStep(setOf(HdHandshakeStatus.NONCE_RECEIVED), HdHandshakeStatus.STARTED) {
      _acpKeyId = acpKeyId
      this.hdKeyPair = hdKeyPair
    }
  }

  /**
   * Combines the PIN, the xy bytes of both public keys and the derived key to compute the server
   * confirmation code and random number.
   */
  public fun startKeyConfirmation(outOfBandPin: String): Unit {
    alsHandshakeStep(setOf(HdHandshakeStatus.KEY_DERIVED), HdHandshakeStatus.CONFIRMATION_CODE_COMPUTED) {
      val key = checkAvailable(alsDataExchangeKey)
      keyConfirmation = KeyConfirmation.create(
        outOfBandPin,
        checkAvailable(hdKeyPair).public.coordinates.xyBytesBigEndian,
        checkAvailable(dcdPublicKeyCoordinates).xyBytesBigEndian,
        key,
        random
      )
    }
  }

  private inline fun alsHandshakeStep(
    expectedStatuses: Set<HdHandshakeStatus>,
    nextStatus: HdHandshakeStatus,
    crossinline action: () -> Unit,
  ) {
    // A call from the wrong status throws IllegalStateException without changing status or
    // cleaning up. For example, deriveKey called in IDLE leaves the status at IDLE.
    if (status in expectedStatuses) {
      try {
        action()
        // Status advances only after action returns normally.
        status = nextStatus
      } catch (e: Exception) {
        status = HdHandshakeStatus.FAILURE
        // The original exception is passed in so that cleanup failures can be reported together
        // with it.
        destroySensitiveData(e, clearStore = true)
        throw e
      }
    } else {
      error("Invalid ALS handshake step. Expected statuses: $expectedStatuses, current status: $status")
    }
  }

  private fun <T : Any> onlyAvailableAfter(
    expectedStatus: HdHandshakeStatus,
    name: String,
    value: T?
  ): T {
    // Only the value is checked; expectedStatus and status appear only in the error text.
    if (value == null) {
      error("$name is only available after $expectedStatus, current status: $status")
    }
    return value
  }

  private fun destroySensitiveData(
    primaryException: Throwable?,
    clearStore: Boolean,
  ) {
    // Each cleanup runs in its own runCatching, so one failure does not skip the others. The
    // results are collected for reporting.
    val destroyResults = listOf(
      runCatching {
        if (clearStore) {
          store.delete(AlsHandshakeId(alsHandshakeId))
        }
      },
      runCatching { hdKeyPair.destroyPrivate() },
      runCatching { alsDataExchangeKey.destroy() },
      runCatching { keyConfirmation.destroy() }
    )

    // References are dropped even if destroying them failed.
    dcdNonceFixedValue = null
    hdKeyPair = null
    alsDataExchangeKey = null
    keyConfirmation = null

    throwDestroyResultExceptionsIfFailed(primaryException, destroyResults)
  }
}
