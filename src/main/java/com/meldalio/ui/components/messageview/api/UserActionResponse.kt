/*
 * The two responses a message button handler returns; the default close handler returns CLOSE.
 */
package com.meldalio.ui.components.messageview.api

enum class UserActionResponse {
    NONE,
    CLOSE
}
