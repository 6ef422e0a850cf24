/*
 * Builds the full-screen message that explains enabling auto send for a device. createAndShow
 * assembles it with the buildMessageView DSL: an info-themed dialog style, a toolbar with a close
 * icon, a headline and body formatted with deviceName, the numbered steps from getInstructionList
 * and an image. It then adds a Done button and an Ask support button. It returns the factory, and
 * the caller triggers display.
 */
@file:JvmName("AccuChekAutoSendInstructionsCardKt")

package com.meldalio.logbook.common.glucometer.cards.autosend

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.logbook.common.strings.R as S

@Deprecated("Will be removed in MAD-5683.")
private fun getInstructionList(
	resourceProvider: ResourceProvider,
): InstructionList {
	// The six step strings are resolved as markdown in the listed order and spread into the
	// vararg, so they keep the order step 1 to step 6.
	val instructionTitles = listOf(
		S.string.accuChekAutoSendArticleViewStep1,
		S.string.accuChekAutoSendArticleViewStep2,
		S.string.accuChekAutoSendArticleViewStep3,
		S.string.accuChekAutoSendArticleViewStep4,
		S.string.accuChekAutoSendArticleViewStep5,
		S.string.accuChekAutoSendArticleViewStep6,
	).map(resourceProvider::getMarkdown).toTypedArray()
	return numberedBulletInstructionsOf(true, *instructionTitles)
}

@Deprecated("Will be removed in MAD-5683.")
fun createAndShow(
	resourceProvider: ResourceProvider,
	deviceName: String,
	askSupportNavigator: AskSupportNavigator,
): MessageViewFactory = buildMessageView {

	infoType(R.style.Spring_FullScreenDialogTheme_Info)

	toolbarWithCloseIcon(resourceProvider.getString(S.string.accuChekAutoSendArticleViewNavigationBarTitle))

	track("enable_auto_send")

	content {
		headline(
			String.format(
				resourceProvider.getString(S.string.accuChekAutoSendArticleViewHeader),
				deviceName
			)
		)

		primaryBody(
			String.format(
				resourceProvider.getString(S.string.accuChekAutoSendArticleViewDescription),
				deviceName
			)
		)

		instructions(getInstructionList(resourceProvider))

		image(com.meldalio.logbook.common.glucometer.cards.R.drawable.message_enable_autosync)
	}

	events {
		primaryButton {
			text(resourceProvider.getString(S.string.done))
			onClickDismiss()
		}
		secondaryButton {
			text(resourceProvider.getString(S.string.ask_support))
			track("ask_support")
			// Besides dismissing the view, this button calls goToWriteSupport.
			onClickDismiss {
				askSupportNavigator.goToWriteSupport()
			}
		}
		// Tapping the toolbar close icon only dismisses the view.
		onCloseDismiss()
	}
}
