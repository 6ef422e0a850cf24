/*
 * Assembles the CardData for one card from an id, a priority, content and a card type, plus an
 * optional dismiss handler, tracking mode and extra value. The setters are extension functions
 * declared inside the class, so they can be called only where a CardDataBuilder is in scope as a
 * receiver. The type argument T decides which of them apply: regularCard, permanentCard,
 * onUserDismiss and cardContent only for SimpleCard, and widgetContent only for Widget. build
 * takes the variant and then checks the required values.
 */
package com.meldalio.ui.components.cards.builder

import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.TrackingMode
import com.meldalio.ui.components.cards.UserActionContext
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder
import com.meldalio.ui.components.cards.builder.content.WidgetContentBuilder
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.internal.CardType
import com.meldalio.ui.components.cards.internal.content.Content

class CardDataBuilder<T : CardVariant> {

    private var cardId: CardId? = null
    private var cardContent: Content<*>? = null
    private var cardPriority: CardPriority? = null
    private var cardType: CardType? = null
    private var onUserDismiss: ((UserActionContext) -> Unit)? = null
    /**
     * Defaults to NotTracked, so build never fails on tracking; tracked replaces it.
     */
    private var trackingMode: TrackingMode = TrackingMode.NotTracked
    private var extra: Any? = null

    fun CardDataBuilder<T>.id(id: String) = apply {
        cardId = CardId(id)
    }

    fun CardDataBuilder<T>.extra(extra: Any) = apply {
        this.extra = extra
    }

    fun CardDataBuilder<T>.priority(cardPriority: CardPriority) = apply {
        this.cardPriority = cardPriority
    }

    fun CardDataBuilder<CardVariant.SimpleCard>.regularCard() = apply {
        cardType = CardType.REGULAR
    }

    fun CardDataBuilder<CardVariant.SimpleCard>.permanentCard() = apply {
        cardType = CardType.PERMANENT
    }

    fun CardDataBuilder<CardVariant.SimpleCard>.onUserDismiss(onUserDismissAction: (UserActionContext) -> Unit) = apply {
        onUserDismiss = onUserDismissAction
    }

    fun CardDataBuilder<T>.tracked(by: String) = apply {
        trackingMode = TrackingMode.Tracked(by)
    }

    @JvmName("widgetContent")
    fun CardDataBuilder<CardVariant.Widget>.widgetContent(
        builder: WidgetContentBuilder.() -> Unit,
    ) = apply {
        // The nested builder validates now, so a missing header, body or onClick throws at this
        // call, not at build.
        cardContent = WidgetContentBuilder().apply(builder).build()
    }

    @JvmName("cardContent")
    fun CardDataBuilder<CardVariant.SimpleCard>.cardContent(
        builder: CardContentBuilder.() -> Unit,
    ) = apply {
        // Same early validation: CardContentBuilder throws here if its header or image is missing.
        cardContent = CardContentBuilder().apply(builder).build()
    }

    // INTERNAL

    @PublishedApi
    internal fun build(variant: T): CardData {
        // Widgets have no type setter, so the type is forced to PERMANENT here, replacing whatever
        // was stored. For a SimpleCard, regularCard or permanentCard must have been called, or the
        // cardType check below throws.
        if (variant == CardVariant.Widget) {
            cardType = CardType.PERMANENT
        }
        return CardData(
            id = requireNotNull(cardId) { "Card requires ID" },
            cardVariant = variant,
            cardContent = requireNotNull(cardContent) { "Card requires cardContent" },
            cardType = requireNotNull(cardType) { "Card requires cardType" },
            cardPriority = requireNotNull(cardPriority) { "Card requires cardPriority" },
            onUserDismiss = onUserDismiss,
            trackingMode = trackingMode,
            extra = extra,
        )
    }
}
