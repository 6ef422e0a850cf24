/*
 * Builds the arguments for a full-screen warning shown when the pen dial is not at zero, as the
 * texts and image used here indicate. It follows the same layered builder flow as the other
 * message screens: data sets the theme and toolbar title, content adds the headline, image and
 * body, and events sets the actions. All strings are resolved through resourceProvider when the
 * arguments are built. The primary button is labelled for scanning again, but it runs the same
 * exitAction as the close action.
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

fun createDoseInProgressWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    // The only public entry point. It returns the built arguments and takes the one callback used
    // by every action.
    populateDoseInProgressData(resourceProvider, exitAction)
}

private fun MessageViewDataBuilder.populateDoseInProgressData(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
) {
    // It uses the warning theme, not the error theme, unlike the end-of-life message.
    warningType(ThemeResources.Spring_FullScreenDialogTheme_Warning)

    externalToolbarWithCloseIcon(
        title = resourceProvider.getString(Strings.warning_title),
    )

    content { doseInProgressContent(resourceProvider) }

    events { doseInProgressEvents(exitAction, resourceProvider) }
}

private fun MessageViewContentBuilder.doseInProgressContent(
    resourceProvider: ResourceProvider,
) {
    headline(resourceProvider.getString(Strings.penDialMustBeZeroToScan))
    image(drawable.pen_dial_zero)
    // Unlike the battery-low body, this body is a plain string from getString, not markdown.
    primaryBody(resourceProvider.getString(Strings.dialTheDoseBackToZero))
}

private fun MessageViewEventsBuilder.doseInProgressEvents(
    exitAction: () -> Unit,
    resourceProvider: ResourceProvider,
) {
    // Both routes call exitAction. Any step that retries the scan must be started inside
    // exitAction, because the button itself only calls it.
    primaryButton { doseInProgressPrimaryButton(resourceProvider, exitAction) }
    onClose(exitAction)
}

private fun MessageViewButtonBuilder.doseInProgressPrimaryButton(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
) {
    text(resourceProvider.getString(Strings.scanAgain_button))
    onClick(exitAction)
}
