/*
 * Runs a runtime permission flow as a chain of navigations, each started through
 * navigator.goToInternal with a fresh AssumableFutureLocation and callbacks that choose the next
 * step. It first navigates to ShouldShowPermissionRationale, then either shows a rationale
 * MessageView or goes straight to PermissionRequest. Request results split three ways: all
 * granted, denied with some permanently denied (which leads to a MessageView that can open
 * AppSettings), or denied with none permanent. The rationale screen's location is kept and is
 * finished only when a request made from it is granted or meets a permanent denial. Every ending
 * calls one of the args callbacks and then finishes this coordinator's location.
 */
package com.meldalio.cgm.feature.permission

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
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.cgm.feature.permission.message.PermissionMessageViewProvider
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.messageview.navigation.MessageView

class RuntimePermissionsCoordinator internal constructor(
    private val messageViewProvider: PermissionMessageViewProvider,
) : Coordinator<RuntimePermissionsArgs>() {

    /**
     * No permission request is made until the rationale check answers through one of its two
     * callbacks.
     */
    override fun onStart() {
        goToShouldShowRationale(
            showRationale = {
                showRationaleFromStart()
            },
            notShowRationale = { requestPermissionsOnStart() },
        )
    }

    /**
     * Handles the request made without a rationale screen, so every outcome here either ends the
     * flow or moves to denied info.
     */
    private fun requestPermissionsOnStart() {
        goToPermissionRequest(
            cancelAction = { onPermissionRequestCancelled() },
            grantedAction = { onPermissionRequestGranted() },
            deniedAction = { permissionResults -> handleDeniedPermissions(permissionResults) },
        )
    }

    private fun showRationaleFromStart() {
        goToShowRationale()
    }

    private fun handleDeniedPermissions(
        denied: List<PermissionResult>,
    ) {
        // A denied result whose shouldShowPermissionRationale is false counts as permanent. For
        // example, denied CAMERA (true) and LOCATION (false) yield [LOCATION], which leads to
        // denied info.
        val permanentlyDeniedPermissions = denied.filter { !it.shouldShowPermissionRationale }.map { it.permission }
        if (permanentlyDeniedPermissions.isNotEmpty()) {
            Log.d(TAG, "Permission Request denied, some permanent, going to denied info")
            goToPermissionDeniedInfo(
                permanentlyDeniedPermissions = permanentlyDeniedPermissions,
            )
        } else {
            Log.d(TAG, "Permission Request denied, none permanent")
            finishWithPermissionDenied()
        }
    }

    /**
     * Unlike handleDeniedPermissions, a denial with nothing permanent ends nothing and leaves the
     * rationale screen open.
     */
    private fun handleRationaleDenied(
        rationaleLocation: FutureLocation,
        denied: List<PermissionResult>,
    ) {
        val permanentlyDeniedPermissions = denied.filter { !it.shouldShowPermissionRationale }.map { it.permission }
        if (permanentlyDeniedPermissions.isNotEmpty()) {
            Log.d(TAG, "Permission Request denied, some permanent, going to denied info")
            // Closes the rationale screen first, so it does not stay beneath the denied info.
            rationaleLocation.finishLocation()
            goToPermissionDeniedInfo(
                permanentlyDeniedPermissions = permanentlyDeniedPermissions,
            )
        } else {
            Log.d(TAG, "Permission Request denied, none permanent")
        }
    }

    private fun onPermissionRequestGranted() {
        Log.d(TAG, "Permission Request granted")
        finishWithAllPermissionsGranted()
    }

    private fun onPermissionRequestCancelled() {
        Log.d(TAG, "Permission Request cancelled")
        finishWithPermissionDenied()
    }

    /**
     * Nothing is finished here, so the rationale screen opened by goToShowRationale stays open.
     */
    private fun onRationaleRequestCancelled() {
        Log.d(TAG, "Permission Request cancelled, staying on rationale")
    }

    private fun finishWithAllPermissionsGranted() {
        Log.d(TAG, "Finishing with permissions granted")
        // The caller's callback runs before this coordinator's location is finished.
        args.onAllPermissionsGranted.invoke()
        location.finish()
    }

    private fun finishWithPermissionDenied() {
        Log.d(TAG, "Finishing with permissions denied")
        args.onPermissionDenied.invoke()
        location.finish()
    }

    /**
     * Both answers pass through invokeCallback, so the lambda the caller supplied decides the next
     * step.
     */
    private fun goToShouldShowRationale(
        showRationale: () -> Unit,
        notShowRationale: () -> Unit,
    ) {
        Log.d(TAG, "Checking whether to show Rationale")
        navigator.goToInternal(
            ShouldShowPermissionRationale,
            AssumableFutureLocation(),
            ShouldShowPermissionRationaleArgs(
                args.permissions,
                { invokeCallback(showRationale) },
                { invokeCallback(notShowRationale) },
            ),
        )
    }

    private fun goToShowRationale() {
        Log.d(TAG, "Showing Rationale")
        // Kept in a variable because the request launched from the rationale needs it to close
        // this screen later.
        val future = AssumableFutureLocation()
        // The rationale's second action is finishWithPermissionDenied, so dismissing it ends the
        // flow as denied.
        navigator.goToInternal(
            MessageView,
            future,
            messageViewProvider.rationaleFor(
                args.permissions.values,
                { requestPermissionFromRationale(future) },
                ::finishWithPermissionDenied,
            ),
        )
    }

    private fun goToPermissionDeniedInfo(
        permanentlyDeniedPermissions: List<Permission>,
    ) {
        Log.d(TAG, "Showing denied info")
        // Only the permanently denied permissions are passed for display. The first action opens
        // app settings and the second ends the flow as denied.
        navigator.goToInternal(
            MessageView,
            AssumableFutureLocation(),
            messageViewProvider.permanentlyDeniedFor(
                permanentlyDeniedPermissions,
                { openAppSettingsFromDeniedInfo() },
                ::finishWithPermissionDenied,
            ),
        )
    }

    private fun goToPermissionRequest(
        cancelAction: () -> Unit,
        grantedAction: () -> Unit,
        deniedAction: (List<PermissionResult>) -> Unit,
    ) {
        Log.d(TAG, "Requesting Permission")
        // Results are routed through onPermissionResults, while cancelAction goes straight into
        // PermissionRequestArgs.
        navigator.goToInternal(
            PermissionRequest,
            AssumableFutureLocation(),
            PermissionRequestArgs(
                args.permissions,
                cancelAction,
                { result ->
                    onPermissionResults(
                        grantedAction = grantedAction,
                        deniedAction = deniedAction,
                        result = result,
                    )
                },
            ),
        )
    }

    private fun requestPermissionFromRationale(
        future: FutureLocation,
    ) {
        goToPermissionRequest(
            cancelAction = { onRationaleRequestCancelled() },
            grantedAction = { onPermissionGrantedFromRationale(future) },
            deniedAction = { permissionResults ->
                handleRationaleDenied(
                    rationaleLocation = future,
                    denied = permissionResults,
                )
            },
        )
    }

    private fun onPermissionGrantedFromRationale(
        future: FutureLocation,
    ) {
        Log.d(TAG, "Permission Request granted")
        // The rationale location is finished before the flow ends, so it is not left behind.
        future.finishLocation()
        finishWithAllPermissionsGranted()
    }

    private fun onPermissionResults(
        grantedAction: () -> Unit,
        deniedAction: (List<PermissionResult>) -> Unit,
        result: PermissionStates,
    ) {
        // Only results in state DENIED are forwarded. If allGranted is false but none is DENIED,
        // the list is empty: handleDeniedPermissions then ends as denied, while
        // handleRationaleDenied does nothing.
        if (result.allGranted) {
            grantedAction.invoke()
        } else {
            deniedAction.invoke(
                result.permissions.filter { it.state == PermissionState.DENIED },
            )
        }
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback.invoke()
    }

    private fun openAppSettingsFromDeniedInfo() {
        goToAppSettings()
    }

    private fun goToAppSettings() {
        Log.d(TAG, "going to app settings")
        navigator.goTo(AppSettings)
        // The flow reports a denial right after launching settings, whatever the user later
        // changes there.
        finishWithPermissionDenied()
    }

    companion object {
        const val TAG = "RuntimePermissions"
    }
}
