/*
 * Holds the display content of a message view: a headline, an optional image resource, a primary
 * body with its gravity, optional secondary text, instructions and a viewport-fill flag.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.messageview.InternalMessageViewApi

/**
 * The nullness of secondaryBodyGravity is not tied to the nullness of secondaryBodyText, so either
 * one can be null without the other.
 */
@Suppress("ConstructorParameterNaming")
@InternalMessageViewApi
data class MessageViewContent(
    val headlineText: CharSequence,
    val imageResource: Int?,
    val primaryBodyText: CharSequence,
    val primaryBodyGravity: MessageBodyGravity,
    val secondaryBodyText: CharSequence?,
    val secondaryBodyGravity: MessageBodyGravity?,
    val instructions: InstructionList,
    val fillViewport: Boolean,
)
