/*
 * Builds the arguments for a full-screen warning message that tells the user the pen battery is
 * low. Three steps nest through builder receivers: the data builder sets the warning theme and a
 * toolbar title, content adds a headline, an image and a body, and events wires the buttons. All
 * text is resolved through resourceProvider while the arguments are built. The primary button and
 * the close action both call the same exitAction, so the caller handles both ways of leaving in
 * the same way.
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

fun createBatteryLowWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    // All configuration happens in the builder lambda, and the built arguments are returned to the
    // caller.
    populateBatteryLowData(resourceProvider, exitAction)
}

private fun MessageViewDataBuilder.populateBatteryLowData(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
) {
    // The warning theme sets this message apart from the error-themed end-of-life message.
    warningType(ThemeResources.Spring_FullScreenDialogTheme_Warning)

    externalToolbarWithCloseIcon(
        title = resourceProvider.getString(Strings.batteryLow),
    )

    content { batteryLowContent(resourceProvider) }

    events { batteryLowEvents(exitAction, resourceProvider) }
}

private fun MessageViewContentBuilder.batteryLowContent(
    resourceProvider: ResourceProvider,
) {
    headline(resourceProvider.getString(Strings.novoWillStopWorking))
    image(drawable.pen_battery_low)
    // Only the body is loaded with getMarkdown, so its string resource may carry markdown
    // formatting. The title and headline are plain strings.
    primaryBody(resourceProvider.getMarkdown(Strings.screen_device_echoplus_warning_description))
}

private fun MessageViewEventsBuilder.batteryLowEvents(
    exitAction: () -> Unit,
    resourceProvider: ResourceProvider,
) {
    // The primary button and the close action share one exitAction, so the screen behaves the same
    // whichever one the user picks.
    primaryButton { batteryLowPrimaryButton(resourceProvider, exitAction) }
    onClose(exitAction)
}

private fun MessageViewButtonBuilder.batteryLowPrimaryButton(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
) {
    text(resourceProvider.getString(Strings.understand_button))
    onClick(exitAction)
}
