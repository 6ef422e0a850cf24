/*
 * Decides which backends each build type may offer, so release builds expose only production.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.Backend

/**
 * The when covers every build type, so a new type needs its own branch here.
 */
internal val BuildType.availableBackends
    get() = when (this) {
        // Debug offers all six backends, the alpha and release lists combined.
        BuildType.DEBUG -> listOf(
            Backend.EU_QA,
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
        )

        // Alpha leaves out both production backends.
        BuildType.ALPHA -> listOf(
            Backend.EU_QA,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
        )

        BuildType.RELEASE -> listOf(
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
        )
    }
