/*
 * Runs the nearby-devices permission request for the card and handles its outcome. request builds
 * a new PermissionsHandler for the given activity, stores it, and asks it to check for and request
 * the required Bluetooth permissions. If the user allows them, device sync is initialized. If the
 * user denies them, a non-cancelable alert offers an OK button or a jump to the app settings.
 * onRequestPermissionsResult hands system results to the stored handler, so it must follow at
 * least one request call.
 */
package com.meldalio.logbook.feature.device.bluetooth.card

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.bluetooth.RequiredBluetoothPermissions
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.common.sync.device.api.DeviceSyncFeature
import com.meldalio.logbook.feature.device.bluetooth.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject

class RequestNearbyDevicesPermissionUseCase @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val requiredBluetoothPermissions: RequiredBluetoothPermissions,
    private val deviceSyncFeature: DeviceSyncFeature,
) {
    /**
     * Each request call replaces this handler, so results go to the handler of the most recent
     * request.
     */
    private lateinit var permissionsHandler: PermissionsHandler

    fun request(fragmentActivity: FragmentActivity) {
        permissionsHandler = PermissionsHandler(fragmentActivity)
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            permissions = requiredBluetoothPermissions(),
            permissionListener = object : PermissionsHandler.PermissionListener {
                override fun onAllow() {
                    deviceSyncFeature.init()
                }

                override fun onDeny() {
                    onPermissionDenied(fragmentActivity)
                }

                // The getter builds the explanation text on every read by joining two strings with
                // a space.
                override val permissionExplanation
                    get() = fragmentActivity.getString(R.string.permissionBluetoothLocationAccess) +
                            " " +
                            fragmentActivity.getString(R.string.connections_android_permissions_description_alert_message_bluetooth)
            },
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Before any request call this lateinit handler is unset, and reading it throws
        // UninitializedPropertyAccessException.
        permissionsHandler.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults,
        )
    }

    private fun onPermissionDenied(fragmentActivity: FragmentActivity) {
        buildAlertDialog {
            title(R.string.connections_android_permissions_description_alert_title)
            message(R.string.connections_android_permissions_description_alert_message_bluetooth)
            // Because the dialog is not cancelable, back presses and outside touches cannot close
            // it.
            cancelable(false)
            // The OK action is empty, so choosing it triggers no further step here.
            primaryButton(R.string.connections_android_permissions_description_alert_action_ok) {}
            secondaryButton(R.string.connections_android_permissions_description_alert_action_go_to_settings) {
                mainNavigator.goToAppSettings()
            }
        }.showIn(fragmentActivity)
    }
}
