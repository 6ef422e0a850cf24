/*
 * Builds the arguments for a full-screen info message on preventing an incomplete pen injection: a
 * headline, numbered markdown instructions and a back button. Pressing the button and closing the
 * message both call finish on the parent location, so the caller must pass the location that
 * should be dismissed.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.views.preventincompletepeninjection

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.logbook.common.resources.styles.R as StylesR

fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {

    // A single lambda serves both the button and the close event, so every exit from the message
    // ends the same way.
    val closeMessageView = {
        parentLocation.finish()
    }

    // Each step is loaded as markdown, and the steps are shown in the order listed here.
    val instructionList = numberedBulletInstructionsOf(
        true,
        resourceProvider.getMarkdown(R.string.tempoCouldHaveBeenPressed),
        resourceProvider.getMarkdown(R.string.makeSurePenClean),
        resourceProvider.getMarkdown(R.string.checkDirtInsideTempo),
        resourceProvider.getMarkdown(R.string.makeSureTempoIsAttached),
    )

    return buildMessageViewArgs {
        infoType(StylesR.style.Spring_FullScreenDialogTheme_Info)
        toolbarWithBackIcon(
            title = resourceProvider.getString(R.string.preventError)
        )
        content {
            headline(resourceProvider.getString(R.string.tempoCouldHaveProblemsReading))
            primaryBody("")
            instructions(instructionList)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.back_button))
                onSingleClick(closeMessageView)
            }
            onClose(closeMessageView)
        }
    }
}
