package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex

/**
 * The SDK storage of the pens read, each with its dose log.
 */
interface NovoSdkPersistenceManager {
    // Load device Log Entries from SDK storage.
    suspend fun loadFromSdkStorage(): List<RalneNex>
    // Save device Log Entry to the SDK storage.
    suspend fun saveToSdkStorage(loadedMessage: RalneNex)
    // Delete device Log Entry from the SDK storage.
    suspend fun deleteFromSdkStorage(loadedMessage: RalneNex)
    // Delete SDK storage.
    suspend fun deleteSdkStorage()
}
