/*
 * Describes a message view button: label, optional tracking name, behaviour and click callbacks.
 */
package com.meldalio.ui.components.messageview.navigation

import com.meldalio.ui.components.messageview.api.MessageButtonBehaviour

/**
 * Since onClick is last and has no default, callers can pass it as a trailing lambda.
 */
data class MessageViewButton(
    val text: String,
    val trackingName: String? = null,
    val buttonBehaviour: MessageButtonBehaviour = MessageButtonBehaviour.Click,
    val onLongClick: () -> Unit = {},
    val onClick: () -> Unit,
)
