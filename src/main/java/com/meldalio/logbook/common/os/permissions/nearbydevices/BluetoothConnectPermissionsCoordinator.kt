/*
 * Gates an action behind the Bluetooth connect and scan runtime permissions, calling the caller's
 * onGranted once both are held. When either is missing, the flow runs through a rationale check,
 * an optional explanatory message and the system permission request. Denials that can no longer be
 * asked again lead to a message offering the app settings screen. Each screen is opened with its
 * own AssumableFutureLocation, which its callbacks finish. onClosed is invoked only when a denial
 * ends the flow, never on cancellation.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionResult
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.ui.components.messageview.navigation.MessageView

class BluetoothConnectPermissionsCoordinator(
    private val bluetoothConnectPermissionMessageViewProvider: BluetoothConnectPermissionMessageViewProvider,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : Coordinator<ConnectPermissionArgs>() {

    /**
     * Wraps the system app-details settings intent for this package so it can be navigated to like
     * any other destination; only the permanently-denied message uses it.
     */
    private val appSettings: Destination<EmptyDestinationArgs> = Destination(
        { context: Context, _: EmptyDestinationArgs -> appSettingsIntent(context) }
    )

    /**
     * The flow begins immediately on start; no screen is shown if both permissions are already
     * held.
     */
    override fun onStart() {
        super.onStart()
        showNearbyDevicesPermissionNeeded()
    }

    private fun appSettingsIntent(context: Context): Intent =
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )

    private fun goToAppSettings() {
        navigator.goTo(appSettings)
    }

    private fun showNearbyDevicesPermissionNeeded() {

        val permissions = BLUETOOTH_CONNECT_PERM

        // Both permissions are checked together; if they are granted, onGranted runs directly and
        // no navigation happens.
        if (!checkPermissionUseCase(permissions.toTypedArray())) {
            val futureLocation = AssumableFutureLocation()
            navigator.goToInternal(
                ShouldShowPermissionRationale,
                futureLocation,
                ShouldShowPermissionRationaleArgs(
                    Permissions(*permissions.toTypedArray()),
                    {
                        // This branch shows the explanatory message before any system prompt; the
                        // next one asks the system directly.
                        showNearbyDevicesRationale(onGranted = args.onGranted)
                    },
                    {
                        // Cancelling the system dialog only finishes this location without calling
                        // onClosed.
                        goToPermissionRequest(
                            onCancelled = futureLocation::finishLocation,
                            onGranted = {
                                args.onGranted(); futureLocation.finishLocation()
                            },
                            onDenied = { deniedPermissions ->
                                if (permanently(deniedPermissions).isNotEmpty()) {
                                    // Reached when at least one denied permission reports no
                                    // rationale: CONNECT denied with rationale false and SCAN
                                    // denied with rationale true still counts, so the settings
                                    // message is shown.
                                    showNearbyDevicesPermanentlyDenied()
                                } else {
                                    // A denial that may still be asked again ends the flow and
                                    // notifies the caller through onClosed.
                                    futureLocation.finishAndNotify()
                                }
                            }
                        )
                    }
                )
            )
        } else args.onGranted()
    }

    private fun showNearbyDevicesRationale(onGranted: () -> Unit) {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            MessageView,
            futureLocation,
            bluetoothConnectPermissionMessageViewProvider.rationaleFor(
                {
                    // After the rationale, any denial goes to the permanently-denied message
                    // without checking whether a rationale could still be shown.
                    goToPermissionRequest(
                        onCancelled = futureLocation::finishLocation,
                        onGranted = {
                            onGranted()
                            futureLocation.finishLocation()
                        },
                        onDenied = {
                            futureLocation.finishLocation()
                            showNearbyDevicesPermanentlyDenied()
                        }
                    )
                },
                futureLocation::finishLocation
            )
        )
    }

    private fun goToPermissionRequest(
        onCancelled: () -> Unit,
        onGranted: () -> Unit,
        onDenied: (List<PermissionResult>) -> Unit
    ) {
        // Always requests the full two-permission list; the result counts as granted only when
        // allGranted holds, otherwise just the DENIED entries are passed on.
        navigator.goToInternal(
            PermissionRequest,
            AssumableFutureLocation(),
            PermissionRequestArgs(
                Permissions(*BLUETOOTH_CONNECT_PERM.toTypedArray()),
                onCancelled,
                { permissions ->
                    if (permissions.allGranted) {
                        onGranted()
                    } else {
                        onDenied(permissions.permissions.filter {
                            it.state == PermissionState.DENIED
                        })
                    }
                }
            )
        )
    }

    /**
     * Both buttons end the flow with onClosed; the first also opens the app settings page
     * beforehand.
     */
    private fun showNearbyDevicesPermanentlyDenied() {
        val futureLocation = AssumableFutureLocation()
        navigator.goToInternal(
            MessageView,
            futureLocation,
            bluetoothConnectPermissionMessageViewProvider.permanentlyDeniedFor(
                { goToAppSettings(); futureLocation.finishAndNotify() },
                { futureLocation.finishAndNotify() }
            )
        )
    }

    // Denied permissions for which no rationale may be shown anymore are permanently denied.
    private fun permanently(
        permissionResults: List<PermissionResult>
    ): List<Permission> = permissionResults
        .filter { !it.shouldShowPermissionRationale }
        .map { it.permission }

    /**
     * Notifies the caller's onClosed first, then finishes this location.
     */
    private fun FutureLocation.finishAndNotify() {
        args.onClosed()
        finishLocation()
    }

    companion object {
        /**
         * Requested as one group; both must be granted for the flow to succeed.
         */
        val BLUETOOTH_CONNECT_PERM = listOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    }
}
