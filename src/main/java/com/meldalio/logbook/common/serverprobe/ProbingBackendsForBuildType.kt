/*
 * Maps each build type to the list of backends to probe for a user; the when has no else branch,
 * so adding a BuildType value breaks compilation until it gets a list.
 */
package com.meldalio.logbook.common.serverprobe

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.Backend

/**
 * Returning a list of servers to probe for a user depending on the build type.
 */
internal fun BuildType.getProbingBackends(): List<Backend> {
    return when (this) {
        BuildType.DEBUG -> listOf(
            Backend.EU_QA,
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
            Backend.EU_STUDY_PRODUCTION
        )
        // Alpha probes the debug list minus EU_PRODUCTION and US_PRODUCTION, still keeping
        // EU_STUDY_PRODUCTION.
        BuildType.ALPHA -> listOf(
            Backend.EU_QA,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
            Backend.EU_STUDY_PRODUCTION
        )
        // Release probes only the three production backends.
        BuildType.RELEASE -> listOf(
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
            Backend.EU_STUDY_PRODUCTION
        )
    }
}
