/*
 * Asks the account usage service to deactivate this installation's stored id and reports the
 * outcome as a boolean instead of throwing.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService
import retrofit2.HttpException

class DeactivateClientAppInstallationIdUseCase(
    private val accountUsageHttpService: AccountUsageHttpService,
    private val installationIdStore: InstallationIdStore,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            val installationId = installationIdStore.id
            val response = accountUsageHttpService.deactivateInstallationId(installationId)
            // A non-success HTTP status is turned into an exception, so it ends in the same false
            // result as a network or store failure.
            if (!response.isSuccessful) throw HttpException(response)
            true
        } catch (error: Throwable) {
            false
        }
    }
}
