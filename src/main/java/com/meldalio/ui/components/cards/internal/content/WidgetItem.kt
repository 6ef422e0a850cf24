/*
 * Models one entry of a widget body as a sealed class whose subclasses all expose an image and a
 * title; Descriptive adds an optional description and Statistic adds a required unit.
 */
package com.meldalio.ui.components.cards.internal.content

import com.meldalio.resources.tools.DynamicText
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.CardImage

@InternalCardsApi
sealed class WidgetItem {

    abstract val image: CardImage
    abstract val title: DynamicText

    data class Descriptive(
        override val image: CardImage,
        override val title: DynamicText,
        val description: DynamicText?,
    ) : WidgetItem()

    data class Statistic(
        override val image: CardImage,
        override val title: DynamicText,
        val unit: DynamicText,
    ) : WidgetItem()
}
