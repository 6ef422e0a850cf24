/*
 * Chooses a fallback backend from build type and locale, then verifies it is offered for that
 * build type before returning it.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.feature.intro.getAvailableBackends
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import javax.inject.Inject

class ProvideFallbackBackendUseCase @Inject constructor(
    private val buildType: BuildType,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(): Backend {
        val backend = when (buildType) {
            BuildType.RELEASE -> when (resourceProvider.locale) {
                // Locale equality is exact, so es-US or en-GB land on EU production.
                Locale.US -> Backend.US_PRODUCTION
                else -> Backend.EU_PRODUCTION
            }
            else -> Backend.EU_QA
        }
        // Throws IllegalStateException if the choice is not offered for this build type.
        check(backend in getAvailableBackends(buildType)) {
            "Fallback backend must be available in the current build type"
        }
        return backend
    }
}
