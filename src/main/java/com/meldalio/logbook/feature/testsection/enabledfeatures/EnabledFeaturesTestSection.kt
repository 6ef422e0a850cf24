/*
 * Adds a debug-only entry to the test menu that opens the enabled-feature search screen.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection

class EnabledFeaturesTestSection(
    buildType: BuildType,
    searchFeaturesDestination: CoordinatorDestination<EnabledFeaturesSearchCoordinator, EmptyDestinationArgs>,
) : TestSection {
    /**
     * The section is visible in debug builds only; for every other build type it stays hidden.
     */
    override val isVisible = buildType == BuildType.DEBUG
    override val title = "EnabledFeatures"
    /**
     * There is one item, which navigates to the given search coordinator destination using the two
     * constants below.
     */
    override val items = listOf(
        TestSection.Item.GoToDestination(
            SELECT_TITLE,
            SELECT_VALUE,
            searchFeaturesDestination,
        )
    )

    companion object {
        private const val SELECT_TITLE = "Select EnabledFeatures"
        private const val SELECT_VALUE = "These will be overwritten on the next backend sync btw, so better go offline"
    }
}
