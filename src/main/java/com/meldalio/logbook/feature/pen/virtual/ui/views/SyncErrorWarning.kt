/*
 * Builds the message-view arguments for a warning that some injections may be missing because a
 * data transfer was interrupted. The warning lists numbered steps for the user to follow. The
 * caller's exitAction is the only exit: both the OK button and the close event invoke it.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createSyncErrorWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit
) = buildMessageViewArgs {
    warningType(R.style.Spring_FullScreenDialogTheme_Warning)
    externalToolbarWithCloseIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
    content {
        headline("Some injections might be missing because data transfer was interrupted.")
        primaryBody("")
        // The step texts are inline literals that mark key phrases with ** delimiters, like the
        // battery warning's body text.
        instructions(
            numberedBulletInstructionsOf(
                true,
                "Place your phone within 3 meters of your Ricky Pen Cap.",
                "Make sure that Bluetooth is enabled on your phone.",
                "With the dose indicator set to \u201c0\u201d, **press and hold the Ricky Pen Cap down for 5 seconds.** Then release the Ricky Pen Cap.",
            )
        )
    }
    events {
        primaryButton {
            text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.ok))
            onClick(exitAction)
        }
        // Closing from the toolbar runs the same exitAction as the OK button, so both dismiss
        // paths behave identically.
        onClose(exitAction)
    }
}
