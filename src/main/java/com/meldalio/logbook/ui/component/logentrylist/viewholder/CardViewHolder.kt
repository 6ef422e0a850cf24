/*
 * Shows one card per list row. Binding builds the card through CardsFactory only when no child
 * carries the item's id as its tag. Closing the card empties the row and sends a CardDismissed
 * event to eventHandler.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.meldalio.logbook.common.obsolete.SwipeableCard
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory
import com.meldalio.time.core.CurrentTime

class CardViewHolder(
    private val rootView: ViewGroup,
    private val cardsFactory: CardsFactory,
    val eventHandler: (ListElementEvent) -> Unit,
) : ListElementViewHolder<ListElement.Card>(rootView) {

    init {
        rootView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun bindTo(item: ListElement.Card) {
        // The tag check stops a rebind of the same item from rebuilding the card and resetting its
        // first-seen time. An item with a different id replaces the old card.
        if (rootView.findViewWithTag<View>(item.id) == null) {
            rootView.removeAllViews()
            val card = cardsFactory.produceCard(item.cardClass)
            card.tag = item.id
            card.onCardCloseAction = this::clearCard
            card.trySetCardFirstSeenTime(CurrentTime.getClock().millis())
            card.onCardShown()

            rootView.addView(card)
        }
    }

    internal fun clearCard(child: SwipeableCard) {
        // Clearing the callback means the removed card can no longer call back into this holder.
        child.onCardCloseAction = null
        rootView.removeAllViews()
        eventHandler(ListElementEvent.CardDismissed)
    }
}
