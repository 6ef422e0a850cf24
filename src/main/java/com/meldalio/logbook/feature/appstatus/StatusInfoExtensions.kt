/*
 * Turns a Bluetooth adapter and the build config into StatusInfo groups of labelled string rows.
 */
package com.meldalio.logbook.feature.appstatus

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.common.appstatus.StatusInfo

val BluetoothAdapter.status: StatusInfo
    get() = StatusInfo("BluetoothAdapter").apply {
        // The "Version" row holds whatever the adapter's toString returns.
        add("Version", this@status.toString())
        add("Name", this@status.name)
        add("Enabled", isEnabled.toString())
    }

val AppBuildConfig.status: StatusInfo
    get() = StatusInfo("BuildConfig").apply {
        add("applicationId", applicationId)
        // Joins name and code; for example, name 2.1 with code 42 gives "2.1 (42)".
        add("version", "${version.versionName} (${version.versionCode})")
        add("buildType", buildType.toString())
        add("timestamp", timestamp.toString())
    }
