/*
 * Runs the flow that asks the user to allow notifications, either showing a rationale screen first
 * or going straight to the system permission request, as the caller's args choose. Each step is
 * pushed as an AssumableFutureLocation, and the coordinator finishes that location itself before
 * moving on or reporting back. Accepting the rationale finishes that screen and then starts the
 * request. Cancelling, granting or denying marks the enable-notifications message as seen in the
 * store, finishes the current location, and then calls the matching callback in args.
 */
package com.meldalio.logbook.common.notification.navigation

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.common.notification.ui.EnableNotificationsStore

class EnableNotificationsCoordinator(
    private val enableNotificationsStore: EnableNotificationsStore,
) : Coordinator<EnableNotificationsArgs>() {

    companion object {
        internal val permissions = Permissions(
            "android.permission.POST_NOTIFICATIONS",
        )
    }

    override fun onStart() {
        // onStart reads args, so args must already be set when the coordinator starts.
        if (args.showRationale) {
            goToPermissionRationale()
        } else {
            goToAskPermission()
        }
    }

    private fun goToAskPermission() {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            PermissionRequest,
            location,
            PermissionRequestArgs(
                permissions,
                onGranted = {
                    setNotificationMessageAsSeenAndFinish(location)
                    args.onPermissionGranted()
                },
                onDenied = {
                    setNotificationMessageAsSeenAndFinish(location)
                    args.onPermissionDenied()
                },
            )
        )
    }

    private fun goToPermissionRationale() {
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            EnableNotificationScreen,
            location,
            EnableNotificationScreen.Args(
                false,
                {
                    // The rationale screen is closed before the request is pushed so it does not
                    // stay behind the prompt; the store is not updated here because the request
                    // callbacks do that.
                    location.finishLocation()
                    goToAskPermission()
                },
                {
                    setNotificationMessageAsSeenAndFinish(location)
                    args.onCancelled()
                },
            )
        )
    }

    private fun setNotificationMessageAsSeenAndFinish(location: FutureLocation) {
        // This flag is set on every exit path, whether the user grants, denies or cancels, not
        // only on grant.
        enableNotificationsStore.hasUserSeenEnableNotificationsMessage = true
        location.finishLocation()
    }
}
