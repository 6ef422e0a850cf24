/*
 * Acts as a SecureStorage by handing every interface call to the storage that the repository
 * returns for one fixed UUID. As a result, each instance asks for storage under the same id.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes

import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.SecureStorageRepository
import java.util.UUID
import javax.inject.Inject

class RocheDiabetesTokenSecureStorage @Inject constructor(
    secureStorageRepository: SecureStorageRepository,
) : SecureStorage by secureStorageRepository.getOrCreate(uuid) {

    companion object {
        // don't change this or the storage will become invalid
        internal val uuid: UUID = UUID.fromString("8dfb37fb-ae43-4907-8d5e-f7a277698d54")
    }
}
