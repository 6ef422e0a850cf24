/*
 * Accumulates widget items in call order and wraps them in a DefaultWidgetBody, which needs at
 * least one item.
 */
package com.meldalio.ui.components.cards.builder.content.widgetbody

import com.meldalio.ui.components.cards.internal.content.DefaultWidgetBody
import com.meldalio.ui.components.cards.internal.content.WidgetItem

class WidgetBodyBuilder {
    private val body: MutableList<WidgetItem> = mutableListOf()

    fun descriptiveItem(builder: DescriptiveWidgetItemBuilder.() -> Unit): WidgetBodyBuilder = apply {
        // Each item is built right here, so an incomplete item throws at this call rather than
        // later when the body is built.
        body += DescriptiveWidgetItemBuilder().apply(builder).build()
    }

    fun statisticItem(builder: StatisticWidgetItemBuilder.() -> Unit): WidgetBodyBuilder = apply {
        body += StatisticWidgetItemBuilder().apply(builder).build()
    }

    internal fun build(): DefaultWidgetBody {
        // Two descriptiveItem calls give a two-item body; zero calls throw.
        if (body.isEmpty()) throw IllegalArgumentException("widget body requires at least one item")
        return DefaultWidgetBody(body)
    }
}
