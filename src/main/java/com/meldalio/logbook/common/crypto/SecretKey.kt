/*
 * Holds an AES key together with its CBC initialization vector. It is built either from a raw
 * 32-byte key and a 16-byte IV, or by PBKDF2 derivation from a password and a salt. Equality and
 * hashing compare the key object and the IV bytes by content.
 */
package com.meldalio.logbook.common.crypto

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class SecretKey private constructor(
    internal val secretKey: javax.crypto.SecretKey,
    internal val iv: IvParameterSpec,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != SecretKey::class.java) return false
        other as SecretKey
        // Uses the key object's own equals, which for SecretKeySpec compares the algorithm and the
        // key bytes.
        if (secretKey != other.secretKey) return false
        if (!iv.iv.contentEquals(other.iv.iv)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = secretKey.hashCode()
        result = 31 * result + iv.iv.contentHashCode()
        return result
    }

    companion object {
        private const val SECRET_KEY_ALGORITHM = "AES"
        private const val KEY_DERIVATION_FUNCTION = "PBKDF2withHmacSHA1"
        private const val KEY_BYTES = 32 // Total bit count: 256
        private const val IV_BYTES = 16
        private const val ITERATIONS = 65535

        fun fromKeyAndIv(key: ByteArray, iv: ByteArray): SecretKey {
            require(key.size == KEY_BYTES) { "Key needs to be of length $KEY_BYTES." }
            require(iv.size == IV_BYTES) { "IV needs to be of length $IV_BYTES." }

            val secretKey = SecretKeySpec(key, SECRET_KEY_ALGORITHM)
            val ivSpec = IvParameterSpec(iv)
            return SecretKey(secretKey, ivSpec)
        }

        /*
         * Returns a secret key and an initialization vector derived from the given password and salt.
         */
        fun fromPassword(password: String, salt: Salt, iterations: Int = ITERATIONS): SecretKey {
            val secretKeyFactory = SecretKeyFactory.getInstance(KEY_DERIVATION_FUNCTION)
            // Asks for (32 + 16) * 8 = 384 bits in one derivation, so the same output supplies
            // both the key and the IV.
            val keySpec = PBEKeySpec(password.toCharArray(), salt.salt, iterations, (KEY_BYTES + IV_BYTES) * 8)
            val key = secretKeyFactory.generateSecret(keySpec)

            // Bytes 0 to 31 become the AES-256 key and bytes 32 to 47 the IV. The same password,
            // salt and iteration count always give the same pair.
            val secretKey = SecretKeySpec(key.encoded.copyOfRange(0, KEY_BYTES), SECRET_KEY_ALGORITHM)
            val iv = IvParameterSpec(key.encoded.copyOfRange(KEY_BYTES, KEY_BYTES + IV_BYTES))

            return SecretKey(secretKey, iv)
        }
    }
}
