/*
 * Adds a "Google Health Connect" entry to the test section screen, with a single item that opens
 * the Health Connect playground destination passed in.
 */
package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class HealthConnectTestSection(
    buildType: BuildType,
    coordinatorDestination: CoordinatorDestination<HealthConnectTestSectionCoordinator, EmptyDestinationArgs>,
) : TestSection {

    /**
     * For example, ALPHA itself shows the section, while any build type that compares above ALPHA
     * hides it.
     */
    override val isVisible = buildType <= BuildType.ALPHA
    override val title = "Google Health Connect"

    override val items = listOf(
        TestSection.Item.GoToDestination(
            label = "Health Connect Playground",
            value = "Space to integrate and test Google Health Connect.",
            onClickGoTo = coordinatorDestination,
        )
    )
}
