/*
 * Message-view action that does nothing and always returns NONE.
 */
package com.meldalio.logbook

import com.meldalio.ui.components.messageview.api.UserActionResponse

internal object NoneAction : () -> UserActionResponse {

    override fun invoke(): UserActionResponse {
        return UserActionResponse.NONE
    }
}
