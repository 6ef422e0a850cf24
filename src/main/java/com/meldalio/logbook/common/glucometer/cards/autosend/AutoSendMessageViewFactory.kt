/*
 * Builds and shows a full-screen info message that explains how to turn on auto-send for a named
 * meter. createAndShow reads every text from the resource provider and puts the device name into
 * the header and description. It adds six numbered steps from getInstructionList and an image. The
 * primary button only dismisses. The secondary button hands the navigator's write-support action
 * to its dismissal, and closing from the toolbar also dismisses. The screen and the support button
 * each carry their own tracking label.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.android.createAndShow

open class AutoSendMessageViewFactory(
    private val resourceProvider: ResourceProvider,
    private val askSupportNavigator: AskSupportNavigator,
) {

    /**
     * Resolves the six step strings as markdown in the order listed, so the displayed numbering
     * follows this array.
     */
    private fun getInstructionList(): InstructionList {
        val steps = arrayOf(
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep1,
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep2,
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep3,
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep4,
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep5,
            com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewStep6,
        ).map { resourceProvider.getMarkdown(it) }
        // The spread operator turns the mapped List into the vararg array that the builder takes.
        return numberedBulletInstructionsOf(true, *steps.toTypedArray())
    }

    open fun createAndShow(deviceName: String) {
        // The builder lambdas below read this local copy of the provider.
        val resourceProvider = this.resourceProvider
        buildMessageView {
            infoType(R.style.Spring_FullScreenDialogTheme_Info)
            toolbarWithCloseIcon(
                resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewNavigationBarTitle),
            )

            track("enable_auto_send")

            content {
                // deviceName fills the format placeholder in the header string, and the
                // description below is formatted the same way.
                headline(
                    resourceProvider.getString(
                        com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewHeader,
                    ).format(deviceName),
                )
                primaryBody(
                    resourceProvider.getString(
                        com.meldalio.logbook.common.strings.R.string.accuChekAutoSendArticleViewDescription,
                    ).format(deviceName),
                )
                instructions(getInstructionList())
                image(com.meldalio.logbook.common.glucometer.cards.R.drawable.message_enable_autosync)
            }

            events {
                primaryButton {
                    text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.done))
                    onClickDismiss()
                }
                secondaryButton {
                    text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.ask_support))
                    track("ask_support")
                    // The method reference is bound to this factory's navigator when the button is
                    // built.
                    onClickDismiss(askSupportNavigator::goToWriteSupport)
                }
                onCloseDismiss()
            }
        }.createAndShow()
    }
}
