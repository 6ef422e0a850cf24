/*
 * Runs a runtime permission flow as a chain of navigator destinations, all driven by the
 * permissions and callbacks in args. onStart first asks ShouldShowPermissionRationale. If the
 * rationale should show, a message view explains it and its primary action starts the request.
 * Otherwise the request starts at once. A full grant ends the flow as granted. A denial that
 * includes permanently denied permissions, meaning those with shouldShowPermissionRationale false,
 * leads to an info view offering app settings. Each exit goes through one of the two finish
 * methods, which call the matching args callback and then finish this coordinator's location.
 */
package com.meldalio.pumpcontrol.feature.permission

import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionResult
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.monitoring.log.Log
import com.meldalio.pumpcontrol.feature.permission.message.PermissionMessageViewProvider
import com.meldalio.ui.components.messageview.navigation.MessageView

/**
 * Coordinator whose args supply the permissions to request and the onAllPermissionsGranted and
 * onPermissionDenied callbacks.
 */
internal class RuntimePermissionsCoordinator(
        private val messageViewProvider: PermissionMessageViewProvider,
) : Coordinator<RuntimePermissionsArgs>() {

    companion object {
        /**
         * Tag shared by every log call in this coordinator.
         */
        const val TAG = "RuntimePermissions"
    }

    /**
     * This is the path taken when no rationale is needed. Here a cancel counts as a denial because
     * there is no rationale screen to return to.
     */
    override fun onStart() {
        goToShouldShowRationale(
                showRationale = { goToShowRationale() },
                requestPermissions = {
                    goToPermissionRequest(
                            onCancelled = {
                                Log.d(TAG, "Permission Request cancelled")
                                finishWithPermissionDenied() // Cancel means: Permission not granted
                            },
                            onGranted = {
                                Log.d(TAG, "Permission Request granted")
                                finishWithAllPermissionsGranted()
                            },
                            onDenied = { deniedPermissionResults: List<PermissionResult> ->
                                val permanentlyDeniedResults = deniedPermissionResults.filterNot { it.shouldShowPermissionRationale }
                                val permanentlyDeniedPermissions = permanentlyDeniedResults.map { it.permission }
                                if (permanentlyDeniedPermissions.isNotEmpty()) {
                                    // For example, denied results for A (rationale true) and B
                                    // (rationale false) give the list [B], so the info view lists
                                    // only B.
                                    Log.d(TAG, "Permission Request denied, some permanent, going to denied info")
                                    goToPermissionDeniedInfo(permanentlyDeniedPermissions)
                                } else {
                                    // Every denied permission can still be asked for again, so the
                                    // flow ends as denied instead of pointing to settings.
                                    Log.d(TAG, "Permission Request denied, none permanent")
                                    finishWithPermissionDenied()
                                }
                            },
                    )
                },
        )
    }

    /**
     * Both branches receive the same args.permissions. The destination's onShouldShow and
     * onShouldNotShow callbacks pick between the rationale screen and an immediate request.
     */
    private fun goToShouldShowRationale(showRationale: () -> Unit, requestPermissions: () -> Unit) {
        Log.d(TAG, "Checking whether to show Rationale")
        navigator.goTo(
                destination = ShouldShowPermissionRationale,
                args = ShouldShowPermissionRationaleArgs(
                        permissions = args.permissions,
                        onShouldShow = {
                            showRationale()
                        },
                        onShouldNotShow = {
                            requestPermissions()
                        },
                ),
        )
    }

    /**
     * The rationale view stays open while the user retries. A cancel or a non-permanent denial
     * leaves it in place, so its primary action can request again.
     */
    private fun goToShowRationale() {
        Log.d(TAG, "Showing Rationale")
        // Created before the view so that the grant and permanent-denial closures can close the
        // rationale screen before leaving it.
        val coordinatorLocation = AssumableFutureLocation() // Finished once the permission request is granted or permanently denied
        navigator.goTo(
                destination = MessageView,
                location = coordinatorLocation,
                args = messageViewProvider.rationaleFor(
                        permissions = args.permissions.values,
                        primaryAction = {
                            goToPermissionRequest(
                                    onCancelled = {
                                        Log.d(TAG, "Permission Request cancelled, staying on rationale")
                                        // Cancel means: Permission not granted => do nothing
                                    },
                                    onGranted = {
                                        Log.d(TAG, "Permission Request granted")
                                        coordinatorLocation.finishLocation()
                                        finishWithAllPermissionsGranted()
                                    },
                                    onDenied = { deniedPermissionResults: List<PermissionResult> ->
                                        val permanentlyDeniedResults = deniedPermissionResults.filterNot { it.shouldShowPermissionRationale }
                                        val permanentlyDeniedPermissions = permanentlyDeniedResults.map { it.permission }
                                        if (permanentlyDeniedPermissions.isNotEmpty()) {
                                            Log.d(TAG, "Permission Request denied, some permanent, going to denied info")
                                            // The rationale is closed first so it is not left
                                            // under the denied info view.
                                            coordinatorLocation.finishLocation()
                                            goToPermissionDeniedInfo(permanentlyDeniedPermissions)
                                        } else {
                                            // Reached when every denied result still allows a
                                            // rationale, which leaves the filtered list empty.
                                            Log.d(TAG, "Permission Request denied, none permanent")
                                            // Stays on the rationale
                                        }
                                    }
                            )
                        },
                        secondaryAction = {
                            finishWithPermissionDenied()
                        },
                ),
        )
    }

    /**
     * Navigate to the Permission Request
     * It might be cancelled, or be denied or granted
     */
    private fun goToPermissionRequest(
            onCancelled: () -> Unit,
            onGranted: () -> Unit,
            onDenied: (List<PermissionResult>) -> Unit,
    ) {
        Log.d(TAG, "Requesting Permission")
        // The request result is reduced to two outcomes. allGranted calls onGranted; anything else
        // passes only the entries in state DENIED to onDenied.
        navigator.goTo(
                destination = PermissionRequest,
                args = PermissionRequestArgs(
                        permissions = args.permissions,
                        onCancelled = onCancelled,
                        onResult = { results: PermissionStates ->
                            if (results.allGranted) {
                                onGranted()
                            } else {
                                // For example, states [A granted, B denied] call onDenied with
                                // [B].
                                onDenied(results.permissions.filter { it.state == PermissionState.DENIED })
                            }
                        }
                ),
        )
    }

    /**
     * Shows which permissions must be enabled manually, using its own new location. The primary
     * action opens app settings and the secondary action ends the flow as denied.
     */
    private fun goToPermissionDeniedInfo(permanentlyDeniedPermissions: List<Permission>) {
        Log.d(TAG, "Showing denied info")
        navigator.goTo(
                destination = MessageView,
                location = AssumableFutureLocation(),
                args = messageViewProvider.permanentlyDeniedFor(
                        permissions = permanentlyDeniedPermissions,
                        primaryAction = {
                            goToAppSettings()
                        },
                        secondaryAction = { finishWithPermissionDenied() },
                ),
        )
    }

    private fun goToAppSettings() {
        Log.d(TAG, "going to app settings")
        // The coordinator does not wait for changes made in settings. Right after opening them it
        // finishes as denied, so the caller must check again later.
        navigator.goTo(AppSettings)
        finishWithPermissionDenied()
    }

    /**
     * The caller's callback runs before location.finish(), so it runs while this coordinator's
     * location is still open.
     */
    private fun finishWithPermissionDenied() {
        Log.d(TAG, "Finishing with permissions denied")
        args.onPermissionDenied()
        location.finish()
    }

    /**
     * This is the only exit that reports success, and it is reached only when the request reports
     * allGranted.
     */
    private fun finishWithAllPermissionsGranted() {
        Log.d(TAG, "Finishing with permissions granted")
        args.onAllPermissionsGranted()
        location.finish()
    }
}
