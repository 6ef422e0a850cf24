/*
 * Builds the message-view arguments for an info screen with numbered steps for avoiding incomplete
 * pen-injection readings. The steps are built first and then handed to the content block. The back
 * button and the close event both finish the given parent location, so either way out of this
 * screen ends that location.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location
): com.meldalio.ui.components.messageview.navigation.MessageViewArgs {
    // Wrapping finish() in a lambda delays it until the user acts; calling it directly would end
    // the parent location while the arguments are still being built.
    val penInjectionInfoSupplier = { parentLocation.finish() }
    // Built outside the builder block and passed to instructions() in the content section below.
    val instructionsToPreventFutureErrors = numberedBulletInstructionsOf(
        true,
        "instruction1",
        "instruction2",
        "instruction3",
        "instruction4",
    )

    return buildMessageViewArgs {
        infoType(R.style.Spring_FullScreenDialogTheme_Info)
        externalToolbarWithBackIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.preventError))
        content {
            headline("Your Ricky Pen Cap could have problems reading your pen")
            primaryBody("")
            instructions(instructionsToPreventFutureErrors)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.back_button))
                onClick(penInjectionInfoSupplier)
            }
            // The close event reuses the same lambda as the back button, so both paths call
            // parentLocation.finish().
            onClose(penInjectionInfoSupplier)
        }
    }
}
