/*
 * Pairs a close callback with a Boolean dismiss flag as one value.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
data class MessageViewCloseAction(
    val onCloseAction: () -> Unit,
    val onCloseDismiss: Boolean,
)
