/*
 * Asks a usage HTTP service whether the account runs on one device or several, and registers or
 * deactivates this installation's id with it. Each call wraps its request in runCatching, treats a
 * non-success status or any error body as an HttpException, and folds every failure into a
 * fallback: Unknown for the query, false for the two writes. Client details and the installation
 * id come from injected objects.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationId
import com.meldalio.logbook.common.multidevicedetection.network.AppUsageHttpService
import com.meldalio.logbook.common.multidevicedetection.network.AppUsageResponse
import com.meldalio.logbook.common.multidevicedetection.network.StoreClientDetailsRequest
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class ApplicationUsageService @Inject constructor(
    private val clientInfo: ClientInfo,
    private val applicationUsageHttpService: AppUsageHttpService,
    private val installationId: InstallationId
) {

    sealed class AccountUsageType {

        /**
         * Prints the object's simple class name, such as "MultiDevice", and falls back to the
         * default string when no name is available.
         */
        override fun toString(): String {
            return this::class.simpleName ?: super.toString()
        }

        object Unknown : AccountUsageType()
        object SingleDevice : AccountUsageType()
        object MultiDevice : AccountUsageType()
    }

    suspend fun getAccountUsageType(): AccountUsageType {

        return runCatching {
            val response = applicationUsageHttpService.getApplicationUsageMode()

            // A success status alone is not enough, because any error body also counts as failure,
            // and the exception thrown here becomes Unknown below.
            if (!response.isSuccessful || response.errorBody() != null) throw HttpException(response)

            // A missing body or a null usage mode reaches the nullable-receiver extension and maps
            // to Unknown.
            response.body()?.usageMode.toAccountType()
        }.getOrElse { _ ->
            AccountUsageType.Unknown
        }
    }

    suspend fun storeClientAppInstallationId(): Boolean {

        return runCatching {
            val storeClientDetailsRequest = StoreClientDetailsRequest(
                appPlatform = clientInfo.appPlatform,
                appPackageName = clientInfo.appPackageName,
                appVersion = clientInfo.appVersion,
                appVersionThreeGranularity = clientInfo.appVersionThreeGranularity,
                deviceIdentifier = clientInfo.deviceIdentifier,
                installationId = installationId.id
            )

            val response = applicationUsageHttpService.storeClientDetails(storeClientDetailsRequest)

            // The block's value is Unit, so map turns any call that completes without throwing
            // into true, and network errors yield false.
            if (!response.isSuccessful || response.errorBody() != null) throw HttpException(response)

        }.map { _ ->
            true
        }.getOrElse { _ ->
            false
        }
    }

    suspend fun deactivateClientAppInstallationId(): Boolean {

        return runCatching {
            val response = applicationUsageHttpService.deactivateInstallationId(installationId.id)

            if (!response.isSuccessful || response.errorBody() != null) throw HttpException(response)

        }.map { _ ->
            true
        }.getOrElse { _ ->
            false
        }
    }

    /**
     * Declared on a nullable type, so null and any mode other than the two listed both map to
     * Unknown.
     */
    private fun AppUsageResponse.UsageModeResponse.UsageMode?.toAccountType() = when (this) {
        AppUsageResponse.UsageModeResponse.UsageMode.SINGLE_DEVICE -> AccountUsageType.SingleDevice
        AppUsageResponse.UsageModeResponse.UsageMode.MULTI_DEVICE -> AccountUsageType.MultiDevice
        else -> AccountUsageType.Unknown
    }
}
