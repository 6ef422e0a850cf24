/*
 * Holds a CardsContainerView as a list row; binding a CardsContainer element leaves the view
 * unchanged.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.view.ViewGroup
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainerView

internal class CardsContainerViewHolder(
    view: CardsContainerView
) : ListElementViewHolder<ListElement.CardsContainer>(view.apply {
    /**
     * Applied before the holder takes the view: full list width, height from content.
     */
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}) {
    override fun bindTo(item: ListElement.CardsContainer) {}
}
