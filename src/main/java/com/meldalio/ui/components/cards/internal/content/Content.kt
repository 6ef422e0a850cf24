package com.meldalio.ui.components.cards.internal.content

import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.CardHeader

/**
 * Model class for building a `Card`.
 */
@InternalCardsApi
sealed interface Content<T> {
    val header: CardHeader
    /**
     * DynamicText for CardContent and WidgetBody for WidgetContent.
     */
    val body: T
}
