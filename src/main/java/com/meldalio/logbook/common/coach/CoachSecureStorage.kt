/*
 * Exposes a SecureStorage for coaching data by forwarding every SecureStorage call to the
 * repository entry fetched or created for the companion's fixed UUID.
 */
package com.meldalio.logbook.common.coach

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID

class CoachSecureStorage(secureStorageRepository: SecureStorageRepository) :
    SecureStorage by secureStorageRepository.getOrCreate(uuid) {
    companion object {
        internal val uuid: UUID = UUID.fromString("c3c0bb4c-97b6-49f1-8725-e307d8b53392")
    }
}
