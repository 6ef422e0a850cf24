/*
 * Decrypts a hybrid-encrypted message. The input holds an RSA-encrypted key packet followed by an
 * AES-encrypted data packet. The key packet is decrypted with the caller's private key to give the
 * AES key material, that material decrypts the data packet, and the padding wrapper is then
 * stripped from the plaintext. decrypt runs these steps in this fixed order, each helper feeding
 * the next. Each helper passes the arrays it consumed to clear in a finally block, on success and
 * on failure, and collaborator errors are rethrown as CryptographicException with a message naming
 * the failed step.
 */
package com.meldalio.rpc.key.crypto.hybrid

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.android.crypto.aes.AESCipher
import com.meldalio.android.crypto.rsa.RSACipher
import com.meldalio.rpc.api.utils.clear
import java.nio.BufferUnderflowException
import java.security.PrivateKey

class E2EEDecryptor(
    private val extractor: E2EEPacketExtractor,
    private val aesCipher: AESCipher,
    private val rsaCipher: RSACipher,
    private val paddingRemover: PaddingRemover
) {

    @Throws(CryptographicException::class)
    fun decrypt(data: ByteArray, privateKey: PrivateKey): ByteArray {
        // Tag mismatches from the extractor pass through unchanged; only buffer underflow and
        // trailing bytes are translated here.
        val (keyPacketResult, dataPacketResult) = extractPackets(data)
        val aesKeySpec = decryptAESKey(keyPacketResult.packet, privateKey)
        return removePadding(decryptDataPacket(dataPacketResult.packet, aesKeySpec))
    }

    @Throws(CryptographicException::class)
    private fun extractPackets(data: ByteArray): KeyPacketResults {
        return try {
            val keyPacketResult = extractor.extractKeyPacket(data)
            val dataPacketResult = extractor.extractDataPacket(keyPacketResult.remainder)

            // The data packet must end exactly at the end of the input, so any trailing bytes
            // reject the whole message.
            if (dataPacketResult.remainder.isNotEmpty()) {
                throw CryptographicException("Decryption failed. Raw message data excess error")
            }

            KeyPacketResults(keyPacketResult, dataPacketResult)
        } catch (exception: BufferUnderflowException) {
            // A declared length larger than the bytes left, or input too short for a header,
            // surfaces from ByteBuffer as BufferUnderflowException.
            throw CryptographicException("Decryption failed. Could not extract packet data", exception)
        } finally {
            // The caller's input array goes to clear even after a successful decrypt, so it should
            // not be reused afterwards.
            data.clear()
        }
    }

    @Throws(CryptographicException::class)
    private fun decryptAESKey(keyPacket: ByteArray, privateKey: PrivateKey): AESKeySpec {
        val symmetricKeyData = try {
            rsaCipher.decrypt(keyPacket, privateKey)
        } catch (exception: CryptographicException) {
            throw CryptographicException("Decryption failed. Could not decrypt symmetric key", exception.cause)
        } finally {
            keyPacket.clear()
        }
        // The decrypted data is the AES key; its first half is used as the CBC IV.
        val iv = symmetricKeyData.copyOfRange(0, symmetricKeyData.size / 2)
        // Only a 32-byte result passes: it yields a 16-byte IV taken from bytes 0 to 15, while a
        // 24-byte result, for example, is rejected.
        if (symmetricKeyData.size != AES_KEY_LENGTH || iv.size != CBC_IV_LENGTH) {
            throw CryptographicException("Decryption failed. Invalid symmetric encryption parameters")
        }
        // The full 32 bytes serve as the key, so the IV bytes are also the key's first half.
        return AESKeySpec(symmetricKeyData, iv)
    }

    @Throws(CryptographicException::class)
    private fun decryptDataPacket(dataPacket: ByteArray, aesSpec: AESKeySpec): ByteArray {
        return try {
            aesCipher.decrypt(dataPacket, aesSpec.key, aesSpec.cbcIV)
        } catch (exception: CryptographicException) {
            throw CryptographicException("Decryption failed. Message decryption failure", exception.cause)
        } finally {
            dataPacket.clear()
            // Key and IV are cleared here once the AES step ends, which makes each AESKeySpec
            // single-use.
            aesSpec.key.clear()
            aesSpec.cbcIV.clear()
        }
    }

    @Throws(CryptographicException::class)
    private fun removePadding(paddedMessage: ByteArray): ByteArray {
        return try {
            paddingRemover.removePadding(paddedMessage)
        } catch (exception: BufferUnderflowException) {
            // Raised when the plaintext is shorter than the 4-byte padding header.
            throw CryptographicException("Decryption failed. Padding specification is wrong", exception)
        } catch (exception: IndexOutOfBoundsException) {
            throw CryptographicException("Decryption failed. Padding index out of bounds.", exception)
        } finally {
            paddedMessage.clear()
        }
    }

    private data class KeyPacketResults(val keyPacketResult: ExtractionResult, val dataPacketResult: ExtractionResult)
    /**
     * equals and hashCode are overridden so that instances compare by array contents, not by array
     * references.
     */
    private data class AESKeySpec(val key: ByteArray, val cbcIV: ByteArray) {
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

    companion object {
        /**
         * A 32-byte key selects AES-256.
         */
        private const val AES_KEY_LENGTH = 32
        private const val CBC_IV_LENGTH = 16
    }
}
