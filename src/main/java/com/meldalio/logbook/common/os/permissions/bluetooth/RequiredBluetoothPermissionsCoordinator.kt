/*
 * Guides the user from a check of the required Bluetooth permissions to either completion or a
 * denial notice, using the navigator to open a rationale step, the system permission request and
 * alert dialogs in turn. When everything is already granted, the Basic args' onDone runs at once;
 * otherwise the rationale step chooses between an explanation dialog and a direct request. A
 * request result is first forwarded to the permission result bridge, then either initialises
 * device sync and finishes or shows the denied notice. The steps are linked only through callbacks
 * handed to each destination, so the coordinator keeps no state beyond the permission array.
 */
package com.meldalio.logbook.common.os.permissions.bluetooth

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.PermissionStates
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationale
import com.meldalio.architecture.navigation.android.destination.permission.ShouldShowPermissionRationaleArgs
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

internal class RequiredBluetoothPermissionsCoordinator(
    requiredBluetoothPermissions: RequiredBluetoothPermissions,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val permissionResultBridge: PermissionResultBridge,
    private val deviceSyncFeature: DeviceSyncFeature,
    private val mainNavigator: MainNavigator,
    private val resourceProvider: ResourceProvider,
) : Coordinator<RequiredBluetoothPermissionCoordinatorArgs>() {

    /**
     * The array is built once at construction, so the check, the rationale step and the request
     * all use the same set of permissions.
     */
    private val requiredPermissions = requiredBluetoothPermissions()

    /**
     * The cast holds because every path that reads it starts from startBasicFlow, which onStart
     * calls only for the Basic variant.
     */
    private val basicArgs get() = args as RequiredBluetoothPermissionCoordinatorArgs.Basic

    override fun onStart() {
        super.onStart()
        when (args) {
            is RequiredBluetoothPermissionCoordinatorArgs.Basic -> startBasicFlow()
        }
    }

    private fun startBasicFlow() {
        // If every permission is already held, the flow finishes at once, and device sync init is
        // not called on this path; it runs only after a fresh grant.
        if (checkPermissionUseCase.invoke(requiredPermissions)) {
            basicArgs.onDone()
        } else {
            // The first callback opens the explanation dialog, and the second goes straight to the
            // system request.
            navigator.goToInternal(
                ShouldShowPermissionRationale,
                AssumableFutureLocation(),
                ShouldShowPermissionRationaleArgs(
                    Permissions(*requiredPermissions),
                    { basicShowPermissionRationale() },
                    { basicRequestPermissions() },
                )
            )
        }
    }

    private fun basicRequestPermissions() {
        navigator.goToInternal(
            PermissionRequest,
            AssumableFutureLocation(),
            PermissionRequestArgs(
                Permissions(*requiredPermissions),
                { basicArgs.onDone() },
                onResult = {
                    forward(it)
                    if (it.allGranted) {
                        // The result is forwarded to the bridge before branching, so the bridge
                        // hears about denials as well as grants. Sync is initialised only when all
                        // permissions are granted, and before onDone.
                        deviceSyncFeature.init()
                        basicArgs.onDone()
                    } else {
                        basicPermissionsDenied()
                    }
                },
            )
        )
    }

    private fun basicPermissionsDenied() {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(
                buildAlertDialog {
                    title(R.string.connections_android_permissions_description_alert_title)
                    message(R.string.connections_android_permissions_description_alert_message_bluetooth)
                    // With cancel turned off, this dialog registers no onCancel, and finishing
                    // relies on onDismiss.
                    cancelable(false)
                    // OK does nothing itself, so the flow finishes through onDismiss below.
                    primaryButton(R.string.connections_android_permissions_description_alert_action_ok) { /* nothing */ }
                    secondaryButton(R.string.connections_android_permissions_description_alert_action_go_to_settings) {
                        // Opening settings does not recheck permissions here, and onDone comes
                        // from onDismiss.
                        mainNavigator.goToAppSettings()
                    }
                    onDismiss { basicArgs.onDone() }
                }
            )
        )
    }

    private fun basicShowPermissionRationale() {
        navigator.goToInternal(
            AlertDialog,
            AssumableFutureLocation(),
            AlertDialogArgs(
                buildAlertDialog {
                    // The location-access text and the Bluetooth explanation are joined with a
                    // single space into one message.
                    message(
                        string(R.string.permissionBluetoothLocationAccess) +
                            " " +
                            string(R.string.connections_android_permissions_description_alert_message_bluetooth)
                    )
                    primaryButton(R.string.OK) { basicRequestPermissions() }
                    secondaryButton(R.string.Cancel) { basicPermissionsDenied() }
                    // Both the Cancel button and cancelling the dialog lead to the denied notice,
                    // so declining the rationale ends the same way as denying the request.
                    onCancel { basicPermissionsDenied() }
                }
            )
        )
    }

    private fun string(res: Int): String = resourceProvider.getString(res)

    /**
     * Passes the granted list first, then the denied list, each mapped to its raw permission
     * value.
     */
    private fun forward(permissionStates: PermissionStates) {
        permissionResultBridge.forward(
            permissionStates.getGrantedPermissions().map { it.value },
            permissionStates.deniedPermissions.map { it.value },
        )
    }
}
