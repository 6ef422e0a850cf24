/*
 * View type ids for widget items; Statistic items use Value.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import com.meldalio.ui.components.cards.InternalCardsApi

@InternalCardsApi
enum class ViewType(val type: Int) {
    Descriptive(0),
    Value(1),
}
