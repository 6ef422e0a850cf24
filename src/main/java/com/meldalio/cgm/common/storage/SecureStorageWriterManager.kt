/*
 * Contract for a registry of writers that can all be cleared together.
 */
package com.meldalio.cgm.common.storage

interface SecureStorageWriterManager {

    fun add(writer: SecureStorageWriter): SecureStorageWriterManager
    fun clearStorage()
}
