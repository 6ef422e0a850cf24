/*
 * Runs a Health Connect connection flow as a coordinator. On start it shows a device overview. Its
 * connect action leads through an install sub-flow and a permission request for reading steps,
 * then links the account and shows a success screen or a retry screen. Its disconnect action asks
 * for confirmation, unlinks, and reshows the overview. Back from every later screen lands on
 * goToDeviceOverview again, so that method is the hub each path returns to, and the enter
 * animation shows the direction of travel. The overview content is rebuilt from the device store
 * each time it is shown.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewV2
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService
import com.meldalio.logbook.feature.healthconnect.device.hasHealthConnectDevice
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

/**
 * The two CoordinatorDestination parameters are sub-flows this coordinator navigates into; it
 * continues from the callbacks passed in their args rather than from return values.
 */
class HealthConnectConnectionCoordinator(
    private val flowResourceProvider: HealthConnectConnectionFlowResourceProvider,
    private val deviceStore: DeviceStore,
    private val healthConnectInstallCoordinator:
        CoordinatorDestination<HealthConnectInstallCoordinator, HealthConnectInstallCoordinator.HealthConnectInstallArgs>,
    private val healthConnectRequestPermissionsCoordinator: CoordinatorDestination<
        HealthConnectRequestPermissionsCoordinator,
        HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs,
        >,
    private val linkHealthConnectService: LinkHealthConnectService,
) : Coordinator<ConnectionDestinationArgs>() {

    /**
     * Start point of the HealthConnect connection flow. Creates the flow
     * resources depending on whether a HealthConnect device is stored and
     * shows the [DeviceOverviewViewV2].
     *
     * Since, this function can be called from different locations inside the flow,
     * the enter [Animation] is given as a parameter.
     */
    private fun goToDeviceOverview(enterAnimation: Animation) {
        location.getActiveScope().launch {
            // The resources are re-created on every call, so they reflect whether a Health Connect
            // device is stored at this moment, for example after goToDisconnect has unlinked.
            val flowRes = flowResourceProvider
                .createOverviewFlowRes(deviceStore.hasHealthConnectDevice())

            navigator.goToInternal(
                destination = DeviceOverviewViewV2,
                futureLocation =
                    AssumableFutureLocation().apply {
                        // Finishes this location before reporting args.onFinished, so leaving the
                        // overview ends the whole flow for the caller; the toolbar icon and system
                        // back share this path.
                        fun goBack() {
                            finishLocation()
                            args.onFinished()
                        }
                        setEnterAnimation(enterAnimation)

                        setToolbarConfiguration(
                            ToolbarConfiguration.Visible(
                                ToolbarData(
                                    R.string.navigation_item_connections_title,
                                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                                ),
                                onToolbarNavigationIconClick = { goBack() },
                            ),
                        )
                        onBack { goBack() }
                    },
                args = DeviceOverviewViewV2.Args(
                    flowRes = flowRes,
                    callback = DeviceOverviewCallback(
                        onConnect = ::goToInstallHealthConnect,
                        onDisconnect = ::goToDisconnect,
                    ),
                ),
            )
        }
    }

    private fun goToDisconnect() {
        // Unlinking starts only from the dialog's disconnect click, and it runs on the location's
        // active scope because the click handler itself is not a coroutine.
        navigator.goTo(
            AlertDialog,
            args = flowResourceProvider.createDisconnectAlertDialogArgs(
                onClickDisconnect = {
                    location.getActiveScope().launch {
                        linkHealthConnectService.unlinkHealthConnect()
                        // Runs after unlinkHealthConnect returns in the same coroutine;
                        // Animation.NONE redraws the overview in place with freshly built
                        // resources.
                        goToDeviceOverview(Animation.NONE)
                    }
                },
            ),
        )
    }

    private fun goToInstallHealthConnect() {
        // The install sub-flow calls onSdkAvailable once Health Connect can be used, which chains
        // straight into the permission request; backing out returns to the overview with a
        // backward animation.
        navigator.goTo(
            destination = healthConnectInstallCoordinator,
            args = HealthConnectInstallCoordinator.HealthConnectInstallArgs(
                onSdkAvailable = { goToRequestPermission() },
                onBack = {
                    goToDeviceOverview(Animation.BACKWARD)
                },
            ),
        )
    }

    private fun goToRequestPermission() {
        // Requests healthConnectReadPermissions, and linking starts only from
        // onPermissionsGranted; backing out of the request returns to the overview.
        navigator.goTo(
            destination = healthConnectRequestPermissionsCoordinator,
            args = HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs(
                requestedPermissions = healthConnectReadPermissions,
                onPermissionsGranted = { linkHealthConnect() },
                onBack = { goToDeviceOverview(Animation.BACKWARD) },
            ),
        )
    }

    private fun goToLinkingSuccessView() {
        // The success screen's toolbar has no navigation icon, so only system back or the primary
        // button leave it; both reach the overview, backward and forward respectively.
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation =
                AssumableFutureLocation().apply {
                    setToolbarConfiguration(
                        ToolbarConfiguration.Visible(
                            toolbarData = ToolbarData(R.string.connect),
                        ),
                    )
                    onBack { goToDeviceOverview(Animation.BACKWARD) }
                },
            args = InfoViewV2.Args(
                flowRes = flowResourceProvider.createLinkingSuccessFlowRes(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = { goToDeviceOverview(Animation.FORWARD) },
                ),
            ),
        )
    }

    /**
     * Uses the same InfoViewV2 destination as the success screen, but with error resources and a
     * back icon in the toolbar.
     */
    private fun goToLinkingFailedView() {
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation =
                AssumableFutureLocation().apply {
                    // A user can navigate back to the Device Overview again.
                    setToolbarConfiguration(
                        ToolbarConfiguration.Visible(
                            toolbarData = ToolbarData(
                                R.string.connect,
                                navigationIcon = ToolbarData.NavigationIcon.Back(),
                            ),
                            onToolbarNavigationIconClick = { goToDeviceOverview(Animation.BACKWARD) },
                        ),
                    )
                    onBack { goToDeviceOverview(Animation.BACKWARD) }
                },
            args = InfoViewV2.Args(
                flowRes = flowResourceProvider.createErrorFlowRes(),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = { linkHealthConnect() },
                    onSecondaryButtonClicked = { goToDeviceOverview(Animation.BACKWARD) },
                ),
            ),
        )
    }

    override fun onStart() {
        super.onStart()
        // The overview is the flow's first screen; FADE is used only for this initial entry, while
        // later returns use NONE, FORWARD or BACKWARD.
        goToDeviceOverview(Animation.FADE)
    }

    private fun linkHealthConnect() {
        // Launched on the location's active scope because
        // linkHealthConnectService.linkHealthConnect is called from non-suspending callbacks such
        // as onPermissionsGranted and the retry button.
        location.getActiveScope().launch {
            // Any exception thrown by linkHealthConnectService.linkHealthConnect is caught here
            // and leads to the failure view instead of escaping the coroutine; retrying from that
            // view re-enters this method.
            runCatching {
                linkHealthConnectService.linkHealthConnect()
            }.onSuccess {
                goToLinkingSuccessView()
            }.onFailure {
                goToLinkingFailedView()
            }
        }
    }

    companion object {
        // Read permission of the record type, looked up in the Health Connect permission name map.
        // A map value of "NAME" gives "android.permission.health.READ_NAME"; a record type missing
        // from the map throws while the class is initialized.
        val healthConnectReadPermissions: Set<String> = setOf(HealthPermission.getReadPermission(StepsRecord::class))
    }
}
