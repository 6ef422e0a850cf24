/*
 * Builds the MessageViewArgs for a full-screen info message that warns the pen could have problems
 * reading doses and lists four numbered instructions. The Back button and the close event both
 * finish the parent location passed in.
 */
package com.meldalio.logbook.feature.pen.novoecho.ui.views.preventincompletepeninjection

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

internal fun createPreventIncompletePenInjection(
    resourceProvider: ResourceProvider,
    parentLocation: Location,
): MessageViewArgs {
    // One lambda serves both the primary button and onClose, so the two ways out behave the same.
    val closeMessageView: () -> Unit = { parentLocation.finish() }
    // Each string is loaded as markdown, and the items are numbered in the order given.
    val instructionList = numberedBulletInstructionsOf(
        true,
        resourceProvider.getMarkdown(R.string.makeSureDialUp),
        resourceProvider.getMarkdown(R.string.makeSureDisplayZero),
        resourceProvider.getMarkdown(R.string.keepPenSafe),
        resourceProvider.getMarkdown(R.string.synchroniseNovoFrequently),
    )

    return buildMessageViewArgs {
        infoType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Info)
        toolbarWithBackIcon(
            resourceProvider.getString(R.string.preventError),
        )
        content {
            headline(resourceProvider.getString(R.string.novoCouldHaveProblemsReading))
            // The body text is empty, so the headline and the instructions carry the message.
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
