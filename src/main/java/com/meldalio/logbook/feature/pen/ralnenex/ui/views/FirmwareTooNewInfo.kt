/*
 * Builds the arguments for a full-screen informational message telling the user their pen's
 * version is not supported yet. The message has a toolbar with a close icon, a headline, an image,
 * a body text and a single confirmation button.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R as LR
import com.meldalio.logbook.feature.pen.ralnenex.R as Pro
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createFirmwareTooNewWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    infoType(R.style.Spring_FullScreenDialogTheme_Info)
    externalToolbarWithCloseIcon(resourceProvider.getString(LR.string.unsupportedVersions))
    content {
        headline(resourceProvider.getString(LR.string.yourPenVersionNotSupportedYet))
        image(Pro.drawable.pen_version_not_supported)
        primaryBody(resourceProvider.getString(LR.string.yourPenVersionNotSupportedYet_description))
    }
    events {
        primaryButton {
            text(resourceProvider.getString(LR.string.gotIt_button))
            onClick(exitAction)
        }
        // Closing through the toolbar icon runs the same exitAction as the button, so both ways
        // out leave the screen identically.
        onClose(exitAction)
    }
}
