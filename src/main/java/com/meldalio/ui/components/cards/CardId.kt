package com.meldalio.ui.components.cards

import kotlin.jvm.JvmInline

/**
 * Every card has a unique identifier.
 *
 * @param value The unique string identifying the card.
 */
@JvmInline
public value class CardId(public val value: String)
