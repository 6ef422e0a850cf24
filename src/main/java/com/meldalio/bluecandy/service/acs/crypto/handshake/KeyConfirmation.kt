package com.meldalio.bluecandy.service.acs.crypto.handshake

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeKey
import com.meldalio.bluecandy.service.acs.crypto.exchange.requireEncoded
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Key confirmation step of an ALS handshake. Each side draws a 32-byte confirmation random number
 * and sends first its confirmation code, then the random number; the peer recomputes the code from
 * the random number and compares. The code binds the out-of-band PIN, both public keys and the
 * derived ALS data exchange key: HMAC-SHA256 keyed with the data exchange key over
 * random number || HD public key (x||y) || DCD public key (x||y) || PIN (UTF-8), 32 bytes.
 */
internal class KeyConfirmation private constructor(
    private val outOfBandPin: ByteArray,
    private val hdPublicKeyCoordinatesBigEndian: ByteArray,
    private val dcdPublicKeyCoordinatesBigEndian: ByteArray,
    private val macKey: ByteArray,
    val confirmationRandomNumber: ByteArray,
) {
    val confirmationCode: ByteArray = computeConfirmationCode(confirmationRandomNumber)

    private fun computeConfirmationCode(randomNumber: ByteArray): ByteArray {
        val mac = Mac.getInstance(MAC_ALGORITHM)
        mac.init(SecretKeySpec(macKey, MAC_ALGORITHM))
        mac.update(randomNumber)
        mac.update(hdPublicKeyCoordinatesBigEndian)
        mac.update(dcdPublicKeyCoordinatesBigEndian)
        mac.update(outOfBandPin)
        return mac.doFinal()
    }

    /**
     * Checks the peer's confirmation code against the one computed from the peer's random number;
     * throws an [AcsCryptoException] when they differ.
     */
    fun checkConfirmationCode(
        confirmationCodeBigEndian: UByteArray,
        confirmationCodeRandomNumberBigEndian: UByteArray,
    ) {
        val expected = computeConfirmationCode(confirmationCodeRandomNumberBigEndian.asByteArray())
        if (!MessageDigest.isEqual(expected, confirmationCodeBigEndian.asByteArray())) {
            throw AcsCryptoException("Confirmation code mismatch.")
        }
    }

    fun destroy() {
        outOfBandPin.fill(0)
        macKey.fill(0)
        confirmationRandomNumber.fill(0)
        confirmationCode.fill(0)
    }

    companion object {
        private const val MAC_ALGORITHM = "HmacSHA256"
        const val CONFIRMATION_RANDOM_NUMBER_SIZE = 32

        fun create(
            outOfBandPin: String,
            hdPublicKeyCoordinatesBigEndian: UByteArray,
            dcdPublicKeyCoordinatesBigEndian: UByteArray,
            alsDataExchangeKey: AlsDataExchangeKey,
            random: SecureRandom,
        ): KeyConfirmation {
            val randomNumber = ByteArray(CONFIRMATION_RANDOM_NUMBER_SIZE).also { random.nextBytes(it) }
            return KeyConfirmation(
                outOfBandPin = outOfBandPin.toByteArray(Charsets.UTF_8),
                hdPublicKeyCoordinatesBigEndian = hdPublicKeyCoordinatesBigEndian.toByteArray(),
                dcdPublicKeyCoordinatesBigEndian = dcdPublicKeyCoordinatesBigEndian.toByteArray(),
                macKey = alsDataExchangeKey.requireEncoded().toByteArray(),
                confirmationRandomNumber = randomNumber,
            )
        }
    }
}

/** Does nothing on null. */
internal fun KeyConfirmation?.destroy() {
    this?.destroy()
}
