/*
 * Registers the MDIAM test section, which shows only in alpha and debug builds and offers one item
 * that opens the coordinator destination for sending certificate signing requests.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class MdiamTestSection(
    buildType: BuildType,
    coordinatorDestination: CoordinatorDestination<MdiamCoordinator, EmptyDestinationArgs>,
) : TestSection {

    /**
     * Every other build type hides the section.
     */
    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG

    override val title: String = "MDIAM-CB Test Section"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.GoToDestination(
            "Test Certificate Signing Requests",
            "Send CSRs to the MDIAM-CB and check for the results.",
            coordinatorDestination,
        )
    )
}
