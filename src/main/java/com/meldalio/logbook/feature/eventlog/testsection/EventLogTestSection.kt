/*
 * Describes a test-section entry with one item that navigates to the event log coordinator
 * destination, and makes it visible only in alpha and debug builds.
 */
package com.meldalio.logbook.feature.eventlog.testsection

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class EventLogTestSection(buildType: BuildType, coordinatorDestination:CoordinatorDestination<EventLogCoordinator, EmptyDestinationArgs>) : TestSection {

    /**
     * Every other build type hides the whole section, including its navigation item.
     */
    override val isVisible: Boolean = (buildType == BuildType.ALPHA || buildType == BuildType.DEBUG)
    override val title: String = "EventLog"

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.GoToDestination(
            "Show EventLog",
            "Display the EventLog",
            coordinatorDestination
        )
    )
}
