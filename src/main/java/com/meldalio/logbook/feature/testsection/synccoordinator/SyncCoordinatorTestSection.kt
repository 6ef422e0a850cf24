/*
 * Adds a debug-only section with two items that forward directly to the SyncCoordinator, one
 * syncing all sync services and one cancelling them.
 */
package com.meldalio.logbook.feature.testsection.synccoordinator

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.testsection.TestSection

/**
 * syncCoordinator is a plain constructor parameter that only the click lambdas capture.
 */
class SyncCoordinatorTestSection(
    buildType: BuildType,
    syncCoordinator: SyncCoordinator,
) : TestSection {

    override val isVisible = buildType == BuildType.DEBUG

    override val title = "SyncCoordinator"

    override val items = listOf(
        TestSection.Item.Click(
            label = "Sync all SyncServices",
            onClick = { syncCoordinator.syncAll() },
        ),
        TestSection.Item.Click(
            label = "Cancel all SyncServices",
            onClick = { syncCoordinator.cancelAll() },
        ),
    )
}
