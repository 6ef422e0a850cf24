/*
 * Base for widget item view holders: each subclass wraps a binding's root view and fills it from
 * one WidgetItem in bind.
 */
package com.meldalio.ui.components.cards.viewholder.defaultwidget

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.content.WidgetItem

@InternalCardsApi
abstract class BaseWidgetItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(widgetItem: WidgetItem)
}
