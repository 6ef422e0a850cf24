/*
 * Message-view action that runs the supplied acknowledgement callback first and then returns
 * CLOSE.
 */
package com.meldalio.logbook

import com.meldalio.ui.components.messageview.api.UserActionResponse

internal class AcknowledgeAndCloseAction(private val onUserAcknowledged: () -> Unit) : () -> UserActionResponse {

    override fun invoke(): UserActionResponse {
        onUserAcknowledged.invoke()

        return UserActionResponse.CLOSE
    }
}
