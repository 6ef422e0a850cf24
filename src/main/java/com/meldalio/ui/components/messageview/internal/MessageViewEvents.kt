/*
 * Groups a message view's interactions: a required primary button, plus an optional secondary
 * button, close action and visibility callbacks.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

/**
 * The callbacks are nullable function types, so they are invoked safely, for example
 * onMessageViewHidden?.invoke().
 */
@InternalMessageViewApi
data class MessageViewEvents(
    val primaryButton: MessageViewButton,
    val secondaryButton: MessageViewButton?,
    val onCloseAction: MessageViewCloseAction?,
    val onMessageViewVisible: (() -> Unit)?,
    val onMessageViewHidden: (() -> Unit)?,
)
