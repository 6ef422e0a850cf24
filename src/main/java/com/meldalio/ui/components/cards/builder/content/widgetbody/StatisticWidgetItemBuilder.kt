/*
 * Gathers a value, a unit and an image for one statistic widget item and turns them into a
 * WidgetItem.Statistic in build. Setters take plain text or a string resource with format args,
 * each replacing the earlier value. Unlike the descriptive builder, every field is required, and
 * build throws IllegalArgumentException if any one is missing or the value is empty.
 */
package com.meldalio.ui.components.cards.builder.content.widgetbody

import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.internal.CardImage
import com.meldalio.ui.components.cards.internal.content.WidgetItem

class StatisticWidgetItemBuilder {
    private var value: DynamicText? = null
    private var unit: DynamicText? = null
    private var image: CardImage? = null

    fun value(value: CharSequence): StatisticWidgetItemBuilder = apply {
        this.value = value.toDynamicText()
    }

    fun unit(unit: CharSequence): StatisticWidgetItemBuilder = apply {
        this.unit = unit.toDynamicText()
    }

    fun value(@StringRes valueRes: Int, vararg args: Any?): StatisticWidgetItemBuilder = apply {
        value = DynamicText.from(valueRes, *args)
    }

    fun unit(@StringRes unitRes: Int, vararg args: Any?): StatisticWidgetItemBuilder = apply {
        unit = DynamicText.from(unitRes, *args)
    }

    fun image(imageBuilder: CardImageBuilder.() -> Unit): StatisticWidgetItemBuilder = apply {
        // Builds the image at once from a fresh CardImageBuilder; a later call replaces it.
        image = CardImageBuilder().also(imageBuilder).build()
    }

    internal fun build(): WidgetItem.Statistic =
        WidgetItem.Statistic(
            title = (value ?: throw IllegalArgumentException("statistic widget requires a value")).also {
                require(it.isNotEmpty()) { "statistic widget requires non empty value" }
            },
            image = image ?: throw IllegalArgumentException("statistic widget requires an image"),
            unit = unit ?: throw IllegalArgumentException("statistic widget requires a unit")
        )
}
