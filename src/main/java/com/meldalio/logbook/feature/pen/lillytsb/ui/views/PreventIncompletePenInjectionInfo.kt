/*
 * Builds the arguments for a full-screen info message on avoiding an incomplete pen injection: a
 * toolbar title, a headline, four numbered markdown instructions and a back button. Both the back
 * button and closing the view call finish on the parent location passed in, so dismissing the
 * screen finishes the caller's location.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.views

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.logbook.common.resources.styles.R as StylesR

internal fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {
    // One lambda is shared by the button and onClose, so both exits behave alike.
    val finishLocation: () -> Unit = { parentLocation.finish() }
    val instructions = numberedBulletInstructionsOf(
        true,
        resourceProvider.getMarkdown(R.string.tempoCouldHaveBeenPressed),
        resourceProvider.getMarkdown(R.string.makeSurePenClean),
        resourceProvider.getMarkdown(R.string.checkDirtInsideTempo),
        resourceProvider.getMarkdown(R.string.makeSureTempoIsAttached),
    )

    return buildMessageViewArgs {
        infoType(StylesR.style.Spring_FullScreenDialogTheme_Info)
        externalToolbarWithBackIcon(resourceProvider.getString(R.string.preventError))
        content {
            headline(resourceProvider.getString(R.string.tempoCouldHaveProblemsReading))
            // The body text is left empty; the instructions carry the content.
            primaryBody("")
            instructions(instructions)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.back_button))
                onClick(finishLocation)
            }
            onClose(finishLocation)
        }
    }
}
