/*
 * Coordinator that shows a message for the pen message type held in its args. For
 * PreventIncompletePenEntry, onStart builds MessageView arguments with
 * createPreventIncompletePenInjection and navigates to them, passing this coordinator's location
 * as the parent. Any other message type throws IllegalArgumentException.
 */
package com.meldalio.logbook.feature.pen.novoecho.ui.navigation

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.pen.api.PenMessageType
import com.meldalio.logbook.feature.pen.novoecho.ui.views.preventincompletepeninjection.createPreventIncompletePenInjection
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView

import javax.inject.Inject

internal class NovoEchoMessageCoordinator @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Coordinator<NovoEchoMessageCoordinatorArgs>() {

    /**
     * Reads args again on each access instead of keeping a copy.
     */
    private val messageType get() = args.messageType

    override fun onStart() = when (messageType) {

        PenMessageType.PreventIncompletePenEntry -> {
            displayPreventIncompletePenInjectionInfo()
        }

        else -> throw IllegalArgumentException("The message type $messageType is not supported for Novo Echo pens.")
    }

    private fun displayPreventIncompletePenInjectionInfo() {
        // The message view's back button and close event call finish on this location.
        navigator.goToInternal(
            MessageView,
            AssumableFutureLocation(),
            createPreventIncompletePenInjection(
                resourceProvider = resourceProvider,
                parentLocation = location,
            ),
        )
    }
}
