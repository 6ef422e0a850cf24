/*
 * Implements CCM. authenticate chains a CBC-MAC over a flag-and-length block, length-prefixed
 * additional data and the plaintext. encrypt XORs the message with counter-mode keystream starting
 * at counter 1 and appends the tag masked by the counter-0 block. Decryption reuses encrypt, since
 * the same XOR inverts it, then recomputes and compares the MAC.
 */
package com.meldalio.crypto.ccm

import com.meldalio.binarydata.safeToUInt16
import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.crypto.AuthenticatingMode
import com.meldalio.crypto.BlockCipher

/**
 * Counter with CBC-MAC (CCM) with a 2 byte length field, a 13 byte nonce and an 8 byte MAC.
 */
internal class CounterWithCbcMac(
    private val cipher: BlockCipher
) : AuthenticatingMode {
    /**
     * Counter blocks and MAC chaining both assume 16-byte blocks.
     */
    init {
        require(cipher.blockSize == BLOCK_SIZE) {
            "Cipher block size != $BLOCK_SIZE: ${cipher.blockSize}"
        }
    }

    override fun authenticateAndEncrypt(nonce: UByteArray, additionalAuthenticatedData: UByteArray, message: UByteArray): UByteArray {
        verifyNonceSize(nonce)
        verifyAdditionalAuthenticatedDataSize(additionalAuthenticatedData)

        // 65535 is the largest length the 2-byte length field can hold.
        require(message.size <= MAX_L_M) { "Illegal message size: ${message.size}" }

        return encrypt(
            nonce = nonce,
            message = message,
            authenticationTag = authenticate(nonce, additionalAuthenticatedData, message)
        )
    }

    @Throws(MacVerificationFailedException::class)
    override fun decryptAndVerify(nonce: UByteArray, additionalAuthenticatedData: UByteArray, messageAndMac: UByteArray): UByteArray {
        verifyNonceSize(nonce)
        verifyAdditionalAuthenticatedDataSize(additionalAuthenticatedData)

        // Input needs at least the 8-byte tag; exactly 8 bytes means an empty message.
        require((messageAndMac.size in MAC_LENGTH..(MAX_L_M + MAC_LENGTH))) { "Illegal messageAndMac size: ${messageAndMac.size}" }


        // Passing the received tag as authenticationTag makes encrypt invert both parts: the body
        // becomes plaintext, and the last 8 bytes become c0 xor maskedTag, which is the original
        // tag.
        val decrypted = encrypt(
            nonce,
            messageAndMac.copyOfRange(0, messageAndMac.size - MAC_LENGTH),
            messageAndMac.copyOfRange(messageAndMac.size - MAC_LENGTH, messageAndMac.size)
        )

        val decryptedMessage = decrypted.copyOfRange(0, decrypted.size - MAC_LENGTH)
        val decryptedMac = decrypted.copyOfRange(decrypted.size - MAC_LENGTH, decrypted.size)
        val recalculatedMac = authenticate(nonce, additionalAuthenticatedData, decryptedMessage)

        // A mismatch means the nonce, additional data, ciphertext or tag changed since encryption.
        if (decryptedMac contentEquals recalculatedMac) return decryptedMessage
        else throw MacVerificationFailedException("decryptedMac != recalculatedMac")
    }

    override val macLength: Int
        get() = MAC_LENGTH

    private fun verifyNonceSize(nonce: UByteArray) {
        require(nonce.size == NONCE_LENGTH) { "Illegal nonce size: ${nonce.size}" }
    }

    private fun verifyAdditionalAuthenticatedDataSize(additionalAuthenticatedData: UByteArray) {
        require(additionalAuthenticatedData.size <= MAX_L_A) { "Illegal additionalAuthenticatedData size ${additionalAuthenticatedData.size}" }
    }

    private fun encrypt(
        nonce: UByteArray,
        message: UByteArray,
        authenticationTag: UByteArray
    ): UByteArray {
        val encrypted = UByteArray(message.size + MAC_LENGTH)

        // Flags of the counter blocks: L - 1
        val a1 = ubyteArrayOf((LENGTH_FIELD_SIZE - 1).toUByte()) + nonce + ubyteArrayOf(
            0x00u, // i = 0
            0x00u
        )

        // a1 is counter block A0, made of flag 1, the nonce and counter 0. Its encryption c0 masks
        // the tag, and s0 is reused with counters from 1.
        val s0 = a1.copyOf()
        val c0 = cipher.encryptBlock(a1)

        var messageIndex = 0
        var i = 1
        while (messageIndex < message.size) {
            // The counter is written big-endian, so i = 258 writes 0x01 then 0x02.
            s0[s0.size - 2] = i.toUShort().ubyte1
            s0[s0.size - 1] = i.toUShort().ubyte0

            val s = cipher.encryptBlock(s0)

            var j = 0
            // The last block may be partial; a 20-byte message uses 16 keystream bytes, then 4,
            // and the rest of that block is discarded.
            while (j < BLOCK_SIZE && messageIndex < message.size) {
                encrypted[messageIndex] = (message[messageIndex] xor s[j])

                messageIndex++
                j++
            }

            i++
        }

        for (j in 0 until MAC_LENGTH) {
            encrypted[message.size + j] = c0[j] xor authenticationTag[j]
        }

        return encrypted
    }

    private fun authenticate(nonce: UByteArray, additionalAuthenticatedData: UByteArray, message: UByteArray): UByteArray {
        val messageLength = message.size.safeToUInt16()
        // Flags: Adata bit, (M - 2) / 2 and L - 1
        val b0 = ubyteArrayOf(
            if (additionalAuthenticatedData.isEmpty()) 0x19u else 0x59u
        ) + nonce + ubyteArrayOf(messageLength.ubyte1, messageLength.ubyte0)
        // Flag 0x19 is (8 - 2) / 2 = 3 placed in bits 3-5 (0x18) plus L - 1 = 1. 0x59 also sets
        // 0x40 to mark additional data.
        var intermediateMac = cipher.encryptBlock(b0)

        // Additional data gets a 16-bit big-endian length prefix and is zero-padded to a block
        // boundary before the message is chained.
        if (!additionalAuthenticatedData.isEmpty()) {
            val additionalAuthenticatedDataLength = additionalAuthenticatedData.size.safeToUInt16()
            intermediateMac =
                authenticateArray(
                    intermediateMac,
                    ubyteArrayOf(additionalAuthenticatedDataLength.ubyte1, additionalAuthenticatedDataLength.ubyte0) + additionalAuthenticatedData
                )
        }

        return authenticateArray(
            intermediateMac,
            message
        ).copyOfRange(0, MAC_LENGTH)
    }

    /**
     * Each 16-byte chunk is XORed into the running block and encrypted, with the last chunk
     * zero-padded. Empty data returns the copy of previousBlock unchanged.
     */
    private fun authenticateArray(previousBlock: UByteArray, data: UByteArray): UByteArray {
        var intermediateBlock = previousBlock.copyOf()

        var i = 0
        while (i < data.size) {
            for (j in 0 until BLOCK_SIZE) {
                intermediateBlock[j] = intermediateBlock[j] xor (if (i < data.size) data[i++] else 0x00u)
            }
            intermediateBlock = cipher.encryptBlock(intermediateBlock)
        }
        return intermediateBlock
    }

    companion object {
        private const val BLOCK_SIZE = 16
        private const val LENGTH_FIELD_SIZE = 2
        private const val NONCE_LENGTH = 15 - LENGTH_FIELD_SIZE
        private const val MAC_LENGTH = 8
        /**
         * 65536 - 256 - 1 = 65279 bytes.
         */
        private const val MAX_L_A = (1 shl 16) - (1 shl 8) - 1
        private const val MAX_L_M = (1 shl 16) - 1
    }
}
