/*
 * Keeps registered storage writers in insertion order and clears each of them in turn when asked.
 */
package com.meldalio.cgm.common.storage

class DefaultSecureStorageWriterManager : SecureStorageWriterManager {

    private val writers: MutableList<SecureStorageWriter> = mutableListOf()

    /**
     * Returns itself so calls can chain, and keeps duplicate registrations.
     */
    override fun add(writer: SecureStorageWriter): SecureStorageWriterManager = also {
        writers.add(writer)
    }

    override fun clearStorage() {
        writers.forEach { it.clearStorage() }
    }
}
