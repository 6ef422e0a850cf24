/*
 * Secure storage area whose SecureStorage calls all go to the store the repository gives for one
 * constant UUID.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID

class RemotePatientMonitoringSecureStorage(
    secureStorageRepository: SecureStorageRepository
) : SecureStorage by secureStorageRepository.getOrCreate(uuid) {
    companion object {
        private val uuid = UUID.fromString("b04d67eb-7b17-43c2-b67a-7764c4cef341")
    }
}
