/*
 * Describes the running build: application id, version, build type and build time.
 */
package com.meldalio.buildconfig

import java.time.Instant

data class AppBuildConfig(
    val applicationId: String,
    val version: Version,
    val buildType: BuildType,
    val timestamp: Instant,
) {
    companion object {
        /**
         * Placeholder with an empty id, version code 0, DEBUG and the epoch. Each access creates a
         * new instance, equal by value.
         */
        val EMPTY: AppBuildConfig
            get() = AppBuildConfig(
                applicationId = "",
                version = Version("", 0),
                buildType = BuildType.DEBUG,
                timestamp = Instant.EPOCH,
            )
    }
}
