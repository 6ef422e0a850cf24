/*
 * Describes a card image: a drawable resource with an optional content description, background
 * drawable and background tint, plus a flag that marks the drawable as an animation.
 */
package com.meldalio.ui.components.cards.internal

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.ui.components.cards.InternalCardsApi

@InternalCardsApi
data class CardImage(
    @DrawableRes val imageRes: Int,
    val contentDescription: DynamicText?,
    @DrawableRes val backgroundImageRes: Int?,
    @ColorRes val backgroundTintColorRes: Int?,
    val isAnimation: Boolean,
)
