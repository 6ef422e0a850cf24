/*
 * Chooses which factory builds the DawnInstances from the build type: debug and alpha builds get
 * the Android factory, and release builds get the disabled one.
 */
package com.meldalio.logbook.common.dawn

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.dawn.disabled.DisabledDawnFactory

class BuildTypeDependentDawnFactory(
    private val buildType: BuildType,
    private val androidDawnFactory: AndroidDawnFactory,
    private val disabledDawnFactory: DisabledDawnFactory,
) : DawnFactory {
    override suspend fun create(): DawnInstances {
        // The choice rests only on buildType, which is fixed when this class is built.
        return when (buildType) {
            BuildType.DEBUG,
            BuildType.ALPHA -> androidDawnFactory.create()

            BuildType.RELEASE -> disabledDawnFactory.create()
        }
    }
}
