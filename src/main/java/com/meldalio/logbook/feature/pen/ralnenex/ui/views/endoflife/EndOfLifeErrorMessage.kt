/*
 * Builds the arguments for a full-screen error message about an expired pen. Every text is
 * resolved through the given ResourceProvider, and the caller's two callbacks are handed to the
 * disconnect button and to the close event.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.endoflife

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.feature.pen.ralnenex.R.drawable
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createEndOfLifeErrorMessage(
    resourceProvider: ResourceProvider,
    onDisconnectClicked: () -> Unit,
    onCloseClicked: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    errorType(R.style.Spring_FullScreenDialogTheme_Error)
    toolbarWithBackIcon(resourceProvider.getString(string.replacePen))
    content {
        headline(resourceProvider.getString(string.penExpired))
        image(drawable.pen_end_of_life)
        // The body is a plain string from getString, whereas the low-battery warning loads its
        // body with getMarkdown.
        primaryBody(resourceProvider.getString(string.screen_device_echoplus_error_description))
    }
    events {
        primaryButton {
            text(resourceProvider.getString(string.disconnect))
            // The disconnect callback is wrapped in a lambda here, while onClose below receives
            // the caller's function directly.
            onClick { onDisconnectClicked() }
        }
        onClose(onCloseClicked)
    }
}
