/*
 * Runs a Health Connect test screen and sends its link and unlink requests on to other flows. When
 * the coordinator starts, it shows the test screen. Linking opens a child coordinator, and
 * returning from it either way shows the test screen again. Unlinking opens a bottom-sheet alert,
 * and its destructive button unlinks through the service and then finishes this coordinator's
 * location.
 */
package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator
import com.meldalio.logbook.feature.healthconnect.testsection.ui.HealthConnectTestSectionFragment
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.launch

class HealthConnectTestSectionCoordinator(
    private val linkHealthConnectService: LinkHealthConnectService,
    private val healthConnectTestSectionLinkCoordinator: CoordinatorDestination<HealthConnectTestSectionLinkCoordinator, HealthConnectTestSectionLinkCoordinator.Args>
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * The test screen is opened right after the base class's start logic runs.
     */
    override fun onStart() {
        super.onStart()
        goToHealthConnectTestSection()
    }

    private fun goToHealthConnectTestSection() {
        // A new location object is made on each call and set up before goToInternal, so the
        // toolbar and back handling apply to the screen opened here.
        val futureLocation = AssumableFutureLocation()
        // The toolbar back arrow and the system back press both finish the coordinator's location,
        // not just the fragment.
        futureLocation.toolbarConfiguration = ToolbarConfiguration.Visible(
            ToolbarData(
                title = "GHC Playground",
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            ),
            onToolbarNavigationIconClick = location::finish,
        )
        futureLocation.onBack(location::finish)
        navigator.goToInternal(
            HealthConnectTestSectionFragment,
            futureLocation,
            HealthConnectTestSectionFragment.Args(
                onLinkHealthConnect = ::goToLinkHealthConnect,
                onUnlinkHealthConnect = {
                    navigator.goToInternal(
                        destination = AlertDialog,
                        futureLocation = AssumableFutureLocation(),
                        args = disconnectBottomSheetArgs(),
                    )
                },
            )
        )
    }

    /**
     * onSuccess and onBack both point at goToHealthConnectTestSection, so either exit from the
     * link flow opens the test screen again with a fresh location.
     */
    private fun goToLinkHealthConnect() {
        navigator.goToInternal(
            healthConnectTestSectionLinkCoordinator,
            AssumableFutureLocation(),
            HealthConnectTestSectionLinkCoordinator.Args(
                onSuccess = ::goToHealthConnectTestSection,
                onBack = ::goToHealthConnectTestSection,
            )
        )
    }

    private fun disconnectBottomSheetArgs() = AlertDialogArgs(
        data = buildAlertDialog {
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            // A cancelable sheet can be dismissed without unlinking; only the primary button
            // starts the unlink.
            cancelable(true)

            title(R.string.dataLost)

            primaryButton(
                textResource = R.string.disconnectAnyway,
                role = AlertDialogData.Button.Role.DESTRUCTIVE,
                action = {
                    // Unlinks Health Connect, then closes this flow
                    location.activeScope.launch {
                        // The call is suspended in the location's active scope, so finish runs
                        // only after it returns; if it throws, finish is skipped.
                        linkHealthConnectService.unlinkHealthConnect()
                        location.finish()
                    }
                },
            )
        }
    )
}
