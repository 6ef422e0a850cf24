/*
 * Gives each widget item a view type id and maps those ids to the factory that builds its holder.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.content.WidgetItem

@InternalCardsApi
fun List<WidgetItem>.getItemViewType(position: Int): Int {
    // check throws IllegalStateException when position is at or past size.
    check(position < size) { "Incorrect widget position" }
    return when (get(position)) {
        is WidgetItem.Descriptive -> ViewType.Descriptive.type
        is WidgetItem.Statistic -> ViewType.Value.type
    }
}

@InternalCardsApi
fun List<WidgetItem>.viewHolderFactories(): Map<Int, DefaultWidgetItemViewHolderFactory> =
    associate { item ->
        when (item) {
            is WidgetItem.Descriptive -> ViewType.Descriptive.type to DescriptiveWidgetItemViewHolder.Companion
            is WidgetItem.Statistic -> ViewType.Value.type to StatisticWidgetItemViewHolder.Companion
        }
    }
