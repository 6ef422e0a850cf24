/*
 * Runs a Health Connect permission flow. On start it checks whether every requested permission is
 * already granted and, if so, reports success at once; otherwise it shows an info screen whose
 * primary button opens the permission request. An atomic flag is set when that request invokes its
 * second callback, and from then on the primary button opens Health Connect settings instead. When
 * the settings screen reports back, the grants are checked again. Back navigation and the
 * secondary button both go to the caller's onBack.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectRequestPermissionsDestination
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsArgs
import com.meldalio.logbook.feature.healthconnect.destination.HealthConnectSettingsDestination
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads all its input through args, which holds the permission set and the caller's callbacks.
 */
class HealthConnectRequestPermissionsCoordinator(
    private val healthConnectClientFactory: HealthConnectClientFactory,
    private val flowResourceProvider: HealthConnectConnectionFlowResourceProvider,
) : Coordinator<HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs>() {

    // When set, accepting the info screen opens the Health Connect settings instead of the permission request.
    private val shouldShowHealthConnectSettings = AtomicBoolean(false)

    override fun onStart() {
        super.onStart()
        // Starts the check as soon as the coordinator starts, so no screen appears before the
        // grant state is known.
        goToRequestPermissions()
    }

    private fun goToRequestPermissions() {
        // The check runs in the location's active scope because reading the granted permissions
        // suspends.
        location.activeScope.launch {
            // When everything is already granted, no info screen is shown and the caller proceeds
            // right away.
            if (arePermissionsGranted()) {
                args.onPermissionsGranted()
            } else {
                navigator.goTo(
                    destination = InfoViewV2,
                    location = AssumableFutureLocation().apply {
                        enterAnimation = Animation.FORWARD
                        exitAnimation = Animation.AUTO
                        // The toolbar back icon leaves the flow through args.onBack, the same as
                        // the system back handler below.
                        toolbarConfiguration = ToolbarConfiguration.Visible(
                            toolbarData = ToolbarData(
                                title = R.string.connect,
                                navigationIcon = ToolbarData.NavigationIcon.Back(),
                            ),
                            onToolbarNavigationIconClick = { args.onBack() },
                        )
                        onBack {
                            args.onBack()
                        }
                    },
                    args = InfoViewV2.Args(
                        flowRes = flowResourceProvider.createRequestPermissionsFlowRes(),
                        callback = InfoViewCallback(
                            onPrimaryButtonClicked = {
                                if (shouldShowHealthConnectSettings.get())
                                    showHealthConnectSettings()
                                else
                                    requestPermissions()
                            },
                            onSecondaryButtonClicked = { args.onBack() },
                        )
                    )
                )
            }
        }
    }

    private suspend fun arePermissionsGranted(): Boolean {
        // If client creation fails, getOrThrow throws here, so neither callback runs and no screen
        // is shown.
        val healthConnectClient = healthConnectClientFactory.create().getOrThrow()
        val grantedPermissions: Set<String> =
            healthConnectClient.permissionController.getGrantedPermissions()
        // Grants beyond the requested set are ignored. For example, {A, B} granted and {A}
        // requested gives true, and an empty requested set always gives true.
        return grantedPermissions.containsAll(args.requestedPermissions)
    }

    /**
     * The first callback forwards success to the caller. The second only sets the flag, so the
     * info screen stays and its next primary tap opens settings.
     */
    private fun requestPermissions() {
        navigator.goTo(
            destination = HealthConnectRequestPermissionsDestination,
            args = HealthConnectRequestPermissionsArgs(
                args.requestedPermissions,
                { args.onPermissionsGranted() },
                { shouldShowHealthConnectSettings.set(true) }
            )
        )
    }

    /**
     * Settings cannot report a grant itself, so its callback re-reads the grants. If they are
     * still incomplete, nothing is called and the user stays on the info screen.
     */
    private fun showHealthConnectSettings() {
        navigator.goTo(
            destination = HealthConnectSettingsDestination,
            args = HealthConnectSettingsArgs(
                {
                    location.activeScope.launch {
                        if (arePermissionsGranted()) {
                            args.onPermissionsGranted()
                        }
                    }
                }
            )
        )
    }

    /**
     * requestedPermissions are permission strings matched exactly against the client's granted
     * set.
     */
    data class HealthConnectPermissionsArgs(
        val requestedPermissions: Set<String>,
        val onPermissionsGranted: () -> Unit,
        val onBack: () -> Unit
    ) : DestinationArgs
}
