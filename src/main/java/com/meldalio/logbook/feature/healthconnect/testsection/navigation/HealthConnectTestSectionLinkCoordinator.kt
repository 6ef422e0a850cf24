/*
 * Runs a Health Connect linking flow in a fixed order: SDK status, then read-data permissions,
 * then the history permission, then the link call. Each check either moves straight to the next
 * step or pushes an InfoViewV2 screen whose primary button carries the flow on through a callback.
 * Permission lookups and linking run as coroutines in location.activeScope, and each result is
 * answered by pushing the next screen. Close, back and error exits all go through
 * finishAndGoBackward or args.onBack. Only the Finish button on the success screen reports back
 * through args.onSuccess.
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
import com.meldalio.logbook.feature.healthconnect.destination.healthConnectReadPermissions
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

import kotlinx.coroutines.launch

/**
 * Coordinator typed by Args. Apart from location and navigator from the base class, it keeps no
 * state between steps, so every step reads the current status again instead of reusing earlier
 * results.
 */
class HealthConnectTestSectionLinkCoordinator(
    private val context: Context,
    private val healthConnectClientFactory: HealthConnectClientFactory,
    private val linkHealthConnectService: LinkHealthConnectService,
    private val checkPermission: CheckPermissionUseCase,
) : Coordinator<HealthConnectTestSectionLinkCoordinator.Args>() {

    /**
     * The flow starts once the base class has done its own start handling, and it begins again
     * from the SDK check each time onStart runs.
     */
    override fun onStart() {
        super.onStart()
        goToInstallAppIfNecessary()
    }

    // <editor-fold desc="flowLogic">
    private fun goToInstallAppIfNecessary() {
        // getSdkStatus returns an Int constant, and the when below maps it to one of three routes.
        val healthConnectAvailabilityStatus = HealthConnectClient.getSdkStatus(context)

        when (healthConnectAvailabilityStatus) {
            // An outdated or missing provider gets the install screen instead of the generic
            // unavailable screen.
            HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> {
                goToInstallHealthConnect()
            }
            HealthConnectClient.SDK_AVAILABLE -> {
                goToReadDataPermissionsIfNecessary()
            }
            else -> {
                // Any other status, such as SDK_UNAVAILABLE, ends at the unavailable screen.
                goToSdkNotAvailable()
            }
        }
    }

    /**
     * Shows the install prompt. Its primary button opens the Play Store destination with an empty
     * callback and then calls finishAndGoBackward at once, so the flow ends without waiting for
     * the install and has to be started again afterwards.
     */
    private fun goToInstallHealthConnect() {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.AUTO)
        location.setExitAnimation(Animation.AUTO)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(title = "App not installed", navigationIcon = ToolbarData.NavigationIcon.Close()),
                onToolbarNavigationIconClick = ::finishAndGoBackward,
            ),
        )

        // System back behaves like the toolbar close: it finishes the coordinator and calls
        // args.onBack.
        location.onBack(::finishAndGoBackward)
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation = location,
            args = InfoViewV2.Args(
                flowRes = InfoViewFlowRes(
                    title = "Health Connect App not installed",
                    description = "In order to read your data, you need to install the Health Connect App.",
                    primaryButtonText = "Install Health Connect Now",
                ),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        navigator.goToInternal(
                            destination = HealthConnectPlayStoreDestination,
                            futureLocation = AssumableFutureLocation(),
                            args = HealthConnectPlayStoreDestinationArgs({}),
                        )

                        finishAndGoBackward()
                    },
                ),
            ),
        )
    }

    private fun goToReadDataPermissionsIfNecessary() {
        // create returns a Result. onFailure returns that same Result, so result still holds the
        // failure and the onSuccess block below is skipped.
        val result = healthConnectClientFactory.create()
            .onFailure {
                goToSdkNotAvailable()
            }

        result.onSuccess { healthConnectClient ->
            location.activeScope.launch {
                // containsAll passes even if more permissions are granted than required. It fails
                // if any single read permission is missing, and then the whole set is requested
                // again.
                val allGranted = healthConnectClient.permissionController.getGrantedPermissions()
                    .containsAll(healthConnectReadPermissions)

                if (allGranted) {
                    goToReadHistoryPermissionsIfNecessary()
                } else {
                    // Once the user grants, the chain carries on to the history check, just as if
                    // the permissions had already been held.
                    goToRequestReadPermissions(
                        title = "Permissions for reading data required.",
                        description = "In order to read your data from Google Health Connect, you need to grant permissions.",
                        permissions = healthConnectReadPermissions,
                        onPermissionsGranted = { goToReadHistoryPermissionsIfNecessary() },
                    )
                }
            }
        }
    }

    private fun goToReadHistoryPermissionsIfNecessary() {
        // Unlike the read permissions, the history permission is checked synchronously through
        // CheckPermissionUseCase, which takes an array and not a Set.
        val hasHistoryPermissions = checkPermission.invoke(healthConnectHistoryPermissions.toTypedArray())

        if (hasHistoryPermissions) {
            linkHealthConnect()
        } else {
            // Reuses the same request screen, and this time a grant leads straight to linking.
            goToRequestReadPermissions(
                title = "Permission for reading older data required.",
                description = "In order to read your data older than 30 days, you need to grant permissions.",
                permissions = healthConnectHistoryPermissions,
                onPermissionsGranted = { linkHealthConnect() },
            )
        }
    }

    /**
     * Builds the shared permission prompt. Grant pushes the request destination on top of this
     * screen without finishing it, and passes the permission set, the continuation and
     * finishAndGoBackward as the third argument.
     */
    private fun goToRequestReadPermissions(
        title: String,
        description: String,
        permissions: Set<String>,
        onPermissionsGranted: () -> Unit,
    ) {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.AUTO)
        location.setExitAnimation(Animation.AUTO)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(title = "Permissions", navigationIcon = ToolbarData.NavigationIcon.Close()),
                onToolbarNavigationIconClick = ::finishAndGoBackward,
            ),
        )

        location.onBack(::finishAndGoBackward)
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation = location,
            args = InfoViewV2.Args(
                flowRes = InfoViewFlowRes(
                    title = title,
                    description = description,
                    primaryButtonText = "Grant Permissions",
                ),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        navigator.goToInternal(
                            destination = HealthConnectRequestPermissionsDestination,
                            futureLocation = AssumableFutureLocation(),
                            args = HealthConnectRequestPermissionsArgs(
                                permissions,
                                onPermissionsGranted,
                                ::finishAndGoBackward,
                            ),
                        )
                    },
                ),
            ),
        )
    }

    /**
     * Terminal screen: every exit from it, including its primary button, calls
     * finishAndGoBackward.
     */
    private fun goToSdkNotAvailable() {
        val location = AssumableFutureLocation()
        location.setEnterAnimation(Animation.AUTO)
        location.setExitAnimation(Animation.AUTO)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(title = "SDK NOT AVAILABLE", navigationIcon = ToolbarData.NavigationIcon.Close()),
                onToolbarNavigationIconClick = ::finishAndGoBackward,
            ),
        )

        location.onBack(::finishAndGoBackward)
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation = location,
            args = InfoViewV2.Args(
                flowRes = InfoViewFlowRes(
                    title = "GHC is not available",
                    description = "Health Connect SDK is not available on this phone",
                    primaryButtonText = "oki",
                ),
                callback = InfoViewCallback(onPrimaryButtonClicked = ::finishAndGoBackward),
            ),
        )
    }

    /**
     * Unlike the other screens, no enter or exit animations are set here.
     */
    private fun goToServiceLinked() {
        val location = AssumableFutureLocation()
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(title = "Success", navigationIcon = ToolbarData.NavigationIcon.Close()),
                onToolbarNavigationIconClick = ::finishAndGoBackward,
            ),
        )

        // Back and close here report args.onBack, even though linking has already succeeded.
        location.onBack(::finishAndGoBackward)
        // Inside the Finish callback, location is the local AssumableFutureLocation, which shadows
        // the coordinator's location property. finishLocation therefore acts on this screen's
        // location and not through location.finish().
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation = location,
            args = InfoViewV2.Args(
                flowRes = InfoViewFlowRes(
                    title = "Linking Successful",
                    description = "Linking to Google Health Connect was successful." +
                        " To avoid any conflicts we also disabled Google Fit." +
                        " Please go back and import steps.",
                    primaryButtonText = "Finish",
                ),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        args.onSuccess()

                        location.finishLocation()
                    },
                ),
            ),
        )
    }

    /**
     * Finish here calls args.onBack, unlike the success screen. Close and back also call
     * args.onBack.
     */
    private fun goToServiceLinkingFailed() {
        // This local also shadows the coordinator's location, so finishLocation in the Finish
        // callback closes this screen's location.
        val location = AssumableFutureLocation()
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(title = "Error", navigationIcon = ToolbarData.NavigationIcon.Close()),
                onToolbarNavigationIconClick = ::finishAndGoBackward,
            ),
        )

        location.onBack(::finishAndGoBackward)
        navigator.goToInternal(
            destination = InfoViewV2,
            futureLocation = location,
            args = InfoViewV2.Args(
                flowRes = InfoViewFlowRes(
                    title = "Linking Failed",
                    description = "Linking to Google Health Connect was not successful.",
                    primaryButtonText = "Finish",
                ),
                callback = InfoViewCallback(
                    onPrimaryButtonClicked = {
                        args.onBack()

                        location.finishLocation()
                    },
                ),
            ),
        )
    }

    /**
     * Runs the link call in the location's scope and turns its outcome into the success or failure
     * screen.
     */
    private fun linkHealthConnect() {
        location.activeScope.launch {
            // runCatching wraps any thrown Throwable into the Result, so a failed link becomes a
            // failure Result instead of propagating out of the coroutine.
            val result = runCatching { linkHealthConnectService.linkHealthConnect() }

            // On success, exceptionOrNull below is null, so exactly one of the two screens is
            // pushed for each link attempt.
            result
                .onSuccess { goToServiceLinked() }

            result.exceptionOrNull()?.let { goToServiceLinkingFailed() }
        }
    }

    // </editor-fold>

    // <editor-fold desc="navigation">
    private fun finishAndGoBackward() {
        // The coordinator's own location is finished before the caller is told through
        // args.onBack.
        location.finish()

        args.onBack()
    }
    // </editor-fold>

    companion object {
        /**
         * The history permission is kept as a Set so it fits goToRequestReadPermissions, and it is
         * turned into an array only for the CheckPermissionUseCase call.
         */
        val healthConnectHistoryPermissions: Set<String> =
            setOf("android.permission.health.READ_HEALTH_DATA_HISTORY")
    }

    /**
     * onSuccess is called from the Finish button on the success screen. onBack is called from
     * every close, back and cancel path and from Finish on the failure screen.
     */
    data class Args(
        val onSuccess: Function0<Unit>,
        val onBack: Function0<Unit>,
    ) : DestinationArgs
}
