/*
 * Guides the user to granting location access. If either location permission is already held, it
 * reports success at once. Otherwise it asks the navigator whether a rationale is due and branches
 * on the answer. The rationale path shows a message before the system request, while the direct
 * path requests right away. A denial on either path leads to a message offering the app settings.
 * Each screen is pushed with an AssumableFutureLocation that its callbacks finish once the outcome
 * is known, and the caller hears the result only through the callbacks in its args.
 */
package com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionResult
import com.meldalio.architecture.navigation.android.destination.permission.PermissionState
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.appSettings
import com.meldalio.ui.components.messageview.navigation.MessageView

/**
 * Holds no result state of its own; every outcome is handed back through the callbacks in args,
 * which the navigation callbacks capture.
 */
class LocationPermissionRationaleCoordinator(
    private val locationPermissionMessageViewProvider: LocationPermissionMessageViewProvider,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) : Coordinator<LocationPermissionRationaleCoordinator.LocationPermissionArgs>() {

    /**
     * Callbacks the caller supplies to receive the outcome; onShowingFulLScreenDialog fires just
     * before a rationale or permanently-denied message view is pushed.
     */
    data class LocationPermissionArgs(
        val onGranted: () -> Unit,
        val onClosed: () -> Unit,
        val onShowingFulLScreenDialog: () -> Unit
    ) : DestinationArgs

    interface LocationPermissionResult {

        object Granted : LocationPermissionResult
        object Rejected : LocationPermissionResult
    }

    override fun onStart() {
        super.onStart()
        // Runs the whole flow each time the coordinator starts, so a restart re-checks the
        // permissions before showing anything.
        showLocationPermissionNeeded()
    }

    private fun showLocationPermissionNeeded() {
        if (permissionAlreadyGranted()) {
            args.onGranted()
        } else {
            // Finished by the direct-request callbacks below once the user grants or cancels.
            val asAlreadyShown = AssumableFutureLocation()
            navigator.goTo(
                ShouldShowPermissionRationale,
                asAlreadyShown,
                ShouldShowPermissionRationaleArgs(
                    locationPermissions,
                    {
                        // A rationale is due: explain before asking
                        args.onShowingFulLScreenDialog()
                        // Forwards the caller's callbacks unchanged, so the rationale path reports
                        // through the same args as the direct path.
                        showLocationRationale(args.onGranted, args.onClosed)
                    },
                    {
                        // No rationale due: ask for the permissions right away
                        goToPermissionRequest(
                            onCancel = {
                                asAlreadyShown.finishLocation()
                                args.onClosed()
                            },
                            onGranted = {
                                args.onGranted()
                                asAlreadyShown.finishLocation()
                            },
                            onDenied = {
                                args.onShowingFulLScreenDialog()
                                showLocationPermanentlyDenied(args.onClosed)
                            }
                        )
                    },
                )
            )
        }
    }

    /**
     * True when any one of the permissions is held, so coarse location alone counts as granted:
     * with coarse granted and fine not, any() returns true and no screen is shown.
     */
    private fun permissionAlreadyGranted(): Boolean {
        return locationPermissions.values.isNotEmpty() && locationPermissions.values.any {
            checkPermissionUseCase(it.value)
        }
    }

    /**
     * Shows the explanation first. The positive choice launches the system request, and the
     * negative choice reports onClosed. Each branch finishes the rationale location so that screen
     * is closed.
     */
    private fun showLocationRationale(onGranted: () -> Unit, onClosed: () -> Unit) {
        val asShowRationale = AssumableFutureLocation()
        navigator.goTo(MessageView,
            asShowRationale,
            locationPermissionMessageViewProvider.rationaleFor(
                onPositive = {
                    goToPermissionRequest(
                        onCancel = {
                            onClosed()
                            asShowRationale.finishLocation()
                        },
                        onGranted = {
                            onGranted()
                            asShowRationale.finishLocation()
                        },
                        onDenied = {
                            asShowRationale.finishLocation()
                            showLocationPermanentlyDenied(onClosed)
                        }
                    )
                },
                onNegative = {
                    onClosed()
                    asShowRationale.finishLocation()
                }
            ))
    }

    /**
     * Shared by both paths. It requests the full location set and turns the combined result into
     * exactly one of the three callbacks.
     */
    private fun goToPermissionRequest(
        onCancel: () -> Unit,
        onGranted: () -> Unit,
        onDenied: (List<PermissionResult>) -> Unit
    ) {
        navigator.goTo(
            PermissionRequest,
            AssumableFutureLocation(),
            PermissionRequestArgs(
                locationPermissions,
                onCancel,
                { results ->
                    if (results.allGranted) {
                        // Reached only if every requested permission came back granted; a mixed
                        // result goes to onDenied instead.
                        onGranted()
                    } else {
                        // Passes only the entries whose state is DENIED. For example, fine denied
                        // and coarse granted gives a one-element list holding the fine entry.
                        onDenied(
                            results.permissions.filter {
                                it.state == PermissionState.DENIED
                            }
                        )
                    }
                }
            )
        )
    }

    /**
     * Offers a route to the app settings once the request has been denied. The positive choice
     * opens the settings screen, and only the negative choice reports onClosed to the caller.
     */
    private fun showLocationPermanentlyDenied(onClosed: () -> Unit) {
        val asShowPermanentlyDenied = AssumableFutureLocation()
        navigator.goTo(MessageView,
            asShowPermanentlyDenied,
            locationPermissionMessageViewProvider.permanentlyDeniedFor(
                onPositive = {
                    navigator.goTo(appSettings)
                    asShowPermanentlyDenied.finishLocation()
                },
                onNegative = {
                    onClosed()
                    asShowPermanentlyDenied.finishLocation()
                })
        )
    }

    companion object {
        /**
         * Fine and coarse location form one set, which is used for the granted check, the
         * rationale query and the request alike.
         */
        val locationPermissions = Permissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    }
}
