package com.meldalio.logbook.common.network.factory

import com.meldalio.buildconfig.BuildType

/**
 * The backends that can be selected in each build type.
 */
val BuildType.availableBackends: List<Backend>
    get() = when (this) {
        // The when has no else branch, so every BuildType must be listed and a new build type
        // needs its own list here.
        BuildType.DEBUG -> listOf(
            // Debug build type can use every backend
            Backend.EU_QA,
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
            Backend.EU_STUDY_PRODUCTION,
        )
        BuildType.ALPHA -> listOf(
            Backend.EU_QA,
            Backend.US_DEMO,
            Backend.US_TEST,
            Backend.US_DEV,
            Backend.EU_STUDY_PRODUCTION,
        )
        // Release builds offer only the two production backends; alpha has neither of them but
        // keeps EU_STUDY_PRODUCTION.
        BuildType.RELEASE -> listOf(
            Backend.EU_PRODUCTION,
            Backend.US_PRODUCTION,
        )
    }
