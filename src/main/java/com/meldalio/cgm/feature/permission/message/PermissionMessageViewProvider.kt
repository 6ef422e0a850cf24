/*
 * Builds the arguments for a message screen shown when Bluetooth-related permissions are not
 * granted. Each of the two public methods checks that the whole permission list falls inside one
 * of two fixed permission groups and picks one of four builders: rationale or permanently denied,
 * for the nearby-devices group or for the Bluetooth-and-location group. All four builders share
 * one layout. The caller's primary action goes to the primary button, and the secondary action
 * goes to both the cancel button and the close icon. The only shared state is the injected
 * resourceProvider and the two constant permission sets.
 */
package com.meldalio.cgm.feature.permission.message

import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.cgm.feature.permission.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

/**
 * resourceProvider supplies every visible text in the four variants, while the style, image and
 * tracking names are fixed in code.
 */
internal class PermissionMessageViewProvider(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Chooses the rationale variant from the permission group that contains every requested
     * permission; a list containing both groups is rejected rather than partly served.
     */
    fun rationaleFor(
        permissions: List<Permission>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        // The empty check matters because all on an empty list returns true. Without it, an empty
        // list would match the first branch and quietly yield the nearby-devices rationale.
        if (permissions.isEmpty()) {
            throw IllegalArgumentException("Cannot provide rationale for empty list of permissions")
        }
        return when {
            // Example: [BLUETOOTH_SCAN, BLUETOOTH_CONNECT] are both in NEARBY_DEVICES_PERMISSIONS,
            // so this branch builds the nearby-devices rationale. Duplicates in the list change
            // nothing.
            permissions.all { it in NEARBY_DEVICES_PERMISSIONS } -> {
                nearbyDevicesRationale(
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                )
            }
            // The two sets share no entry, so a non-empty list can match at most one branch, and
            // the order of these checks does not change the result.
            permissions.all { it in PRE_ANDROID_12_SCANNING_PERMISSIONS } -> {
                nearbyDevicesAndLocationRationale(
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                )
            }
            else -> {
                // Example: [BLUETOOTH_SCAN, ACCESS_FINE_LOCATION] fails both all checks, because
                // each group holds only one of the two permissions, so it lands here.
                throw IllegalStateException("Cannot provide rationale for $permissions")
            }
        }
    }

    /**
     * Uses the same grouping and failure rules as rationaleFor but picks the permanently-denied
     * builders, so one permission list maps to matching variants in both methods.
     */
    fun permanentlyDeniedFor(
        permissions: List<Permission>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        // Rejected for the same reason as in rationaleFor: all over an empty list is true and
        // would otherwise select the first branch.
        if (permissions.isEmpty()) {
            throw IllegalArgumentException(
                "Cannot provide permanently denied for empty list of permissions"
            )
        }
        return when {
            permissions.all { it in NEARBY_DEVICES_PERMISSIONS } -> {
                nearbyDevicesPermanentlyDenied(
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                )
            }
            permissions.all { it in PRE_ANDROID_12_SCANNING_PERMISSIONS } -> {
                nearbyDevicesAndLocationPermanentlyDenied(
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                )
            }
            else -> {
                throw IllegalStateException("Cannot provide permanently denied for $permissions")
            }
        }
    }

    /**
     * Each of the four builders sets the style, toolbar, tracking name, content and two buttons in
     * the same order. They differ only in the tracking name, headline, body and primary button
     * label.
     */
    private fun nearbyDevicesRationale(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) = buildMessageViewArgs {
        errorType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.cgm_message_error_title))
        track("GroundControlNearbyDevicesPermissionRationale", true)
        content {
            headline(resourceProvider.getString(R.string.cgm_CantBeReachedAccessNearbyDevicesNotAllowed))
            primaryBody(resourceProvider.getString(R.string.cgm_AllowAccessNearbyDevices))
            image(R.drawable.cgm_bluetooth_disabled)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.cgm_AllowAccess))
                // Both buttons use the same 500 ms THROTTLING_DURATION_MS value, so changing that
                // constant affects both primary and cancel clicks in all four variants.
                onThrottledClick(THROTTLING_DURATION_MS, primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(R.string.cgm_button_cancel))
                onThrottledClick(THROTTLING_DURATION_MS, secondaryAction)
            }
            // The close icon gets secondaryAction directly, with no throttle, so secondaryAction
            // can be reached from either the cancel button or the close icon.
            onClose(secondaryAction)
        }
    }

    /**
     * Compared with the rationale, this variant changes the headline, the body and the primary
     * button label, and reports a different tracking name.
     */
    private fun nearbyDevicesPermanentlyDenied(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) = buildMessageViewArgs {
        errorType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.cgm_message_error_title))
        track("GroundControlNearbyDevicesPermissionDenied", true)
        content {
            headline(resourceProvider.getString(R.string.cgm_CantBeReachedPermissionMissing))
            primaryBody(resourceProvider.getString(R.string.cgm_AllowAccessNearbyDevicesInSettings))
            image(R.drawable.cgm_bluetooth_disabled)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.cgm_unlock_mechanism_set_up_button))
                onThrottledClick(THROTTLING_DURATION_MS, primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(R.string.cgm_button_cancel))
                onThrottledClick(THROTTLING_DURATION_MS, secondaryAction)
            }
            onClose(secondaryAction)
        }
    }

    /**
     * Uses the same headline and buttons as nearbyDevicesRationale; only the body text and the
     * tracking name differ.
     */
    private fun nearbyDevicesAndLocationRationale(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) = buildMessageViewArgs {
        errorType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.cgm_message_error_title))
        track("GroundControlNearbyDevicesAndLocationPermissionRationale", true)
        content {
            headline(resourceProvider.getString(R.string.cgm_CantBeReachedAccessNearbyDevicesNotAllowed))
            primaryBody(resourceProvider.getString(R.string.cgm_location_permission_rationale_todo))
            image(R.drawable.cgm_bluetooth_disabled)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.cgm_AllowAccess))
                onThrottledClick(THROTTLING_DURATION_MS, primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(R.string.cgm_button_cancel))
                onThrottledClick(THROTTLING_DURATION_MS, secondaryAction)
            }
            onClose(secondaryAction)
        }
    }

    /**
     * Mirrors nearbyDevicesPermanentlyDenied; only the body text and the tracking name differ.
     */
    private fun nearbyDevicesAndLocationPermanentlyDenied(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) = buildMessageViewArgs {
        errorType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.cgm_message_error_title))
        track("GroundControlNearbyDevicesAndLocationPermissionDenied", true)
        content {
            headline(resourceProvider.getString(R.string.cgm_CantBeReachedPermissionMissing))
            primaryBody(resourceProvider.getString(R.string.cgm_location_permission_denied_todo))
            image(R.drawable.cgm_bluetooth_disabled)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.cgm_unlock_mechanism_set_up_button))
                onThrottledClick(THROTTLING_DURATION_MS, primaryAction)
            }
            secondaryButton {
                text(resourceProvider.getString(R.string.cgm_button_cancel))
                onThrottledClick(THROTTLING_DURATION_MS, secondaryAction)
            }
            onClose(secondaryAction)
        }
    }

    companion object {

        // Throttling duration for clicks on the primary button.
        private const val THROTTLING_DURATION_MS = 500L

        /**
         * Group checked first by both public methods; a list of any subset of these three
         * permissions selects the nearby-devices variants.
         */
        private val NEARBY_DEVICES_PERMISSIONS = setOf(
            Permission("android.permission.BLUETOOTH_ADVERTISE"),
            Permission("android.permission.BLUETOOTH_CONNECT"),
            Permission("android.permission.BLUETOOTH_SCAN"),
        )

        /**
         * Group checked second. A list needs only a subset of these four permissions, for example
         * location permissions alone, to select the Bluetooth-and-location variants.
         */
        private val PRE_ANDROID_12_SCANNING_PERMISSIONS = setOf(
            Permission("android.permission.BLUETOOTH"),
            Permission("android.permission.BLUETOOTH_ADMIN"),
            Permission("android.permission.ACCESS_COARSE_LOCATION"),
            Permission("android.permission.ACCESS_FINE_LOCATION"),
        )
    }
}
