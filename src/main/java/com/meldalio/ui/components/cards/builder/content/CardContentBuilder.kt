/*
 * Collects the parts of a regular card's content: header, body text, image, optional primary
 * button, loading flag and optional body line limit. The header, image and button are each built
 * by their own nested builder at the moment their setter runs, so errors from those builders
 * surface at that call. build then only checks that the header and image were set.
 */
package com.meldalio.ui.components.cards.builder.content

import androidx.annotation.StringRes
import com.meldalio.resources.tools.DynamicText
import com.meldalio.resources.tools.toDynamicText
import com.meldalio.ui.components.cards.builder.CardButtonBuilder
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder
import com.meldalio.ui.components.cards.builder.CardImageBuilder
import com.meldalio.ui.components.cards.internal.CardButton
import com.meldalio.ui.components.cards.internal.CardHeader
import com.meldalio.ui.components.cards.internal.CardImage
import com.meldalio.ui.components.cards.internal.content.CardContent

class CardContentBuilder {

    private var header: CardHeader? = null
    /**
     * Has a default, so build succeeds even if body is never called.
     */
    private var body: DynamicText = "".toDynamicText()
    private var image: CardImage? = null
    private var primaryButton: CardButton? = null
    /**
     * Starts false; loading and notLoading just set it, so the last call wins.
     */
    private var isLoading: Boolean = false
    private var bodyMaxLines: Int? = null

    fun header(builder: CardHeaderBuilder.() -> Unit) = apply {
        header = CardHeaderBuilder().apply(builder).build()
    }

    fun body(body: CharSequence) = apply {
        this.body = body.toDynamicText()
    }

    fun body(@StringRes bodyRes: Int, vararg args: Any?) = apply {
        body = DynamicText.from(bodyRes, *args)
    }

    fun image(builder: CardImageBuilder.() -> Unit) = apply {
        image = CardImageBuilder().apply(builder).build()
    }

    fun primaryButton(builder: CardButtonBuilder.() -> Unit) = apply {
        primaryButton = CardButtonBuilder().apply(builder).build()
    }

    fun loading() = apply {
        isLoading = true
    }

    fun notLoading() = apply {
        isLoading = false
    }

    /**
     * Sets the maximum number of lines of the body.
     */
    fun bodyMaxLines(maxLines: Int) = apply {
        // Stored as given without a range check, and left null when never called.
        bodyMaxLines = maxLines
    }

    // INTERNAL

    internal fun build(): CardContent = CardContent(
        header = requireNotNull(header) { "CardContent requires header" },
        body = body,
        image = requireNotNull(image) { "CardContent requires image" },
        primaryButton = primaryButton,
        isLoading = isLoading,
        bodyMaxLines = bodyMaxLines,
    )
}
