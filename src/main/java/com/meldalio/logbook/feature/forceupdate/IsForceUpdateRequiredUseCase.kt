/*
 * Fetches the current version for this build's channel on the IO dispatcher and answers whether
 * the app must update. An update is required only when that version is marked mandatory and the
 * installed version isLowerThan it. Any exception from the request is logged and answered with
 * false.
 */
package com.meldalio.logbook.feature.forceupdate

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appversion.isLowerThan
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.withContext

class IsForceUpdateRequiredUseCase @Inject constructor(
    private val buildConfig: AppBuildConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val versionHttpService: VersionHttpService
) {

    suspend operator fun invoke(): Boolean = withContext(dispatcherProvider.io) {
        runCatching {
            // For example, a non-mandatory result gives false even when the installed version is
            // older.
            versionHttpService.getCurrentVersion(buildConfig.buildType.asVersionType()).currentVersion
        }.fold(
            onSuccess = { version -> version.mandatory && buildConfig.version.isLowerThan(version.version) },
            onFailure = { throwable ->
                Log.e("VersionCheck", "Retrieve current version failed", throwable)
                return@withContext false
            }
        )
    }

    /**
     * This when has no else branch, so it covers every BuildType; DEBUG builds ask for the Dev
     * channel.
     */
    private fun BuildType.asVersionType(): CurrentVersionRequestType = when (this) {
        BuildType.RELEASE -> CurrentVersionRequestType.Release
        BuildType.ALPHA -> CurrentVersionRequestType.Alpha
        BuildType.DEBUG -> CurrentVersionRequestType.Dev
    }
}
