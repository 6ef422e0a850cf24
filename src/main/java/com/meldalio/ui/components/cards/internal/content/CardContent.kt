/*
 * Holds the data for a card with a text body: header, DynamicText body, image, optional primary
 * button, a loading flag and an optional body line limit, implementing Content with DynamicText as
 * its body type.
 */
package com.meldalio.ui.components.cards.internal.content

import com.meldalio.resources.tools.DynamicText
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.CardButton
import com.meldalio.ui.components.cards.internal.CardHeader
import com.meldalio.ui.components.cards.internal.CardImage

@InternalCardsApi
data class CardContent(
    override val header: CardHeader,
    override val body: DynamicText,
    val image: CardImage,
    val primaryButton: CardButton?,
    val isLoading: Boolean,
    val bodyMaxLines: Int?,
) : Content<DynamicText> {

    // Compares and hashes isLoading and bodyMaxLines before the remaining properties.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardContent) return false
        if (isLoading != other.isLoading) return false
        if (bodyMaxLines != other.bodyMaxLines) return false
        if (header != other.header) return false
        if (body != other.body) return false
        if (image != other.image) return false
        if (primaryButton != other.primaryButton) return false
        return true
    }

    /**
     * Folds the properties in the same order as equals, multiplying the running result by 31
     * before adding each next hash, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        // A null limit and a limit of 0 both add 0 here, while equals still tells them apart.
        result = 31 * result + (bodyMaxLines ?: 0)
        result = 31 * result + header.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        return result
    }
}
