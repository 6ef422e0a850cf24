/*
 * Sorts message view styles into four sealed families, Info, Reminder, Warning and Error, and each
 * one exposes a MessageViewType.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.MessageViewType

@InternalMessageViewApi
sealed interface MessageViewStyle {

    val type: MessageViewType

    /**
     * Each family is itself sealed and declares type abstractly again, so every concrete style
     * must live in this package and module and supply its own type.
     */
    sealed interface Info : MessageViewStyle {
        override val type: MessageViewType
    }

    sealed interface Reminder : MessageViewStyle {
        override val type: MessageViewType
    }

    sealed interface Warning : MessageViewStyle {
        override val type: MessageViewType
    }

    sealed interface Error : MessageViewStyle {
        override val type: MessageViewType
    }
}
