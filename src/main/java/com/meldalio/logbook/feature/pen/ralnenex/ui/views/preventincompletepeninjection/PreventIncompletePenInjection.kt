/*
 * Builds the arguments for an info-styled full-screen message view. It has a back-icon toolbar, a
 * headline, an empty primary body and a numbered list of four markdown instructions, with all text
 * read through the ResourceProvider. The back button and the close event share one lambda, so
 * either way out finishes the parent location.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.preventincompletepeninjection

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.resources.styles.R.style as styles
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {

    // This lambda is created once and passed to both the primary button and onClose, so both exits
    // end the same parentLocation.
    val closeMessageView: () -> Unit = { parentLocation.finish() }
    val instructionList = numberedBulletInstructionsOf(
        true,
        resourceProvider.getMarkdown(strings.makeSureDialUp),
        resourceProvider.getMarkdown(strings.makeSureDisplayZero),
        resourceProvider.getMarkdown(strings.keepPenSafe),
        resourceProvider.getMarkdown(strings.synchroniseNovoFrequently),
    )

    return buildMessageViewArgs {
        infoType(styles.Spring_FullScreenDialogTheme_Info)
        toolbarWithBackIcon(resourceProvider.getString(strings.preventError))
        content {
            headline(resourceProvider.getString(strings.novoCouldHaveProblemsReading))
            // The body is an empty string, so the visible guidance comes only from the headline
            // and the instruction list.
            primaryBody("")
            instructions(instructionList)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(strings.back_button))
                onSingleClick(closeMessageView)
            }
            onClose(closeMessageView)
        }
    }
}
