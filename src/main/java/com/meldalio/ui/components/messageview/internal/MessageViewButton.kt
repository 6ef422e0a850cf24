/*
 * Immutable button description holding label, optional tracking name, click mode, callback and a
 * dismiss flag.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
data class MessageViewButton(
    val text: String,
    val trackingName: String?,
    val clickType: ClickType,
    val onClickAction: () -> Unit,
    val onClickDismiss: Boolean,
)
