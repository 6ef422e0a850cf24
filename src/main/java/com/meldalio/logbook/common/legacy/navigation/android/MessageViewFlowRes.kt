/*
 * Immutable FlowRes value describing a message view's type, theme, image, texts, gravities and
 * button labels.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.messageview.MessageViewType

/**
 * Secondary text, its gravity, tracking title and secondary button text default to null;
 * instructions default to an empty InstructionList.
 */
data class MessageViewFlowRes(
    val type: MessageViewType,
    val theme: Int,
    val title: String,
    val headlineText: CharSequence,
    val primaryBodyText: CharSequence,
    val primaryBodyGravity: Int,
    val secondaryBodyText: CharSequence? = null,
    val body2Gravity: Int? = null,
    val imageResource: Int,
    val trackingTitle: String? = null,
    val instructions: InstructionList = InstructionList(emptyList()),
    val primaryButtonText: String,
    val secondaryButtonText: String? = null,
) : FlowRes
