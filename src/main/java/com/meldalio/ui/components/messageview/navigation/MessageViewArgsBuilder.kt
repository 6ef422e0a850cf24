package com.meldalio.ui.components.messageview.navigation

import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.internal.MessageViewData

/**
 * A special MessageViewArgsBuilder with some restrictions.
 * The one and only difference to builder is, that the created MessageViewArgs require
 * onCloseDismiss to be false and the same applies to the onClickDismiss of the primaryButton
 * and, if set, of the secondaryButton.
 */
fun buildMessageViewArgs(builder: MessageViewDataBuilder.() -> Unit): MessageViewArgs {
    // Assumes buildMessageView returns MessageViewData; any other factory fails with
    // ClassCastException.
    val factory = buildMessageView(builder) as MessageViewData
    factory.events.run {
        // A missing close action or secondary button passes; only an explicit true dismiss flag is
        // rejected.
        if (onCloseAction?.onCloseDismiss == true) {
            throw IllegalArgumentException("onCloseDismiss=false required")
        }
        if (primaryButton.onClickDismiss) {
            throw IllegalArgumentException("onClickDismiss=false required")
        }
        if (secondaryButton?.onClickDismiss == true) {
            throw IllegalArgumentException("onClickDismiss=false required")
        }
    }

    return MessageViewArgs(factory)
}
