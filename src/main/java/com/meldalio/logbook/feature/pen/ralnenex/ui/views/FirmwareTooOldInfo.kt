/*
 * Builds the arguments for a full-screen info message saying the pen's version is not supported.
 * It matches the too-new warning in layout, image and button, and differs only in its headline and
 * body strings.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R as LR
import com.meldalio.logbook.feature.pen.ralnenex.R as Pro
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createFirmwareTooOldWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    infoType(R.style.Spring_FullScreenDialogTheme_Info)
    externalToolbarWithCloseIcon(resourceProvider.getString(LR.string.unsupportedVersions))
    content {
        headline(resourceProvider.getString(LR.string.yourPenVersionNotSupported))
        image(Pro.drawable.pen_version_not_supported)
        primaryBody(resourceProvider.getString(LR.string.yourPenVersionNotSupported_description))
    }
    events {
        primaryButton {
            text(resourceProvider.getString(LR.string.gotIt_button))
            onClick(exitAction)
        }
        // The button click and the toolbar close both call exitAction, so the caller alone decides
        // where either one leads.
        onClose(exitAction)
    }
}
