/*
 * A closed set of two navigation icons, Close and Back, that a visible toolbar may show or omit.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
sealed class MessageViewNavigationIcon {

    data object Close : MessageViewNavigationIcon()

    data object Back : MessageViewNavigationIcon()
}
