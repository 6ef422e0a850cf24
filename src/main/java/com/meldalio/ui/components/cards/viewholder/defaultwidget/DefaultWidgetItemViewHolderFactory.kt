/*
 * Builds a widget item view holder; both view holder companions implement it, and
 * viewHolderFactories maps view type ids to them.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import android.content.Context
import android.view.ViewGroup

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.InternalCardsApi

@InternalCardsApi
interface DefaultWidgetItemViewHolderFactory {
    fun create(
        parent: ViewGroup,
        context: Context,
        resourceProvider: ResourceProvider,
    ): BaseWidgetItemViewHolder
}
