/*
 * Supplies a WidgetBody made of an ordered list of WidgetItem entries.
 */
package com.meldalio.ui.components.cards.internal.content

import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.builder.WidgetBody

@InternalCardsApi
data class DefaultWidgetBody(
    val items: List<WidgetItem>
): WidgetBody
