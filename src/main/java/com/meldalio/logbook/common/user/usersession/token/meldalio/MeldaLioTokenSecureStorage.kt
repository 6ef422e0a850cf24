/*
 * Delegates every SecureStorage call to the store that the repository's getOrCreate returns for
 * one constant UUID, so each instance asks for the same store.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID

class MeldaLioTokenSecureStorage(
    secureStorageRepository: SecureStorageRepository
) : SecureStorage by secureStorageRepository.getOrCreate(uuid) {

    companion object {
        internal val uuid: UUID = UUID.fromString("e9751e4c-2f0b-46ec-84fa-ab5bcd2e3c96")
    }
}
