package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.SecurityProviderInitializer
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class AlsDataExchange internal constructor(
    private val store: AlsDataExchangeStore,
    private val alsHandshakeId: AlsHandshakeId,
    initialNonceState: AlsDataExchangeNonceState,
    private val keyManager: AlsDataExchangeKeyMemoryManager,
    private val journal: AlsProtectedMessageJournal = AlsProtectedMessageJournal(),
) {

    companion object {
        const val AES_GCM_NOPADDING = "AES/GCM/NoPadding"
        /**
         * 64 bits = 8 bytes. The wire slices in decrypt and describeSecureData hard-code bytes
         * 8..15 for the tag, so changing this means changing them too.
         */
        internal const val TAG_SIZE_BITS = 64
        internal const val TAG_SIZE_BYTES = TAG_SIZE_BITS / 8

        /**
         * Log tag used when an incoming remote invocation value *skips ahead* (`newValue > remote + 1`)
         * but is still accepted.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        internal const val FORWARD_JUMP_TAG = "AlsForwardJump"

        /**
         * Log tag used when the replay guard *rejects* an incoming remote invocation value.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        internal const val REPLAY_GUARD_TAG = "AlsReplayGuard"
    }

    /**
     * Guards both counters. Encrypt's update and the whole of decrypt hold it, so a nonce state is
     * read, used and committed as one step.
     */
    private val nonceStateLock = Lock()
    private var nonceState = initialNonceState

    init {
        // Runs before any cipher is created by this instance.
        SecurityProviderInitializer.initialize()
    }

    /**
     * Logs a warning when an accepted remote invocation value is not the one directly following
     * the previous remote invocation value.
     */
    private fun reportForwardJumpIfAny(
        previousRemoteInvocationValue: ULong,
        newInvocationValue: ULong,
        descriptor: AlsProtectedMessageDescriptor,
    ) {
        val expected = previousRemoteInvocationValue + 1u
        if (newInvocationValue == expected) return

        Log.w(
            FORWARD_JUMP_TAG,
            "Accepted a remote invocation value that skipped ${newInvocationValue - expected} value(s): " +
                "expected $expected, got $newInvocationValue. The message was NOT rejected. " +
                "On a fresh session (last known value 0) this means the peer carried a counter over " +
                "from an earlier pairing (ACGM-1477). $descriptor",
        )
    }

    /**
     * Logs the session journal and reports a replay-guard rejection as a non-fatal crash, together
     * with the journal entry carrying the same invocation value, if any.
     */
    private fun reportReplayGuardFailure(
        failing: AlsProtectedMessageDescriptor,
        cause: AcsCryptoException,
    ) {
        val offending = journal.findByInvocationValue(failing.invocationValue)
        Log.e(REPLAY_GUARD_TAG, "session journal: ${journal.snapshot()}")
        Log.logNonFatalCrash(cause, buildReplayGuardFailureMessage(failing, offending))
    }

    /**
     * Computes the new nonce state, persists it to the store and assigns it in memory, all under the
     * nonce state lock.
     */
    private fun updateNonceState(
        update: (AlsDataExchangeNonceState) -> AlsDataExchangeNonceState,
    ): AlsDataExchangeNonceState = synchronized(nonceStateLock) {
        // The store is written before the in-memory value, so if the store throws, the in-memory
        // state stays as it was.
        val updatedNonceState = update(nonceState)
        store.updateNonceState(alsHandshakeId, updatedNonceState)
        nonceState = updatedNonceState
        updatedNonceState
    }

    /**
     * Decrypts secure data received from the accessory.
     *
     * @param secureDataReceived The secure data received from the accessory in little-endian byte order.
     *
     * @return The decrypted data in big-endian byte order.
     *
     * @throws AcsCryptoException if decryption fails.
     */
    fun decrypt(secureDataReceived: UByteArray): UByteArray =
        decrypt(secureDataReceived, source = AcsDataOutSource.UNKNOWN, arrivalSequenceNumber = -1)

    /**
     * Decrypts [secureDataReceived], passing its [source] on to the session journal.
     */
    fun decrypt(
        secureDataReceived: UByteArray,
        source: AcsDataOutSource,
    ): UByteArray = decrypt(secureDataReceived, source = source, arrivalSequenceNumber = -1)

    /**
     * Decrypts [secureDataReceived], passing its [source] and [arrivalSequenceNumber] (-1 when
     * unknown) on to the session journal.
     */
    fun decrypt(
        secureDataReceived: UByteArray,
        source: AcsDataOutSource = AcsDataOutSource.UNKNOWN,
        arrivalSequenceNumber: Long = -1L,
    ): UByteArray {
        // Wire layout: bytes 0-7 invocation value (little-endian), 8-15 tag, 16 onward ciphertext.
        // Input shorter than 16 bytes fails on these slices before the replay guard runs.
        val key = keyManager.getKey()
        val invocationValueBytes = secureDataReceived.sliceArray(0..<8)
        val authenticationTagBytes = secureDataReceived.sliceArray(8..<16)
        val cipherBytes = secureDataReceived.sliceArray(16..<secureDataReceived.size)
        val remoteInvocationValue = AlsNonceInvocationValue.fromLittleEndianBytes(invocationValueBytes.asByteArray())

        // Described before the replay guard check so that a rejection can be reported with it.
        val descriptor = describeSecureData(secureDataReceived, source, arrivalSequenceNumber)
        // Check, decrypt and commit all run under one lock, so two messages cannot both pass the
        // guard against the same state.
        return synchronized(nonceStateLock) {
            val preDecryptMessageNonceState = this.nonceState

            val newNonceState = try {
                // Clear replay guard before decryption
                preDecryptMessageNonceState.checkAndUpdateRemoteInvocationValue(remoteInvocationValue)
            } catch (e: AcsCryptoException) {
                // The rejection is reported and rethrown with the nonce state unchanged.
                reportReplayGuardFailure(descriptor, e)
                throw e
            }
            val remoteNonce =
                AlsNonce(
                    fixed = newNonceState.remoteNonceFixed,
                    invocation = newNonceState.remoteInvocationValue,
                )

            // The cipher expects the ciphertext followed by the authentication tag.
            // The nonce state is only committed once the message has been authenticated.
            val payload =
                aesDecrypt(
                    key = key,
                    iv = remoteNonce.toBigEndianBytes(),
                    ciphertextAndTag = cipherBytes + authenticationTagBytes,
                )

            // Runs only after authentication, so a forged invocation value never produces a
            // forward-jump warning.
            reportForwardJumpIfAny(
                previousRemoteInvocationValue = preDecryptMessageNonceState.remoteInvocationValue.value,
                newInvocationValue = remoteInvocationValue.value,
                descriptor = descriptor,
            )
            journal.record(descriptor)
            // Persisted before the in-memory assignment. If the store throws, no payload is
            // returned and memory keeps the old state, but the journal entry has already been
            // recorded.
            store.updateNonceState(
                alsHandshakeId = alsHandshakeId,
                nonceState = newNonceState,
            )
            this.nonceState = newNonceState
            payload
        }
    }

    /** Builds a journal descriptor for [secureData] without recording it in the journal. */
    fun describeSecureData(
        secureData: UByteArray,
    ): AlsProtectedMessageDescriptor =
        describeSecureData(secureData, source = AcsDataOutSource.UNKNOWN, arrivalSequenceNumber = -1)

    fun describeSecureData(
        secureData: UByteArray,
        source: AcsDataOutSource,
    ): AlsProtectedMessageDescriptor =
        describeSecureData(secureData, source = source, arrivalSequenceNumber = -1)

    /**
     * Only builds a descriptor; the journal records it only in decrypt, after authentication.
     */
    fun describeSecureData(
        secureData: UByteArray,
        source: AcsDataOutSource = AcsDataOutSource.UNKNOWN,
        arrivalSequenceNumber: Long = -1L,
    ): AlsProtectedMessageDescriptor {
        val invocationValue = AlsNonceInvocationValue.fromLittleEndianBytes(secureData.sliceArray(0..<8).asByteArray())
        val aEncryptedData = secureData.sliceArray(16..<secureData.size)
        return journal.describe(
            invocationValue = invocationValue,
            source = source,
            aEncryptedData = aEncryptedData,
            arrivalSequenceNumber = arrivalSequenceNumber,
        )
    }

    /**
     * Encrypts data to send to the accessory.
     *
     * @param plaintextBigEndian The data to encrypt, must be in big-endian byte order.
     *
     * @return The encrypted data in little-endian byte order.
     */
    fun encrypt(
        plaintextBigEndian: UByteArray,
    ): UByteArray {
        val key = keyManager.getKey()
        // The counter is incremented and persisted before encrypting. If encryption then fails,
        // that value is skipped, never reused.
        val nonceState = updateNonceState { it.incrementLocalInvocationValue() }

        val localNonce =
            AlsNonce(
                fixed = nonceState.localNonceFixed,
                invocation = nonceState.localInvocationValue,
            )

        val aEncrypted =
            aesEncrypt(
                key = key,
                iv = localNonce.toBigEndianBytes(),
                plaintext = plaintextBigEndian,
            )
        // The trailing TAG_SIZE_BYTES bytes of the cipher output are the authentication tag; the wire
        // format puts the tag before the ciphertext.
        val tagData = aEncrypted.sliceArray((aEncrypted.size - TAG_SIZE_BYTES).coerceAtLeast(0)..<aEncrypted.size)
        // coerceAtLeast(0) keeps the slices valid for outputs shorter than the tag. Example: a
        // 5-byte plaintext gives 13 bytes of cipher output, with the tag at 5..12 and the payload
        // at 0..4. The result is 8 + 8 + 5 = 21 bytes.
        val payloadData = aEncrypted.sliceArray(0..<(aEncrypted.size - TAG_SIZE_BYTES).coerceAtLeast(0))
        return localNonce.invocation.toLittleEndianBytes() + tagData + payloadData
    }
}

/**
 * Decrypts a message using AES in GCM mode.
 *
 * No padding is used, the authentication tag is 64 bits long and no additional authenticated data (AAD) is used.
 *
 * @param key The AES key
 * @param iv The initialization vector (nonce) for the decryption
 * @param ciphertextAndTag The ciphertext and tag to decrypt
 */
internal fun aesDecrypt(
    key: AlsDataExchangeKey,
    iv: UByteArray,
    ciphertextAndTag: UByteArray,
): UByteArray {
    // A new Cipher is created per call, so concurrent calls share no cipher state.
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // The tag length is 64 bits (8 bytes), and both sides must use it or every tag check fails.
    // The last 8 bytes of ciphertextAndTag are the tag, so 20 input bytes yield 12 plaintext
    // bytes.
    val gcmSpec = GCMParameterSpec(AlsDataExchange.TAG_SIZE_BITS, iv.asByteArray())
    // Only a tag mismatch is wrapped. Other failures, such as an invalid key or IV, propagate
    // unchanged.
    try {
        cipher.init(Cipher.DECRYPT_MODE, key, gcmSpec)
        // doFinal checks the tag before returning any plaintext.
        return cipher.doFinal(ciphertextAndTag.asByteArray()).asUByteArray()
    } catch (e: AEADBadTagException) {
        // Rethrow with a descriptive message.
        throw AcsCryptoException("Decryption failed due to authentication tag mismatch.", e)
    }
}

/**
 * Encrypts a message using AES in GCM mode.
 *
 * No padding is used, the authentication tag is 64 bits long and no additional authenticated data (AAD) is used.
 *
 * @param key The AES key
 * @param iv The initialization vector (nonce) for the encryption
 * @param plaintext The plaintext to encrypt
 */
internal fun aesEncrypt(
    key: AlsDataExchangeKey,
    iv: UByteArray,
    plaintext: UByteArray,
): UByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(AlsDataExchange.TAG_SIZE_BITS, iv.asByteArray()))
    // The result is the ciphertext followed by the 8-byte tag, so 12 plaintext bytes give 20
    // output bytes.
    return cipher.doFinal(plaintext.asByteArray()).asUByteArray()
}

/**
 * Composes the failure message for a protected message rejected by the replay guard. Comparing the
 * ciphertext hashes tells whether one message was delivered twice, as opposed to two distinct
 * messages having been encrypted under one nonce.
 */
internal fun buildReplayGuardFailureMessage(
    failing: AlsProtectedMessageDescriptor,
    previouslyAccepted: AlsProtectedMessageDescriptor?,
): String {
    return buildString {
        append("ALS replay guard rejected a protected ACS Data Out message. ")
        append("failing[$failing]. ")
        // Without a retained descriptor, no hash comparison is possible.
        if (previouslyAccepted == null) {
            append(
                "previouslyAccepted[none retained for invocation value " +
                    "${failing.invocationValue.toString(radix = 10)}]. " +
                    "Without a retained counterpart the two hypotheses cannot be separated here; " +
                    "fall back to the AcsDataOut breadcrumbs.",
            )
        } else if (previouslyAccepted.ciphertextHash == failing.ciphertextHash) {
            append(
                "previouslyAccepted[$previouslyAccepted]. " +
                    "Ciphertext hashes are IDENTICAL, so one and the same message was delivered " +
                    "twice. This supports the client-side duplicate delivery hypothesis: the " +
                    "merged ACS Data Out Notify/Indicate stream mirrored a single response " +
                    "onto both handles.",
            )
        } else {
            append(
                "previouslyAccepted[$previouslyAccepted]. " +
                    "Ciphertext hashes DIFFER, so two distinct plaintexts were encrypted under " +
                    "the same key and nonce. This supports the firmware-side ALS nonce reuse " +
                    "hypothesis (ACGM-1477).",
            )
        }
    }
}
