/*
 * Builds a full-screen info screen with a back-icon toolbar, a headline and a numbered list of
 * four markdown instructions about avoiding incomplete pen readings. Both the back button and the
 * close event finish the given parent location, so the caller passes the location this screen
 * should end.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {
    // Wrapping finish in a lambda defers it until the user acts, so building the screen finishes
    // nothing.
    val exitAction = { parentLocation.finish() }
    val instructions = numberedBulletInstructionsOf(
        true,
        resourceProvider.getMarkdown(R.string.makeSureDialUp),
        resourceProvider.getMarkdown(R.string.makeSureDisplayZero),
        resourceProvider.getMarkdown(R.string.keepPenSafe),
        resourceProvider.getMarkdown(R.string.synchroniseNovoFrequently),
    )
    return buildMessageViewArgs {
        infoType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Info)
        externalToolbarWithBackIcon(resourceProvider.getString(R.string.preventError))
        content {
            headline(resourceProvider.getString(R.string.novoCouldHaveProblemsReading))
            primaryBody("")
            // The explicit this is needed because the local val named instructions shadows the
            // builder's instructions function inside this block.
            this.instructions(instructions)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.back_button))
                onClick(exitAction)
            }
            onClose(exitAction)
        }
    }
}
