/*
 * Delegates every SecureStorage call to the storage that the repository fetches or creates for the
 * fixed UUID below.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository

import java.util.UUID

class AccuChekAccountOIDCTokenSecureStorage(
    secureStorageRepository: SecureStorageRepository
) : SecureStorage by secureStorageRepository.getOrCreate(uuid) {

    companion object {
        internal val uuid: UUID = UUID.fromString("8dfb37fb-ae43-4907-8d5e-f7a277698d54")
    }
}
