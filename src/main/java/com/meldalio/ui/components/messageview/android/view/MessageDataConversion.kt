/*
 * Maps the message API data onto the view data of the message view. toMessageViewData picks the
 * style from the type, shows a toolbar only when there is a title, copies the texts into the
 * content, tracks only when a tracking title is set, and builds the events. Each button goes
 * through toMessageViewButton. The close button and every button click pass their response to
 * closeOn, which is the single place where close is called.
 */
package com.meldalio.ui.components.messageview.android.view

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.ui.components.messageview.api.MessageButtonBehaviour
import com.meldalio.ui.components.messageview.api.MessageButtonData
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.api.MessageType
import com.meldalio.ui.components.messageview.api.UserActionResponse
import com.meldalio.ui.components.messageview.internal.ClickType
import com.meldalio.ui.components.messageview.internal.MessageBodyGravity
import com.meldalio.ui.components.messageview.internal.MessageViewButton
import com.meldalio.ui.components.messageview.internal.MessageViewCloseAction
import com.meldalio.ui.components.messageview.internal.MessageViewContent
import com.meldalio.ui.components.messageview.internal.MessageViewData
import com.meldalio.ui.components.messageview.internal.MessageViewEvents
import com.meldalio.ui.components.messageview.internal.MessageViewNavigationIcon
import com.meldalio.ui.components.messageview.internal.MessageViewToolbar
import com.meldalio.ui.components.messageview.internal.MessageViewTracking
import com.meldalio.ui.components.messageview.internal.StyleBasedMessageViewStyle

/**
 * The view data that [MessageViewModel] renders for a [MessageData] (the message API that
 * [MessageDataViewModel] takes). Its buttons and close button answer with a [UserActionResponse]:
 * [close] runs when that is CLOSE. Without a custom theme a type gets the full-screen dialog theme
 * of its kind (a reminder the info one, as no reminder theme exists).
 */
internal fun MessageData.toMessageViewData(close: () -> Unit): MessageViewData = MessageViewData(
    style = when (type) {
        // A custom theme overrides the default for every type, but the style class still follows
        // the type, so an ERROR message with a custom theme keeps the Error style.
        MessageType.ERROR -> StyleBasedMessageViewStyle.Error(customTheme ?: R.style.Spring_FullScreenDialogTheme_Error)
        MessageType.WARNING -> StyleBasedMessageViewStyle.Warning(customTheme ?: R.style.Spring_FullScreenDialogTheme_Warning)
        MessageType.REMINDER -> StyleBasedMessageViewStyle.Reminder(customTheme ?: R.style.Spring_FullScreenDialogTheme_Info)
        MessageType.INFO -> StyleBasedMessageViewStyle.Info(customTheme ?: R.style.Spring_FullScreenDialogTheme_Info)
    },
    toolbar = title?.let {
        // With no title the toolbar is hidden, so the close icon is dropped even when
        // navigationCloseButtonVisible is set. With a title, the icon is shown only when that flag
        // is true.
        MessageViewToolbar.Visible.Internal(
            it,
            if (closeButton.navigationCloseButtonVisible) MessageViewNavigationIcon.Close else null,
        )
    } ?: MessageViewToolbar.Hidden,
    content = MessageViewContent(
        headlineText = headlineText,
        imageResource = imageResource,
        primaryBodyText = body1Text,
        primaryBodyGravity = MessageBodyGravity.CENTER,
        secondaryBodyText = body2Text,
        secondaryBodyGravity = null,
        instructions = instructions,
        // The spacer above the rest takes the free height, which puts the rest at the bottom.
        fillViewport = alignRestToBottom,
    ),
    tracking = trackingTitle?.let { MessageViewTracking.Track(it, customTrackingBucket = customTrackingBucket) }
        ?: MessageViewTracking.DoNotTrack,
    events = MessageViewEvents(
        primaryButton = primaryButton.toMessageViewButton(close),
        secondaryButton = secondaryButton?.toMessageViewButton(close),
        onCloseAction = MessageViewCloseAction({ closeOn(closeButton.onClick(), close) }, onCloseDismiss = false),
        onMessageViewVisible = onMessageVisible,
        onMessageViewHidden = onMessageHidden,
    ),
)

/**
 * Both buttons share this mapping. Each behaviour maps to the click type of the same name, and a
 * throttled button keeps its durationMillis. The view is told not to dismiss on click, so a button
 * closes the message only when its onClick answers CLOSE.
 */
private fun MessageButtonData.toMessageViewButton(close: () -> Unit) = MessageViewButton(
    text = text,
    trackingName = trackingName,
    clickType = when (val behaviour = buttonBehaviour) {
        MessageButtonBehaviour.Click -> ClickType.Click
        MessageButtonBehaviour.SingleClick -> ClickType.SingleClick
        is MessageButtonBehaviour.Throttled -> ClickType.Throttled(behaviour.durationMillis)
    },
    onClickAction = { closeOn(onClick(), close) },
    onClickDismiss = false,
)

/**
 * Any response other than CLOSE leaves the message on screen, and close runs at most once per
 * click.
 */
private fun closeOn(response: UserActionResponse, close: () -> Unit) {
    if (response == UserActionResponse.CLOSE) {
        close()
    }
}
