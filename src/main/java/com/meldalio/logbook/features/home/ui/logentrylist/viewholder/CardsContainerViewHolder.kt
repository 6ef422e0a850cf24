/*
 * Wraps a CardsContainerView as the list row for card container elements, and binding an item
 * leaves that view as it is.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerView

class CardsContainerViewHolder(
    view: CardsContainerView,
) : ListElementViewHolder<ListElement.CardsContainer>(view) {
    override fun bindTo(item: ListElement.CardsContainer) {
    }
}
