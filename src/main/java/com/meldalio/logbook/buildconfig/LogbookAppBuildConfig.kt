/*
 * Assembles the build metadata passed to the dependency graph: app id, version name and code, the
 * generated build type, and a fixed build timestamp.
 */
package com.meldalio.logbook.buildconfig

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.buildconfig.Version
import com.meldalio.logbook.BuildConfig
import java.time.Instant

private val version = Version("3.162.0", 806431)
private val buildType: BuildType = BuildConfig.APP_BUILD_TYPE
private val timestamp = Instant.ofEpochMilli(1795009268000)

val logbookAppBuildConfig = AppBuildConfig(
    "com.meldalio.android.companion",
    version,
    buildType,
    timestamp
)
