/*
 * Fetches the backend list for the current build type and keeps it in memory for later calls. The
 * build type is mapped to a request type, whose URL is passed to the HTTP service. A successful
 * result replaces the cache. A failure is logged and returned as a failed Result, and the cache is
 * left as it was.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.monitoring.log.Log

class GetAvailableBackendListUseCase(
    private val buildConfig: AppBuildConfig,
    private val backendListHttpService: BackendListHttpService,
) {

    /**
     * An empty list counts as "not fetched", so if the server returns an empty list, every call
     * fetches again.
     */
    private var backendList: List<Backend> = emptyList()

    /**
     * Each build type maps to one request type, for example DEBUG to Dev.
     */
    private fun BuildType.asVersionType(): BackendListRequestType =
        when (this) {
            BuildType.RELEASE -> BackendListRequestType.Release
            BuildType.ALPHA -> BackendListRequestType.Alpha
            BuildType.DEBUG -> BackendListRequestType.Dev
        }

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(forceRefresh: Boolean = false): Result<List<Backend>> {
        // cached list is reused unless a refresh is forced
        if (!forceRefresh && backendList.isNotEmpty()) {
            return Result.success(backendList)
        }

        // Exceptions from the mapping, the URL lookup or the HTTP call all end up in the returned
        // Result instead of being thrown.
        return runCatching {
            val type = buildConfig.buildType.asVersionType()
            backendListHttpService.getBackendList(
                url = BackendListHttpService.url(type),
            ).backends
        }.onSuccess {
            backendList = it
        }.onFailure {
            Log.d("GetBackendList", "GetBackendConfigurationUseCase failed", it)
        }
    }
}
