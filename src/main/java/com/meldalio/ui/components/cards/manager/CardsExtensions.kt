/*
 * Helpers that filter and order cards by variant and classify a card by its content or variant.
 * The classifiers cast to CardData, so any other Card implementation throws.
 */
package com.meldalio.ui.components.cards.manager

import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.content.DefaultWidgetBody
import com.meldalio.ui.components.cards.internal.content.WidgetContent

public fun List<Card>.filterByVariant(variant: CardVariant): List<Card> = filter { it.cardVariant == variant }

/**
 * Input order is kept within each group, e.g. [S1, W1, S2] with Widget gives [W1, S1, S2].
 */
public fun List<Card>.sortedByVariantFirst(variant: CardVariant): List<Card> {
    val widgets = filterByVariant(CardVariant.Widget)
    val simpleCards = filterByVariant(CardVariant.SimpleCard)

    return when (variant) {
        CardVariant.Widget -> widgets + simpleCards
        CardVariant.SimpleCard -> simpleCards + widgets
    }
}

public fun Card.isWidget(): Boolean {
    return (this as CardData).cardContent is WidgetContent
}

public fun Card.isDefaultWidget(): Boolean {
    // isWidget is checked first, so the body is inspected only for widget content.
    return isWidget() && (this as CardData).cardContent.body is DefaultWidgetBody
}

public fun Card.isSimpleCard(): Boolean {
    return (this as CardData).cardVariant == CardVariant.SimpleCard
}
