/*
 * Adds a test-section entry that opens the SimpleLogEntryAdapterTestCoordinator destination, which
 * is passed in through the constructor.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class SimpleLogEntryAdapterTestSection(
    buildType: BuildType,
    coordinatorDestination: CoordinatorDestination<SimpleLogEntryAdapterTestCoordinator, EmptyDestinationArgs>,
) : TestSection {

    /**
     * Shown only for ALPHA and DEBUG builds; every other build type hides the section.
     */
    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title: String = "Simple LogEntry Adapter"

    /**
     * Built once at construction, so the single item always targets the destination passed in.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.GoToDestination(
            label = "Show SimpleLogEntryAdapter",
            value = "Display the SimpleLogEntry list for the Pattern Screen",
            onClickGoTo = coordinatorDestination,
        ),
    )
}
