/*
 * Contract for launching a message activity from a MessageViewFactory.
 */
package com.meldalio.ui.components.messageview.android.internal

import com.meldalio.ui.components.messageview.MessageViewFactory

internal interface MessageActivityLauncher {
    fun launch(messageViewFactory: MessageViewFactory)
}
