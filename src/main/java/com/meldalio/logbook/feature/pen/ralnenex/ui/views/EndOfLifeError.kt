/*
 * Builds the arguments for a full-screen error telling the user the pen has expired and must be
 * replaced. The builder flow matches the warning screens: data sets the error theme and toolbar
 * title, content adds the headline, image and body, and events wires two actions. Unlike the
 * warnings, this screen takes two separate callbacks: the primary button runs onDisconnectClicked
 * and the close action runs onCloseClicked. All strings are resolved through resourceProvider when
 * the arguments are built.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views

import com.meldalio.logbook.common.resources.styles.R.style as ThemeResources
import com.meldalio.logbook.common.strings.R.string as Strings
import com.meldalio.logbook.feature.pen.ralnenex.R.drawable
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createEndOfLifeErrorMessage(
    resourceProvider: ResourceProvider,
    onDisconnectClicked: () -> Unit,
    onCloseClicked: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    // The two callbacks are passed separately so the caller can tell a disconnect request apart
    // from simply closing the message.
    populateEndOfLifeData(resourceProvider, onDisconnectClicked, onCloseClicked)
}

private fun MessageViewDataBuilder.populateEndOfLifeData(
    resourceProvider: ResourceProvider,
    onDisconnectClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // errorType with the error theme marks this screen as an error, where the other two use
    // warningType.
    errorType(ThemeResources.Spring_FullScreenDialogTheme_Error)

    externalToolbarWithCloseIcon(
        title = resourceProvider.getString(Strings.replacePen),
    )

    content { endOfLifeContent(resourceProvider) }

    // Both callbacks have type () -> Unit and are passed by position in a different order than the
    // caller's parameters. A swapped order would still compile and would run the wrong action, so
    // keep them aligned with endOfLifeEvents.
    events { endOfLifeEvents(onCloseClicked, resourceProvider, onDisconnectClicked) }
}

private fun MessageViewContentBuilder.endOfLifeContent(
    resourceProvider: ResourceProvider,
) {
    headline(resourceProvider.getString(Strings.penExpired))
    image(drawable.pen_end_of_life)
    primaryBody(resourceProvider.getString(Strings.screen_device_echoplus_error_description))
}

private fun MessageViewEventsBuilder.endOfLifeEvents(
    onCloseClicked: () -> Unit,
    resourceProvider: ResourceProvider,
    onDisconnectClicked: () -> Unit,
) {
    primaryButton { endOfLifePrimaryButton(resourceProvider, onDisconnectClicked) }
    // Closing runs onCloseClicked, not the disconnect callback, so dismissing the message does not
    // disconnect.
    onClose(onCloseClicked)
}

private fun MessageViewButtonBuilder.endOfLifePrimaryButton(
    resourceProvider: ResourceProvider,
    onDisconnectClicked: () -> Unit,
) {
    text(resourceProvider.getString(Strings.disconnect))
    // Wrapping the callback in a lambda calls onDisconnectClicked exactly as passing it directly
    // would.
    onClick { onDisconnectClicked() }
}
