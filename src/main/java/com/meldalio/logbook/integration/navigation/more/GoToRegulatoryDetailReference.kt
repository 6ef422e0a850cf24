/*
 * Exposes the held coordinator's goToRegulatoryDetail call as a one-argument function; each invoke
 * passes the given RegulatoryDetailScreen.Args.Type unchanged to the coordinator.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen
import kotlin.Function1
import kotlin.Unit

private class GoToRegulatoryDetailReference(
    private val moreBottomNavigationRootCoordinator: MoreBottomNavigationRootCoordinator,
) : Function1<RegulatoryDetailScreen.Args.Type, Unit> {

    override fun invoke(type: RegulatoryDetailScreen.Args.Type) {
        moreBottomNavigationRootCoordinator.goToRegulatoryDetail(type)
    }
}
