package com.meldalio.bluecandy.service.acs.crypto.store

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException

/**
 * In-memory implementation of [AlsPropertyStore].
 *
 * This implementation stores data in memory and does NOT encrypt anything.
 * The "encrypted" methods add/remove the ENCRYPTED: prefix instead, so that
 * use of the encrypted storage APIs can be checked.
 */
class InMemoryAlsPropertyStore : AlsPropertyStore {
    private val store = mutableMapOf<String, UByteArray>()

    override fun exists(filename: String) = store.containsKey(filename)

    override fun read(filename: String) =
        store[filename] ?: throw AlsPropertyNotFoundException(filename)

    override fun write(filename: String, data: UByteArray) {
        // Stores a copy, so later changes to the caller's array do not alter the stored value.
        store[filename] = data.copyOf()
    }

    override fun readEncrypted(filename: String): UByteArray {
        val data = store[filename] ?: throw AlsPropertyNotFoundException(filename)
        // The size is checked first so that sliceArray cannot run past the end. Data stored with
        // plain write lacks the prefix and is rejected here.
        if (data.size < ENCRYPTED_PREFIX.size ||
            !data.sliceArray(0 until ENCRYPTED_PREFIX.size).contentEquals(ENCRYPTED_PREFIX)
        ) {
            throw AcsCryptoException("Data for $filename is not \"encrypted\" (missing expected prefix)")
        }
        return data.sliceArray(ENCRYPTED_PREFIX.size until data.size)
    }

    override fun writeEncrypted(filename: String, data: UByteArray) {
        // `+` builds a new array, so the stored value does not share the caller's array.
        store[filename] = ENCRYPTED_PREFIX + data
    }

    override fun delete(filename: String) {
        // Deleting a name that is not present throws instead of doing nothing.
        store.remove(filename) ?: throw AlsPropertyNotFoundException(filename)
    }

    private companion object {
        val ENCRYPTED_PREFIX = "ENCRYPTED:".encodeToByteArray().asUByteArray()
    }
}
