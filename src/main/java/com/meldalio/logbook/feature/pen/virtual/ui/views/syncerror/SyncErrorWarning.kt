/*
 * Builds the arguments for a warning that injections may be missing because a data transfer was
 * interrupted, listing three numbered steps to retry. The caller supplies the exit action, and
 * both the OK button and the close event invoke it.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views.syncerror

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createSyncErrorWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit
): MessageViewArgs = buildMessageViewArgs {
    // The warning theme is applied through warningType, while the prevent message uses infoType
    // with an info theme.
    warningType(
        com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning
    )
    toolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
    content {
        headline("Some injections might be missing because data transfer was interrupted.")
        primaryBody("")
        instructions(
            numberedBulletInstructionsOf(
                true,
                "Place your phone within 3 meters of your Ricky Pen Cap.",
                "Make sure that Bluetooth is enabled on your phone.",
                "With the dose indicator set to “0”, **press and hold the Ricky Pen Cap down for 5 seconds.** Then release the Ricky Pen Cap."
            )
        )
    }

    // exitAction is only handed on here, so whatever the caller passes runs on both OK and close.
    events {
        primaryButton {
            text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.ok))
            onSingleClick(exitAction)
        }
        onClose(exitAction)
    }
}
