/*
 * Models toolbar state as Hidden or Visible, where Visible carries a title and an optional
 * navigation icon and is either Internal or External.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.InternalMessageViewApi

@InternalMessageViewApi
sealed class MessageViewToolbar {

    data object Hidden : MessageViewToolbar()

    /**
     * A when over Visible needs only Internal and External branches, and both expose title and
     * navigationIcon through these abstract properties.
     */
    sealed class Visible : MessageViewToolbar() {

        abstract val title: String
        abstract val navigationIcon: MessageViewNavigationIcon?

        data class Internal(
            override val title: String,
            override val navigationIcon: MessageViewNavigationIcon?,
        ) : Visible()

        data class External(
            override val title: String,
            override val navigationIcon: MessageViewNavigationIcon?,
        ) : Visible()
    }
}
