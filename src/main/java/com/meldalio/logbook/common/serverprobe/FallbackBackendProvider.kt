/*
 * Chooses a default backend from the build type and the ResourceProvider locale: release builds
 * pick US or EU production, and every other build type gets EU QA.
 */
package com.meldalio.logbook.common.serverprobe

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.getAvailableBackends
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import javax.inject.Inject

class FallbackBackendProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val buildType: BuildType
) {
    fun getFallbackBackend(): Backend {
        val fallbackBackend = when (buildType) {
            // Release builds fall back to US production for the US locale, otherwise to EU production
            BuildType.RELEASE -> {
                // Only an exact Locale.US (en_US) match picks US production, so en_CA or es_US
                // falls to EU production.
                if (resourceProvider.locale == Locale.US) Backend.US_PRODUCTION
                else Backend.EU_PRODUCTION
            }
            else -> Backend.EU_QA
        }
        // Throws IllegalStateException instead of returning a backend this build type does not
        // list as available.
        check(fallbackBackend in buildType.getAvailableBackends()) { "Fallback backend must be available in the current build type" }
        return fallbackBackend
    }
}
