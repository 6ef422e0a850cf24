/*
 * Lists the four message kinds; MessageData uses WARNING when no type is given.
 */
package com.meldalio.ui.components.messageview.api

enum class MessageType {
    ERROR,
    WARNING,
    REMINDER,
    INFO
}
