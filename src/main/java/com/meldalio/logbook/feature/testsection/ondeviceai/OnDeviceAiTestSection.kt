/*
 * Registers an On Device AI test section whose single item navigates to the on-device AI
 * coordinator.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class OnDeviceAiTestSection(
    buildType: BuildType,
    onDeviceAiCoordinator: CoordinatorDestination<OnDeviceAiCoordinator, EmptyDestinationArgs>,
) : TestSection {

    /**
     * Only release builds hide the section; any other build type shows it.
     */
    override val isVisible = buildType != BuildType.RELEASE
    override val title = "On Device AI"
    override val items = buildList {
        add(
            TestSection.Item.GoToDestination(
                label = "Detect Food Type Tags of Image",
                value = "Runs on device AI model to detect food type tags of image.",
                onClickGoTo = onDeviceAiCoordinator,
            )
        )
    }
}
