/*
 * Carries everything needed to show one message: its type, texts, optional image and instructions,
 * buttons, tracking details and optional callbacks.
 */
package com.meldalio.ui.components.messageview.api

import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.ui.components.instructionview.api.InstructionList
import java.io.Serializable

/**
 * Callers must pass title, headlineText, body1Text, alignRestToBottom and primaryButton. Every
 * other field has a default; for example, type is WARNING and the close button's handler returns
 * CLOSE.
 */
data class MessageData(
    val type: MessageType = MessageType.WARNING,
    val customTheme: Int? = null,
    val title: String?,
    val headlineText: CharSequence,
    val trackingTitle: String? = null,
    val customTrackingBucket: TrackingBucket? = null,
    val imageResource: Int? = null,
    val body1Text: CharSequence,
    val instructions: InstructionList = InstructionList(emptyList()),
    val alignRestToBottom: Boolean,
    val primaryButton: MessageButtonData,
    val secondaryButton: MessageButtonData? = null,
    val closeButton: MessageCloseButtonData = MessageCloseButtonData { UserActionResponse.CLOSE },
    val body2Text: CharSequence? = null,
    val onMessageVisible: (() -> Unit)? = null,
    val onMessageHidden: (() -> Unit)? = null
) : Serializable {
    companion object {
        /**
         * Java serialization compares this fixed version number when it reads a stored MessageData
         * back.
         */
        const val serialVersionUID = 1L
    }
}
