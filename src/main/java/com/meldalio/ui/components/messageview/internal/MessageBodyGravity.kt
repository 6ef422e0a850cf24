/*
 * Alignment options for a message body: start, center or end.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
enum class MessageBodyGravity {
    START,
    CENTER,
    END,
}
