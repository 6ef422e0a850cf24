/*
 * Builds the arguments for two full-screen location permission messages: a rationale screen and a
 * permanently-denied screen whose primary button is labelled for phone settings. Each public
 * override delegates to a private function that calls buildMessageViewArgs, whose block sets the
 * type, toolbar, content and events through nested builder extensions. Callers pass two callbacks:
 * the first drives the primary button, and the second drives both the secondary button and the
 * close action, so closing behaves like cancel. All text is read through the injected
 * resourceProvider inside the builder blocks.
 */
package com.meldalio.logbook.feature.search.ui.permission.location

import com.meldalio.logbook.common.os.permissions.location.rationalemessagecoordinator.LocationPermissionMessageViewProvider
import com.meldalio.logbook.feature.search.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.logbook.common.strings.R as StringsR

class LocationPermissionMessageViewProviderImpl(
    private val resourceProvider: ResourceProvider,
) : LocationPermissionMessageViewProvider {
    /**
     * Wraps configurePermanentlyDenied in buildMessageViewArgs and forwards the callbacks
     * unchanged, so the builder extensions below decide which control each callback drives.
     */
    private fun locationPermanentlyDenied(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs = buildMessageViewArgs {
        configurePermanentlyDenied(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    private fun locationRationale(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs = buildMessageViewArgs {
        configureRationale(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Rationale variant with info type and a blank toolbar title; the permanently-denied variant
     * uses warningType with the same theme resource and a titled toolbar.
     */
    private fun MessageViewDataBuilder.configureRationale(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) {
        infoType(R.style.mssf_FullScreenMessageTheme)
        // Empty title so the toolbar only shows the close icon.
        toolbarWithCloseIcon("")
        content {
            fillRationaleContent()
        }
        events {
            fillRationaleEvents(primaryAction, secondaryAction)
        }
    }

    private fun MessageViewContentBuilder.fillRationaleContent() {
        headline(resourceProvider.getString(StringsR.string.allowLocationPermissionTitle))
        primaryBody(resourceProvider.getString(StringsR.string.errorPermissionLocationSearch))
        image(R.drawable.mssf_location_permission_rationale)
    }

    /**
     * secondaryAction is registered twice, on the secondary button and as onClose, so tapping the
     * close icon and tapping cancel reach the same callback.
     */
    private fun MessageViewEventsBuilder.fillRationaleEvents(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) {
        primaryButton {
            fillRationalePrimaryButton(primaryAction)
        }
        secondaryButton {
            fillRationaleSecondaryButton(secondaryAction)
        }
        onClose(secondaryAction)
    }

    /**
     * This is the only throttled button in the class: its click goes through onThrottledClick with
     * THROTTLING_DURATION_MS (500 ms), while every other button uses plain onClick.
     */
    private fun MessageViewButtonBuilder.fillRationalePrimaryButton(action: () -> Unit) {
        text(resourceProvider.getString(StringsR.string.connections_android_permissions_button_allow_access))
        onThrottledClick(THROTTLING_DURATION_MS, action)
    }

    private fun MessageViewButtonBuilder.fillRationaleSecondaryButton(action: () -> Unit) {
        text(resourceProvider.getString(StringsR.string.cancel))
        onClick(action)
    }

    private fun MessageViewDataBuilder.configurePermanentlyDenied(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) {
        // Warning type with a toolbar title from warning_title, whereas the rationale screen
        // passes an empty title.
        warningType(R.style.mssf_FullScreenMessageTheme)
        toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.warning_title))
        content {
            fillPermanentlyDeniedContent()
        }
        events {
            fillPermanentlyDeniedEvents(primaryAction, secondaryAction)
        }
    }

    private fun MessageViewContentBuilder.fillPermanentlyDeniedContent() {
        headline(resourceProvider.getString(StringsR.string.allowLocationPermissionInSettingsTitle))
        primaryBody(resourceProvider.getString(StringsR.string.allowLocationPermissionInSettings))
        image(R.drawable.mssf_location_permission_warning)
    }

    private fun MessageViewEventsBuilder.fillPermanentlyDeniedEvents(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) {
        primaryButton {
            fillPermanentlyDeniedPrimaryButton(primaryAction)
        }
        secondaryButton {
            fillPermanentlyDeniedSecondaryButton(secondaryAction)
        }
        onClose(secondaryAction)
    }

    /**
     * The label names phone settings, but this only registers the callback, so the caller's
     * primaryAction has to do any navigation.
     */
    private fun MessageViewButtonBuilder.fillPermanentlyDeniedPrimaryButton(action: () -> Unit) {
        text(resourceProvider.getString(StringsR.string.openPhoneSettings))
        onClick(action)
    }

    private fun MessageViewButtonBuilder.fillPermanentlyDeniedSecondaryButton(action: () -> Unit) {
        text(resourceProvider.getString(StringsR.string.cancel))
        onClick(action)
    }

    /**
     * Entry point for the permanently-denied screen, and each call builds a new args object around
     * the given callbacks.
     */
    override fun permanentlyDeniedFor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        return locationPermanentlyDenied(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    /**
     * Entry point for the rationale screen, with the same callback wiring as permanentlyDeniedFor;
     * only texts, image, toolbar title, type and primary-button throttling differ.
     */
    override fun rationaleFor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        return locationRationale(
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    companion object {
        /**
         * Throttle window in milliseconds, read only by fillRationalePrimaryButton.
         */
        private const val THROTTLING_DURATION_MS = 500L
    }
}
