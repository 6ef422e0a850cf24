/*
 * Fetches the current version for this build's channel on the IO dispatcher and returns true only
 * when that version is mandatory and the installed version is lower than it. Any exception from
 * mapping, the request or the response is logged and yields false, so a failed check never forces
 * an update.
 */
package com.meldalio.logbook.feature.forceupdate

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.isLowerThan
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.withContext

/**
 * Checks if the local app version is lower than the mandatory required version
 * using the version http api.
 */
class IsGlobalForceUpdateRequiredUseCase internal constructor(
    private val buildConfig: AppBuildConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val versionHttpService: VersionHttpService
) {

    /**
     * Switching to the IO dispatcher keeps the network call off the caller's thread.
     */
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        runCatching {
            val type = buildConfig.buildType.asVersionType()
            val response: CurrentVersionResponse = versionHttpService.getCurrentVersion(type)
            response.currentVersion
        }.fold(
            onSuccess = { version ->
                version.mandatory && buildConfig.version.isLowerThan(
                    version.version
                )
            },
            onFailure = { throwable ->
                Log.e("VersionCheck", "Retrieve current version failed", throwable)
                false
            }
        )
    }

    /**
     * The when must cover every BuildType, so adding a build type needs a matching request type
     * here.
     */
    private fun BuildType.asVersionType() = when (this) {
        BuildType.RELEASE -> CurrentVersionRequestType.Release
        BuildType.ALPHA -> CurrentVersionRequestType.Alpha
        BuildType.DEBUG -> CurrentVersionRequestType.Dev
    }

}
