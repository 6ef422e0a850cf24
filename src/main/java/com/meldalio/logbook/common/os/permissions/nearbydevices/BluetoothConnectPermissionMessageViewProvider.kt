/*
 * Builds the full-screen error message arguments for two permission states: permanently denied and
 * rationale. Both screens share the error theme, the toolbar title, the image and the cancel
 * button. In both, cancel and the toolbar close run the same secondaryAction. They differ only in
 * their texts and in how the primary button registers its click. Callers pass both callbacks
 * through the two public functions. This class only resolves strings through ResourceProvider and
 * wires the callbacks; it never calls them itself.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices

import com.meldalio.logbook.common.os.permissions.android.R
import com.meldalio.logbook.common.strings.R as commonR
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

class BluetoothConnectPermissionMessageViewProvider(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The primary button is labelled with the open-phone-settings string and takes primaryAction
     * through plain onClick, with no throttling.
     */
    private fun nearbyDevicesPermanentlyDenied(primaryAction: () -> Unit, secondaryAction: () -> Unit) = buildMessageViewArgs {
        errorType(R.style.FullScreenErrorTheme)
        toolbarWithCloseIcon(resourceProvider.getString(commonR.string.error))
        content {
            headline(resourceProvider.getString(commonR.string.pumpCantBeReachedPermissionMissing))
            primaryBody(
                resourceProvider.getString(commonR.string.allowAccessNearbyDevicesInSettings)
            )
            image(R.drawable.nearby_devices_permission_error)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(commonR.string.openPhoneSettings)); onClick(primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(commonR.string.cancel)); onClick(secondaryAction)
            }
            // Closing reuses secondaryAction, so to the caller closing the screen is
            // indistinguishable from pressing cancel.
            onClose(onClose = secondaryAction)
        }
    }

    private fun nearbyDevicesRationale(primaryAction: () -> Unit, secondaryAction: () -> Unit) = buildMessageViewArgs {
        errorType(R.style.FullScreenErrorTheme)
        toolbarWithCloseIcon(resourceProvider.getString(commonR.string.error))
        content {
            headline(
                resourceProvider.getString(commonR.string.pumpCantBeReachedAccessNearbyDevicesNotAllowed)
            )
            primaryBody(
                resourceProvider.getString(commonR.string.connectionNearbyDevices)
            )
            image(R.drawable.nearby_devices_permission_error)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(commonR.string.connections_android_permissions_button_allow_access))
                // This is the only button here registered through onThrottledClick, with
                // THROTTLING_DURATION_MS (500 ms); the cancel buttons use plain onClick.
                onThrottledClick(THROTTLING_DURATION_MS, primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(commonR.string.cancel)); onClick(secondaryAction)
            }
            onClose(onClose = secondaryAction)
        }
    }

    /**
     * Both public functions only delegate to the private builders, passing the callbacks through
     * unchanged.
     */
    fun permanentlyDeniedFor(primaryAction: () -> Unit, secondaryAction: () -> Unit): MessageViewArgs =
        nearbyDevicesPermanentlyDenied(primaryAction, secondaryAction)

    fun rationaleFor(primaryAction: () -> Unit, secondaryAction: () -> Unit): MessageViewArgs =
        nearbyDevicesRationale(primaryAction, secondaryAction)

    companion object {
        // The rationale screen's primary button is the only user of this value.
        private const val THROTTLING_DURATION_MS = 500L
    }
}
