/*
 * Runs a notification permission flow. onStart uses args.showRationale to choose between two first
 * screens: a full-screen explanatory message, or the system permission request. The message screen
 * records in EnableNotificationsStore that it was seen. From there the user either continues to
 * the permission request or closes it, which calls onCancelled. The permission request reports its
 * result through onPermissionGranted or onPermissionDenied. Each navigation creates its own
 * AssumableFutureLocation, and every exit callback finishes that location before it calls the
 * caller's callback or opens the next screen.
 */
package com.meldalio.logbook.common.notification.ui

import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequest
import com.meldalio.architecture.navigation.android.destination.permission.PermissionRequestArgs
import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.resources.drawable.R.drawable as Drawables
import com.meldalio.logbook.common.resources.styles.R.style as Styles
import com.meldalio.logbook.common.strings.R.string as Str
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.imageBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

internal class EnableNotificationsCoordinator(
    private val enableNotificationsStore: EnableNotificationsStore,
    private val resourceProvider: ResourceProvider,
) : Coordinator<EnableNotificationsArgs>() {

    /**
     * When showRationale is false, the message screen is skipped, so
     * hasUserSeenEnableNotificationsMessage is not set on this path.
     */
    override fun onStart() {
        if (args.showRationale) {
            goToPermissionRationale()
        } else {
            goToAskPermission()
        }
    }

    private fun goToPermissionRationale() {
        // Created for each call and finished in both the continue handler and the close handler
        // below.
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            MessageView,
            location,
            buildMessageViewArgs {
                infoType(Styles.Spring_FullScreenDialogTheme_Info)
                toolbarWithCloseIcon("")
                content {
                    headline(resourceProvider.getString(Str.criticalNotificationsTitle))
                    image(R.drawable.enable_notifications)
                    primaryBody(resourceProvider.getString(Str.criticalNotificationsDescription))
                    instructions(
                        imageBulletInstructionsOf(
                            Drawables.ic_checkmark,
                            false,
                            resourceProvider.getMarkdown(Str.criticalNotificationsBullet1),
                            resourceProvider.getMarkdown(Str.criticalNotificationsBullet2),
                            resourceProvider.getMarkdown(Str.criticalNotificationsBullet3),
                        )
                    )
                    secondaryBody(resourceProvider.getString(Str.criticalNotificationsHint))
                }
                events {
                    // The flag is set as soon as the message becomes visible, not when the user
                    // acts on it, so closing the message still counts as seen.
                    onMessageViewVisible {
                        enableNotificationsStore.hasUserSeenEnableNotificationsMessage = true
                    }
                    primaryButton {
                        text(resourceProvider.getString(Str.continueGeneric))
                        onClick {
                            // Finishes the rationale screen's location first, then opens the
                            // permission request from this same coordinator.
                            location.finishLocation()
                            goToAskPermission()
                        }
                    }
                    onClose {
                        location.finishLocation()
                        // Closing the rationale ends the flow with onCancelled, and the permission
                        // request is never shown.
                        args.onCancelled()
                    }
                }
            }
        )
    }

    private fun goToAskPermission() {
        // Each permission request gets its own location, which both result callbacks finish before
        // they notify the caller.
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            PermissionRequest,
            location,
            PermissionRequestArgs(
                permissions,
                onGranted = {
                    location.finishLocation()
                    args.onPermissionGranted()
                },
                onDenied = {
                    location.finishLocation()
                    args.onPermissionDenied()
                }
            )
        )
    }

    companion object {
        /**
         * Holds only POST_NOTIFICATIONS, the Android runtime permission for posting notifications,
         * which goToAskPermission requests.
         */
        internal val permissions = Permissions("android.permission.POST_NOTIFICATIONS")
    }
}
