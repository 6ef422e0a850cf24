/*
 * Builds the arguments for a full-screen info message about incomplete injections: an info-styled
 * toolbar, a headline, a numbered instruction list and one exit path. The back button and the
 * close event both end by calling finish on the caller's parent location.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views.preventincompletepeninjection

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {
    // The same lambda is shared by the back button and onClose, so either way out calls finish on
    // the parent location.
    val exitAction = {
        parentLocation.finish()
    }

    // The four strings become the instruction entries in this order, with true passed as the first
    // argument.
    val instructionList = numberedBulletInstructionsOf(
        true,
        "instruction1", "instruction2", "instruction3", "instruction4"
    )
return buildMessageViewArgs {
        infoType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Info)
        toolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.preventError))
        content {
            headline("Your Ricky Pen Cap could have problems reading your pen")
            primaryBody("")
            instructions(instructionList)
        }

        events {
            primaryButton {
                text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.back_button))
                onSingleClick(exitAction)
            }
            onClose(exitAction)
        }
    }
}
