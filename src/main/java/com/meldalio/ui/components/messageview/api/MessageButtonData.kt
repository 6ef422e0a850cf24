/*
 * Describes a message button. The callbacks are transient, so Java serialization writes only the
 * text, tracking name and behaviour.
 */
package com.meldalio.ui.components.messageview.api

import java.io.Serializable

data class MessageButtonData(
    val text: String,
    val trackingName: String? = null,
    val buttonBehaviour: MessageButtonBehaviour = MessageButtonBehaviour.Click,
    @Transient
    val onClick: () -> UserActionResponse,
    @Transient
    val onLongClick: () -> UserActionResponse,
) : Serializable {

    /**
     * Used for buttons without long-press handling. A long click returns NONE, and a click returns
     * CLOSE by default.
     */
    constructor(
        text: String,
        trackingName: String? = null,
        buttonBehaviour: MessageButtonBehaviour = MessageButtonBehaviour.Click,
        onClick: () -> UserActionResponse = { UserActionResponse.CLOSE },
    ) : this(text, trackingName, buttonBehaviour, onClick, { UserActionResponse.NONE })

    companion object {

        const val serialVersionUID = 1L
    }
}
