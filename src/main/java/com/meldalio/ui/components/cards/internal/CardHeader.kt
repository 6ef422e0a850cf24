/*
 * A card header's title text and an optional text color resource, which is null when none is
 * given.
 */
package com.meldalio.ui.components.cards.internal

import androidx.annotation.ColorRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.ui.components.cards.InternalCardsApi

@InternalCardsApi
data class CardHeader(
    val title: DynamicText,
    @ColorRes val textColor: Int? = null,
)
