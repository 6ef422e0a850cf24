/*
 * Bundles a message view's style, toolbar, content, tracking and event handling into one value
 * that also serves as a MessageViewFactory.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.MessageViewFactory

/**
 * Because this is a data class, instances are equal when all five parts are equal, and copy()
 * replaces one part while keeping the rest.
 */
@InternalMessageViewApi
data class MessageViewData(
    val style: MessageViewStyle,
    val toolbar: MessageViewToolbar,
    val content: MessageViewContent,
    val tracking: MessageViewTracking,
    val events: MessageViewEvents,
) : MessageViewFactory
