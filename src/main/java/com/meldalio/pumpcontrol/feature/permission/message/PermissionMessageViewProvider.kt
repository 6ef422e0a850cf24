/*
 * Turns a list of refused Android permissions into a ready-to-render MessageViewArgs error screen.
 * There are two public entry points: permanentlyDeniedFor gives the settings-redirect variant, and
 * rationaleFor gives the ask-again variant. Each one sorts the list into one of three fixed
 * permission groups and hands its two callbacks to a private builder for that group. All six
 * builders share the same theme, toolbar title, cancel button, close handling and throttle
 * duration. They differ only in tracking key, headline, body, image and primary-button label.
 */
package com.meldalio.pumpcontrol.feature.permission.message

import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.pumpcontrol.common.drawables.R as DrawablesR
import com.meldalio.pumpcontrol.common.strings.R as Res
import com.meldalio.pumpcontrol.feature.permission.R as feature_permission_Res

/**
 * Holds no state besides resourceProvider, so every call resolves its strings again through it and
 * returns a fresh MessageViewArgs.
 */
internal class PermissionMessageViewProvider(
    private val resourceProvider: ResourceProvider,
) {

    companion object {

        /**
         * Passed to onThrottledClick on every primary and secondary button in this class, so all
         * buttons use the same 500 ms value.
         */
        private const val THROTTLING_DURATION_MS = 500L
        /**
         * Android 12+ runtime Bluetooth permissions. A request matches this group only if each of
         * its entries is found in this set with `in`.
         */
        private val NEARBY_DEVICES_PERMISSIONS =
            setOf(
                Permission("android.permission.BLUETOOTH_ADVERTISE"),
                Permission("android.permission.BLUETOOTH_CONNECT"),
                Permission("android.permission.BLUETOOTH_SCAN"),
            )
        /**
         * Legacy Bluetooth plus location permissions. Because location is included, a request for
         * only ACCESS_FINE_LOCATION also picks the nearby-devices-and-location screen.
         */
        private val PRE_ANDROID_12_SCANNING_PERMISSIONS =
            setOf(
                Permission("android.permission.BLUETOOTH"),
                Permission("android.permission.BLUETOOTH_ADMIN"),
                Permission("android.permission.ACCESS_COARSE_LOCATION"),
                Permission("android.permission.ACCESS_FINE_LOCATION"),
            )
        /**
         * Single-element group, so only a list made up solely of POST_NOTIFICATIONS entries,
         * duplicates allowed, selects the notification screens.
         */
        private val NOTIFICATION_PERMISSIONS = setOf(Permission("android.permission.POST_NOTIFICATIONS"))
    }

    /**
     * Branches are tried top to bottom, and the first group that contains every requested
     * permission decides the screen. The three sets share no entries, so a mixed list matches
     * none. For example, [BLUETOOTH_CONNECT, POST_NOTIFICATIONS] fails every `all` check and
     * reaches `error`, which throws IllegalStateException. primaryAction becomes the open-settings
     * handler and secondaryAction the cancel handler.
     */
    fun permanentlyDeniedFor(
        permissions: List<Permission>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs =
        when {
            // Needed before the group checks because `all` returns true on an empty list. Without
            // it, an empty request would silently get the nearby-devices screen instead of an
            // IllegalArgumentException.
            permissions.isEmpty() -> throw IllegalArgumentException(
                "Cannot provide permanently denied for empty list of permissions"
            )

            permissions.all { it in NEARBY_DEVICES_PERMISSIONS } -> {
                nearbyDevicesPermanentlyDenied(primaryAction, secondaryAction)
            }

            permissions.all { it in PRE_ANDROID_12_SCANNING_PERMISSIONS } -> {
                nearbyDevicesAndLocationPermanentlyDenied(primaryAction, secondaryAction)
            }

            permissions.all { it in NOTIFICATION_PERMISSIONS } -> {
                notificationPermanentlyDenied(primaryAction, secondaryAction)
            }

            else -> error("Cannot provide permanently denied for $permissions")
        }

    /**
     * Android 12+ Bluetooth variant for permanent denial. Its primary button is wired to the
     * caller's primaryAction, which is labelled as opening phone settings.
     */
    private fun nearbyDevicesPermanentlyDenied(
        onBackToPhoneSettings: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            // Each of the six builders passes a distinct track key, which is the only field here
            // that tells these screens apart besides their texts and image.
            track("PumpControlNearbyDevicesPermissionDenied")

            content {
                // The same headline is reused by the legacy nearby-devices-and-location variant.
                // Only the body text differs between the two.
                headline(resourceProvider.getString(Res.string.pump_CantBeReachedPermissionMissing))
                primaryBody(resourceProvider.getString(Res.string.pump_AllowAccessNearbyDevicesInSettings))
                image(DrawablesR.drawable.pump_error_bluetoothoff)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(Res.string.pump_OpenPhoneSettings))
                    onThrottledClick(THROTTLING_DURATION_MS, onBackToPhoneSettings)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                // The toolbar close icon and the cancel button receive the same onCancel, but the
                // close handler is registered without a throttle duration.
                onClose(onCancel)
            }
        }
    }

    /**
     * Notification variant for permanent denial. Apart from the texts, track key and image, it is
     * built exactly like the Bluetooth variant.
     */
    private fun notificationPermanentlyDenied(
        onBackToPhoneSettings: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            track("PumpControlNotificationPermissionDenied")

            content {
                headline(resourceProvider.getString(Res.string.pump_NotificationPermissionPermanentlyDenied_Header))
                primaryBody(resourceProvider.getString(Res.string.pump_NotificationPermissionPermanentlyDenied_Description))
                // Uses the connection-problem image, while both Bluetooth-related variants use the
                // Bluetooth-off image.
                image(DrawablesR.drawable.pump_error_connectionproblem)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(Res.string.pump_OpenPhoneSettings))
                    onThrottledClick(THROTTLING_DURATION_MS, onBackToPhoneSettings)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                onClose(onCancel)
            }
        }
    }

    /**
     * Chosen when every requested permission is in the pre-Android-12 group.
     */
    private fun nearbyDevicesAndLocationPermanentlyDenied(
        onBackToPhoneSettings: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            track("PumpControlNearbyDevicesAndLocationPermissionDenied")

            content {
                headline(resourceProvider.getString(Res.string.pump_CantBeReachedPermissionMissing))
                // The body comes from this feature module's own string resources
                // (feature_permission_Res), not from the shared common strings module used
                // elsewhere.
                primaryBody(resourceProvider.getString(feature_permission_Res.string.pump_location_permission_denied_todo))
                image(DrawablesR.drawable.pump_error_bluetoothoff)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(Res.string.pump_OpenPhoneSettings))
                    onThrottledClick(THROTTLING_DURATION_MS, onBackToPhoneSettings)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                onClose(onCancel)
            }
        }
    }

    /**
     * Uses the same grouping, order and failure rules as permanentlyDeniedFor, including the
     * empty-list and mixed-group exceptions. Here primaryAction is wired to the allow button
     * instead of an open-settings button.
     */
    fun rationaleFor(
        permissions: List<Permission>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs =
        when {
            // Same guard as in permanentlyDeniedFor: `all` on an empty list is true, so an empty
            // request would otherwise match the first group.
            permissions.isEmpty() -> throw IllegalArgumentException(
                "Cannot provide rationale for empty list of permissions"
            )

            permissions.all { it in NEARBY_DEVICES_PERMISSIONS } -> {
                nearbyDevicesRationale(primaryAction, secondaryAction)
            }

            permissions.all { it in PRE_ANDROID_12_SCANNING_PERMISSIONS } -> {
                nearbyDevicesAndLocationRationale(primaryAction, secondaryAction)
            }

            permissions.all { it in NOTIFICATION_PERMISSIONS } -> {
                notificationRationale(primaryAction, secondaryAction)
            }

            else -> error("Cannot provide rationale for $permissions")
        }

    /**
     * Android 12+ Bluetooth rationale. Its headline differs from the permanent-denial version, and
     * its primary button is labelled allow access.
     */
    private fun nearbyDevicesRationale(
        onAllowAccess: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            track("PumpControlNearbyDevicesPermissionRationale")

            content {
                headline(resourceProvider.getString(Res.string.pump_CantBeReachedAccessNearbyDevicesNotAllowed))
                primaryBody(resourceProvider.getString(Res.string.pump_AllowAccessNearbyDevices))
                image(DrawablesR.drawable.pump_error_bluetoothoff)
            }

            events {
                primaryButton {
                    // An allow-access label, not open settings, is what separates the rationale
                    // screens from the permanent-denial ones at the button level.
                    text(resourceProvider.getString(Res.string.pump_AllowAccess))
                    onThrottledClick(THROTTLING_DURATION_MS, onAllowAccess)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                onClose(onCancel)
            }
        }
    }

    /**
     * Notification rationale, built on the same plan as the other rationale builders but with its
     * own notification texts and an allow-notifications label.
     */
    private fun notificationRationale(
        onAllowNotifications: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            track("PumpControlNotificationPermissionRationale")

            content {
                headline(resourceProvider.getString(Res.string.pump_NotificationPermissionNotGranted_Header))
                primaryBody(resourceProvider.getString(Res.string.pump_NotificationPermissionNotGranted_Description))
                // Matches the image of notificationPermanentlyDenied, so both notification screens
                // look the same apart from their text.
                image(DrawablesR.drawable.pump_error_connectionproblem)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(Res.string.pump_AllowNotifications))
                    onThrottledClick(THROTTLING_DURATION_MS, onAllowNotifications)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                onClose(onCancel)
            }
        }
    }

    /**
     * Legacy Bluetooth-and-location rationale. It shares the headline and primary-button label
     * with nearbyDevicesRationale but reads its body from the feature module's resources.
     */
    private fun nearbyDevicesAndLocationRationale(
        onAllowAccess: () -> Unit,
        onCancel: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs {
            errorType(R.style.PumpTheme_MessageView)
            toolbarWithCloseIcon(
                resourceProvider.getString(Res.string.pump_message_error_title),
            )
            track("PumpControlNearbyDevicesAndLocationPermissionRationale")

            content {
                headline(resourceProvider.getString(Res.string.pump_CantBeReachedAccessNearbyDevicesNotAllowed))
                // Like the legacy permanent-denial body, this string is resolved from
                // feature_permission_Res rather than Res.
                primaryBody(resourceProvider.getString(feature_permission_Res.string.pump_location_permission_rationale_todo))
                image(DrawablesR.drawable.pump_error_bluetoothoff)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(Res.string.pump_AllowAccess))
                    onThrottledClick(THROTTLING_DURATION_MS, onAllowAccess)
                }
                secondaryButton {
                    text(resourceProvider.getString(Res.string.pump_button_cancel))
                    onThrottledClick(THROTTLING_DURATION_MS, onCancel)
                }
                // Closing the screen is treated as cancelling, the same as on every other screen
                // built here.
                onClose(onCancel)
            }
        }
    }
}
