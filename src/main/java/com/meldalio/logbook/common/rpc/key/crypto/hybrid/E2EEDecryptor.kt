/*
 * Decrypts a hybrid-encrypted message in four stages. First it splits the input into a key packet
 * and a data packet. Then it RSA-decrypts the key packet into a 32-byte AES key whose first 16
 * bytes also serve as the CBC IV, and uses them to decrypt the data packet. Finally it strips the
 * padding. Each stage passes its input array to `clear` in a `finally` block, and buffer and index
 * errors are turned into `CryptographicException`.
 */
package com.meldalio.logbook.common.rpc.key.crypto.hybrid

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.logbook.common.crypto.RSACipher
import com.meldalio.logbook.common.crypto.SecretKey
import com.meldalio.logbook.common.crypto.decrypt
import com.meldalio.logbook.common.rpc.api.utils.clear
import java.nio.BufferUnderflowException
import java.security.PrivateKey

class E2EEDecryptor(
    private val extractor: E2EEPacketExtractor,
    private val rsaCipher: RSACipher,
    private val paddingRemover: PaddingRemover,
) {

    companion object {
        private const val AES_KEY_LENGTH = 32
        private const val CBC_IV_LENGTH = 16
    }

    data class KeyPacketResults(
        val keyPacketResult: ExtractionResult,
        val dataPacketResult: ExtractionResult
    )

    /**
     * The data packet must use up every byte left after the key packet; any trailing bytes cause a
     * failure, even when both packets parse.
     */
    private fun extractPackets(data: ByteArray): KeyPacketResults = try {
        val keyPacketResult = extractor.extractKeyPacket(data)
        val dataPacketResult = extractor.extractDataPacket(keyPacketResult.remainder)
        if (dataPacketResult.remainder.isNotEmpty()) {
            throw CryptographicException("Decryption failed. Raw message data excess error")
        } else {
            KeyPacketResults(
                keyPacketResult = keyPacketResult,
                dataPacketResult = dataPacketResult
            )
        }
    } catch (exception: BufferUnderflowException) {
        throw CryptographicException("Decryption failed. Could not extract packet data", exception)
    } finally {
        // The caller's input array is passed to `clear` whether extraction succeeds or fails.
        data.clear()
    }

    private fun decryptAESKey(keyPacket: ByteArray, privateKey: PrivateKey): AESKeySpec {
        val decryptedKey = try {
            rsaCipher.decrypt(cipherText = keyPacket, privateKey = privateKey)
        } catch (exception: CryptographicException) {
            // Only the cause of the RSA failure is passed on, not the wrapping exception itself.
            throw CryptographicException("Decryption failed. Could not decrypt symmetric key", exception.cause)
        } finally {
            keyPacket.clear()
        }
        // The CBC IV is taken from the first half of the decrypted key material
        val keyIV = decryptedKey.copyOfRange(0, decryptedKey.size / 2)
        // Key material of any size other than 32 bytes is rejected. For 32 bytes, the IV is bytes
        // 0 to 15, which gives the 16-byte length that this check also requires.
        if (decryptedKey.size == AES_KEY_LENGTH && keyIV.size == CBC_IV_LENGTH) {
            return AESKeySpec(
                key = decryptedKey,
                cbcIV = keyIV
            )
        } else {
            throw CryptographicException("Decryption failed. Invalid symmetric encryption parameters")
        }
    }

    private fun decryptDataPacket(dataPacket: ByteArray, aesSpec: AESKeySpec): ByteArray = try {
        dataPacket.decrypt(secretKey = SecretKey.fromKeyAndIv(key = aesSpec.key, iv = aesSpec.cbcIV))
    } catch (exception: CryptographicException) {
        throw CryptographicException("Decryption failed. Message decryption failure", exception.cause)
    } finally {
        // The key and IV arrays are cleared here, so `aesSpec` cannot be used once this method has
        // run.
        dataPacket.clear()
        aesSpec.key.clear()
        aesSpec.cbcIV.clear()
    }

    /**
     * Only `BufferUnderflowException` and `IndexOutOfBoundsException` are turned into
     * `CryptographicException`; any other exception from the remover passes through unchanged.
     */
    private fun removePadding(paddedMessage: ByteArray): ByteArray = try {
        paddingRemover.removePadding(paddedMessage)
    } catch (exception: BufferUnderflowException) {
        throw CryptographicException("Decryption failed. Padding specification is wrong", exception)
    } catch (exception: IndexOutOfBoundsException) {
        throw CryptographicException("Decryption failed. Padding index out of bounds.", exception)
    } finally {
        paddedMessage.clear()
    }

    @Throws(CryptographicException::class)
    fun decrypt(data: ByteArray, privateKey: PrivateKey): ByteArray {
        val results = extractPackets(data)

        val aesSpec = decryptAESKey(keyPacket = results.keyPacketResult.packet, privateKey = privateKey)
        val decryptedPaddedMessage = decryptDataPacket(dataPacket = results.dataPacketResult.packet, aesSpec = aesSpec)

        return removePadding(decryptedPaddedMessage)
    }

    data class AESKeySpec(
        val key: ByteArray,
        val cbcIV: ByteArray,
    ) {
        /**
         * Compares the array contents instead of the array references that a data class would
         * otherwise compare, and `hashCode` matches by hashing the contents too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AESKeySpec

            if (!key.contentEquals(other.key)) return false
            if (!cbcIV.contentEquals(other.cbcIV)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.contentHashCode()
            result = 31 * result + cbcIV.contentHashCode()
            return result
        }
    }
}
