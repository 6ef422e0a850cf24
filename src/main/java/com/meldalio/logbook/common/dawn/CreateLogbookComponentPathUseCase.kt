/*
 * Builds the component path describing the running device and app, ordered from hardware to OS to
 * app: device model, Android release, then app version name with installation id.
 */
package com.meldalio.logbook.common.dawn

import android.os.Build
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore
import com.meldalio.dawn.registry.generated.Components
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath

class CreateLogbookComponentPathUseCase(
    private val appBuildConfig: AppBuildConfig,
    private val installationIdStore: InstallationIdStore,
) {
    /**
     * Only the app component carries an id; the hardware and OS entries pass null.
     */
    operator fun invoke() = ComponentPath(
        listOf(
            Component(Components.Hardware.MOBILE, Build.MODEL, null),
            Component(Components.Os.ANDROID, Build.VERSION.RELEASE, null),
            Component(
                Components.MeldaLio.MAD,
                appBuildConfig.version.versionName,
                installationIdStore.id,
            ),
        ),
    )
}
