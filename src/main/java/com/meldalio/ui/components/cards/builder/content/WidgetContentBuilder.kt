/*
 * Builds the WidgetContent of a widget card from a header, a body and a click handler, and build
 * requires all three. The body comes either from a ready WidgetBody passed to view or from a
 * WidgetBodyBuilder, and whichever is called last wins.
 */
package com.meldalio.ui.components.cards.builder.content

import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.WidgetBody
import com.meldalio.ui.components.cards.builder.content.widgetbody.WidgetBodyBuilder
import com.meldalio.ui.components.cards.internal.CardHeader
import com.meldalio.ui.components.cards.internal.content.WidgetContent

class WidgetContentBuilder {
    private var title: CardHeader? = null
    private var body: WidgetBody? = null
    private var onClick: ((Any?) -> Unit)? = null

    fun header(builder: CardHeaderBuilder.() -> Unit) = apply {
        title = CardHeaderBuilder().apply(builder).build()
    }

    fun view(view: WidgetBody) = apply {
        this.body = view
    }

    fun body(builder: WidgetBodyBuilder.() -> Unit) = apply {
        body = WidgetBodyBuilder().apply(builder).build()
    }

    // INTERNAL

    internal fun build(): WidgetContent = WidgetContent(
        header = requireNotNull(title) { "WidgetContent requires title" },
        body = requireNotNull(body) { "WidgetContent requires body" },
        onClick = requireNotNull(onClick) { "WidgetContent requires onClick" }
    )

    /**
     * Must be called before build, since onClick has no default and build throws
     * IllegalArgumentException without it.
     */
    fun onClick(onClickAction: (Any?) -> Unit) = apply {
        onClick = onClickAction
    }
}
