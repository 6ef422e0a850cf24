/*
 * Walks the user through linking Health Connect in a chain of steps: SDK status, then granted read
 * permissions, then history permissions, then a call to the link service. Each step moves straight
 * on when its condition already holds; otherwise it pushes an info screen whose button leads to
 * the next step. Control therefore passes through callbacks rather than one method. Suspending
 * work runs in the coordinator's location scope. The flow ends either with args.onSuccess from the
 * success screen or with finishAndGoBackward, which finishes the location and calls args.onBack.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.navigation

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectPlayStoreDestinationArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsDestination
import com.meldalio.logbook.feature.healthconnect.destination.healthConnectHistoryPermissions
import com.meldalio.logbook.feature.healthconnect.destination.healthConnectReadPermissions
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import kotlinx.coroutines.launch

/**
 * The context is used only for the SDK status query, and the factory supplies the client for the
 * first permission check; args and location come from the Coordinator base.
 */
internal class HealthConnectLinkCoordinator(
    private val context: Context,
    private val healthConnectClientFactory: HealthConnectClientFactory,
    private val linkHealthConnectService: LinkHealthConnectService,
    private val checkPermission: CheckPermissionUseCase,
) : Coordinator<HealthConnectLinkCoordinator.HealthConnectLinkArgs>() {

    /**
     * onSuccess is invoked only from the success screen's button, while onBack runs whenever the
     * flow ends through finishAndGoBackward (close icon, back press, error or install path).
     */
    data class HealthConnectLinkArgs(
        val onSuccess: () -> Unit,
        val onBack: () -> Unit,
    ) : DestinationArgs

    /**
     * Picks the first screen from the SDK status of the named provider package: SDK_AVAILABLE
     * continues to the permission check, SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED shows the
     * install screen, and any other status goes to the not-available screen.
     */
    private fun goToInstallAppIfNecessary() {
        val availabilityStatus = HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")
        when (availabilityStatus) {
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                goToInstallHealthConnect()
            }
            HealthConnectClient.SDK_AVAILABLE -> {
                goToReadDataPermissionsIfNecessary()
            }
            else -> {
                goToSdkNotAvailable()
            }
        }
    }

    private fun goToInstallHealthConnect() {
        // Each screen gets a fresh location; its close icon and back press end the whole flow
        // through finishAndGoBackward rather than returning to an earlier step.
        val infoLocation = AssumableFutureLocation()
        infoLocation.setEnterAnimation(Animation.AUTO)
        infoLocation.setExitAnimation(Animation.AUTO)
        infoLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "App not installed",
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
            onToolbarNavigationIconClick = {
                finishAndGoBackward()
            },
        ),
        )
        infoLocation.onBack {
            finishAndGoBackward()
        }
        navigator.goToInternal(
            InfoViewV2,
            infoLocation,
            InfoViewV2.Args(
                InfoViewFlowRes(
                    title = "Health Connect App not installed",
                    description = "In order to read your data, you need to install the Health Connect App.",
                    primaryButtonText = "Install Health Connect Now",
                ),
                InfoViewCallback({
                    // The store destination is opened and the flow is finished with onBack right
                    // away, so this coordinator does not wait for or resume after the install.
                    navigator.goToInternal(
                        HealthConnectPlayStoreDestination,
                        AssumableFutureLocation(),
                        HealthConnectPlayStoreDestinationArgs({}),
                    )
                    finishAndGoBackward()
                }),
            ),
        )
    }

    /**
     * The factory returns a Result; a failure to create the client is handled the same way as an
     * unavailable SDK.
     */
    private fun goToReadDataPermissionsIfNecessary() {
        val healthConnectClient = healthConnectClientFactory.create()
            .getOrNull()
        if (healthConnectClient == null) {
            goToSdkNotAvailable()
            return
        }
        // getGrantedPermissions suspends, so the check runs in the location's active scope and all
        // following navigation happens from that coroutine once the query returns.
        location.activeScope.launch {
            val permissions = healthConnectClient.permissionController.getGrantedPermissions()
            // containsAll needs every read permission; a partial grant still shows the request
            // screen, which asks for the full set again.
            if (permissions.containsAll(healthConnectReadPermissions)) {
                // skip this step and go directly to the permissions for data older than 30 days
                goToReadHistoryPermissionsIfNecessary()
            } else {
                // permissions necessary to read the health data
                goToRequestReadPermissions(
                    title = "Permissions for reading data required.",
                    description = "In order to read your data from Google Health Connect, you need to grant permissions.",
                    requestedPermissions = healthConnectReadPermissions,
                    onPermissionsGranted = {
                        // permissions required for data older than 30 days
                        goToReadHistoryPermissionsIfNecessary()
                    },
                )
            }
        }
    }

    /**
     * History permissions are checked through CheckPermissionUseCase with the set turned into an
     * array, not through the Health Connect client; this step is reached either directly when read
     * permissions were already granted or from the grant callback.
     */
    private fun goToReadHistoryPermissionsIfNecessary() {
        // additional permissions are needed to read data older than 30 days
        val arePermissionGranted = checkPermission(
            healthConnectHistoryPermissions.toTypedArray(),
        )
        if (arePermissionGranted) {
            linkHealthConnect()
        } else {
            goToRequestReadPermissions(
                title = "Permission for reading older data required.",
                description = "In order to read your data older than 30 days, you need to grant permissions.",
                requestedPermissions = healthConnectHistoryPermissions,
                onPermissionsGranted = {
                    linkHealthConnect()
                },
            )
        }
    }

    /**
     * Shared by both permission steps: shows an info screen, and its button opens the request
     * destination with the given set. onPermissionsGranted carries the chain forward, and the
     * third callback given to the request args finishes the flow with onBack.
     */
    private fun goToRequestReadPermissions(
        title: String,
        description: String,
        requestedPermissions: Set<String>,
        onPermissionsGranted: () -> Unit,
    ) {
        val infoLocation = AssumableFutureLocation()
        infoLocation.setEnterAnimation(Animation.AUTO)
        infoLocation.setExitAnimation(Animation.AUTO)
        infoLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "Permissions",
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
            onToolbarNavigationIconClick = {
                finishAndGoBackward()
            },
        ),
        )
        infoLocation.onBack {
            finishAndGoBackward()
        }
        navigator.goToInternal(
            InfoViewV2,
            infoLocation,
            InfoViewV2.Args(
                InfoViewFlowRes(
                    title = title,
                    description = description,
                    primaryButtonText = "Grant Permissions",
                ),
                InfoViewCallback({
                    // No finish is called here, so the flow continues only through whichever
                    // callback the request destination invokes.
                    navigator.goToInternal(
                        HealthConnectRequestPermissionsDestination,
                        AssumableFutureLocation(),
                        HealthConnectRequestPermissionsArgs(
                            requestedPermissions,
                            onPermissionsGranted,
                            { finishAndGoBackward() },
                        ),
                    )
                }),
            ),
        )
    }

    /**
     * Terminal screen for an unavailable SDK or a failed client creation; its button, close icon
     * and back press all end the flow with onBack.
     */
    private fun goToSdkNotAvailable() {
        val infoLocation = AssumableFutureLocation()
        infoLocation.setEnterAnimation(Animation.AUTO)
        infoLocation.setExitAnimation(Animation.AUTO)
        infoLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "SDK NOT AVAILABLE",
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
            onToolbarNavigationIconClick = {
                finishAndGoBackward()
            },
        ),
        )
        infoLocation.onBack {
            finishAndGoBackward()
        }
        navigator.goToInternal(
            InfoViewV2,
            infoLocation,
            InfoViewV2.Args(
                InfoViewFlowRes(
                    title = "GHC is not available",
                    description = "Health Connect SDK is not available on this phone",
                    primaryButtonText = "oki",
                ),
                InfoViewCallback({
                    finishAndGoBackward()
                }),
            ),
        )
    }

    /**
     * Unlike the other screens, no enter or exit animation is set. Only the button reports
     * success; close and back on this screen still call onBack.
     */
    private fun goToServiceLinked() {
        val infoLocation = AssumableFutureLocation()
        infoLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "Success",
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
            onToolbarNavigationIconClick = {
                finishAndGoBackward()
            },
        ),
        )
        infoLocation.onBack {
            finishAndGoBackward()
        }
        navigator.goToInternal(
            InfoViewV2,
            infoLocation,
            InfoViewV2.Args(
                InfoViewFlowRes(
                    title = "Linking Successful",
                    description = "Linking to Google Health Connect was successful. To avoid any conflicts we also disabled Google Fit. Please go back and import steps.",
                    primaryButtonText = "Finish",
                ),
                InfoViewCallback({
                    // onSuccess runs before the location is finished, and onBack is not called on
                    // this path.
                    args.onSuccess()
                    location.finish()
                }),
            ),
        )
    }

    /**
     * Terminal error screen; every exit calls onBack, so the caller receives the same callback as
     * for a cancel.
     */
    private fun goToServiceLinkingFailed() {
        val infoLocation = AssumableFutureLocation()
        infoLocation.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = "Error",
                navigationIcon = ToolbarData.NavigationIcon.Close(),
            ),
            onToolbarNavigationIconClick = {
                finishAndGoBackward()
            },
        ),
        )
        infoLocation.onBack {
            finishAndGoBackward()
        }
        navigator.goToInternal(
            InfoViewV2,
            infoLocation,
            InfoViewV2.Args(
                InfoViewFlowRes(
                    title = "Linking Failed",
                    description = "Linking to Google Health Connect was not successful.",
                    primaryButtonText = "Finish",
                ),
                InfoViewCallback({
                    finishAndGoBackward()
                }),
            ),
        )
    }

    /**
     * Any throwable from linkHealthConnect is caught by runCatching and routed to the failure
     * screen, while a normal return shows the success screen; the returned value is not used.
     */
    private fun linkHealthConnect() {
        location.activeScope.launch {
            runCatching {
                linkHealthConnectService.linkHealthConnect()
            }.onSuccess {
                goToServiceLinked()
            }.onFailure {
                goToServiceLinkingFailed()
            }
        }
    }

    /**
     * The base onStart runs first, then the SDK check starts the chain; no other shown code starts
     * it.
     */
    override fun onStart() {
        super.onStart()
        goToInstallAppIfNecessary()
    }

    /**
     * The location is finished before the caller's onBack runs; every close, back, error and
     * install exit ends here.
     */
    private fun finishAndGoBackward() {
        location.finish()
        args.onBack()
    }
}
