/*
 * Drives the Report tab. On every start, whether first selection or reselection, it navigates to
 * ReportFragment with the bottom bar visible and a toolbar titled from a string resource, and
 * passes topLevelDestinationReselected in the fragment's args.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.feature.report.ReportFragment
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

class ReportBottomNavigationRootCoordinator @Inject constructor() : BottomNavigationRootCoordinator(
    BottomNavigationItem.Report,
) {
    /**
     * The reselected flag is ignored; the fragment receives topLevelDestinationReselected through
     * its args instead.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        goToReport()
    }

    private fun goToReport() {
        navigator.goToInternal(
            destination = ReportFragment as Destination<*, *>,
            destinationLocation = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
                // The toolbar has only a title, with no navigation icon or menu items.
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(R.string.navigation_item_reports_title),
                    ),
                )
            },
            destinationArgs = ReportFragment.Args(topLevelDestinationReselected)
        )
    }
}
