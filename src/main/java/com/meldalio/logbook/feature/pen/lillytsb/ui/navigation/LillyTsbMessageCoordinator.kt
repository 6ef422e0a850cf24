/*
 * A coordinator that maps the message type in its args to a screen when it starts. Only the
 * incomplete-injection message is handled. It opens a message view on a new location with its
 * status bar appearance set. The view's content comes from createPreventIncompletePenInjection,
 * which gets the coordinator's location as its parent so the view's buttons can finish it. Any
 * other type throws at start.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.createPreventIncompletePenInjection
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance

internal class LillyTsbMessageCoordinator(
    private val resourceProvider: ResourceProvider,
) : Coordinator<LillyTsbMessageCoordinatorArgs>() {

    private fun displayPreventIncompletePenInjectionInfo() {
        navigator
            .goToInternal(
                MessageView, AssumableFutureLocation().apply {
                    setMessageViewStatusBarAppearance(StatusBarAppearance(true))
                },
                createPreventIncompletePenInjection(resourceProvider, location)
            )
    }

    /**
     * Read from args on each access, so args must be available when onStart runs.
     */
    private val messageType: PenMessageType
        get() = args.messageType

    override fun onStart() {
        when (messageType) {
            PenMessageType.PreventIncompletePenEntry -> displayPreventIncompletePenInjectionInfo()
            else -> throw IllegalArgumentException("The message type $messageType is not supported for Lilly Tempo Smart Buttons.")
        }
    }
}
