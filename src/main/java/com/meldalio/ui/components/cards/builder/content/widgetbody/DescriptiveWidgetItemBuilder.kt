/*
 * Collects a title, an optional description and an image for one descriptive widget item through
 * chained setters, then turns them into a WidgetItem.Descriptive in build. Each setter overwrites
 * the earlier value, so the last call wins, and text can come from a CharSequence or a string
 * resource with format args. build fails with IllegalArgumentException when the title or image was
 * never set.
 */
package com.meldalio.ui.components.cards.builder.content.widgetbody

import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.internal.CardImage
import com.meldalio.ui.components.cards.internal.content.WidgetItem

class DescriptiveWidgetItemBuilder {
    private var title: DynamicText? = null
    private var description: DynamicText? = null
    private var image: CardImage? = null

    fun title(title: CharSequence): DescriptiveWidgetItemBuilder = apply {
        this.title = title.toDynamicText()
    }

    fun description(description: CharSequence): DescriptiveWidgetItemBuilder = apply {
        this.description = description.toDynamicText()
    }

    fun title(@StringRes titleRes: Int, vararg args: Any?): DescriptiveWidgetItemBuilder = apply {
        title = DynamicText.from(titleRes, *args)
    }

    fun description(
        @StringRes descriptionRes: Int,
        vararg args: Any?,
    ): DescriptiveWidgetItemBuilder = apply {
        description = DynamicText.from(descriptionRes, *args)
    }

    fun image(imageBuilder: CardImageBuilder.() -> Unit): DescriptiveWidgetItemBuilder = apply {
        // The image is built at once from a fresh CardImageBuilder, so calling image twice keeps
        // only the second result.
        image = CardImageBuilder().also(imageBuilder).build()
    }

    internal fun build(): WidgetItem.Descriptive =
        WidgetItem.Descriptive(
            title = (title ?: throw IllegalArgumentException("descriptive widget requires a title")).also {
                // A set but empty title is also rejected, and require throws the same
                // IllegalArgumentException as the missing cases; description alone may stay null.
                require(it.isNotEmpty()) { "descriptive widget requires non empty title" }
            },
            description = description,
            image = image ?: throw IllegalArgumentException("descriptive widget requires an image")
        )
}
