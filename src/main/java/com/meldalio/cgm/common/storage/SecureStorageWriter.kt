/*
 * Base for storage writers that register themselves with the given manager during construction.
 */
package com.meldalio.cgm.common.storage

abstract class SecureStorageWriter(storageWriterManager: SecureStorageWriterManager) {

    init {
        storageWriterManager.add(this)
    }

    abstract fun clearStorage()

}
