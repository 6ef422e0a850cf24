package com.meldalio.logbook.feature.pen.ralnenex.sdk

import ralnenex.model.SdkMessage

/**
 * Storage of SdkMessage entries; the extension functions cast every loaded message to
 * DeviceLogEntry.
 */
interface NovoSdkPersistenceManager {
    // Load device Log Entries from SDK storage.
    suspend fun loadFromSdkStorage(): List<SdkMessage>
    // Save device Log Entry to the SDK storage.
    suspend fun saveToSdkStorage(loadedMessage: SdkMessage)
    // Delete device Log Entry from the SDK storage.
    suspend fun deleteFromSdkStorage(loadedMessage: SdkMessage)
    // Delete SDK storage.
    suspend fun deleteSdkStorage()
}
