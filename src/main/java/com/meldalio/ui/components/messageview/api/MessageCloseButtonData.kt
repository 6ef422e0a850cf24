/*
 * Close-button settings. The click callback is transient, so it is not serialized.
 */
package com.meldalio.ui.components.messageview.api

import java.io.Serializable

data class MessageCloseButtonData(
    val navigationCloseButtonVisible: Boolean = true,
    @Transient
    val onClick: () -> UserActionResponse,
) : Serializable
