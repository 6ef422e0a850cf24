/*
 * Base for card view holders: subclasses implement bind and get two helpers, one treating a Card
 * as its CardData and one that runs a CardTracker call only for tracked cards, passing the tracked
 * title as the id.
 */
package com.meldalio.ui.components.cards.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.TrackingMode
import com.meldalio.ui.components.cards.internal.CardData
import com.meldalio.ui.components.cards.tracking.CardTracker

internal sealed class BaseViewHolder<T : ViewBinding>(
    binding: T,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is an unchecked cast, so a Card that is not a CardData throws ClassCastException.
     */
    internal val Card.cardData: CardData
        get() = this as CardData

    abstract fun bind(card: Card)

    // region TrackingMode

    internal fun CardData.trackIfEnabled(
        block: CardTracker.(id: String) -> Unit,
    ) {
        val trackingMode = this.trackingMode
        if (trackingMode is TrackingMode.Tracked) {
            CardTracker.block(trackingMode.title)
        }
    }

    // endregion
}
