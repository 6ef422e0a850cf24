package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.lock.Lock
import java.security.MessageDigest

const val UNKNOWN_ARRIVAL_SEQUENCE_NUMBER = -1L

private const val HASH_ALGORITHM = "SHA-256"
/**
 * Four digest bytes become eight lowercase hex characters, because each byte is zero-padded to two
 * digits.
 */
private const val HASH_PREFIX_BYTES = 4

// Hex string of the first HASH_PREFIX_BYTES bytes of the SHA-256 digest
internal fun UByteArray.truncatedSha256(): String {
    // A fresh MessageDigest is created on every call, so no digest state is shared between calls.
    val digest = MessageDigest.getInstance(HASH_ALGORITHM).digest(asByteArray())
    return digest
        .take(HASH_PREFIX_BYTES)
        .joinToString(separator = "") { "%02x".format(it) }
}

/**
 * Keeps the descriptors of the most recently accepted protected messages of one session, so that a
 * replay guard rejection can be reported together with the message that carried the same invocation
 * value before.
 */
class AlsProtectedMessageJournal(
    private val capacity: Int = DEFAULT_CAPACITY,
) {
    private val lock = Lock()
    private val entries = ArrayDeque<AlsProtectedMessageDescriptor>()

    /** Builds a descriptor for a message without recording it. */
    fun describe(
        invocationValue: AlsNonceInvocationValue,
        source: AcsDataOutSource,
        aEncryptedData: UByteArray,
        arrivalSequenceNumber: Long = UNKNOWN_ARRIVAL_SEQUENCE_NUMBER,
    ): AlsProtectedMessageDescriptor =
        AlsProtectedMessageDescriptor(
            invocationValue = invocationValue.value,
            source = source,
            arrivalSequenceNumber = arrivalSequenceNumber,
            ciphertextLength = aEncryptedData.size,
            ciphertextHash = aEncryptedData.truncatedSha256(),
            timestampMillis = System.currentTimeMillis(),
        )

    /** Records an accepted message; the oldest entry is dropped once [capacity] is reached. */
    fun record(descriptor: AlsProtectedMessageDescriptor) {
        synchronized(lock) {
            if (entries.size >= capacity) entries.removeFirst()
            entries.addLast(descriptor)
        }
    }

    /** The most recently recorded descriptor carrying [invocationValue], if still retained. */
    fun findByInvocationValue(invocationValue: ULong): AlsProtectedMessageDescriptor? =
        synchronized(lock) { entries.lastOrNull { it.invocationValue == invocationValue } }

    /** The retained descriptors, oldest first. */
    fun snapshot(): List<AlsProtectedMessageDescriptor> = synchronized(lock) { entries.toList() }

    companion object {
        const val DEFAULT_CAPACITY = 32
    }
}
