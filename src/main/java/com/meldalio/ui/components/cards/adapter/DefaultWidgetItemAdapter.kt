/*
 * Shows a fixed list of WidgetItem values, with view types and holder factories taken from the
 * item list's own extension functions. Factories are built once at construction and keyed by view
 * type, and onCreateViewHolder picks one by the type that getItemViewType reported.
 */
package com.meldalio.ui.components.cards.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.InternalCardsApi
import com.meldalio.ui.components.cards.internal.content.WidgetItem
import com.meldalio.ui.components.cards.viewholder.defaultwidget.BaseWidgetItemViewHolder
import com.meldalio.ui.components.cards.viewholder.defaultwidget.viewHolderFactories
import com.meldalio.ui.components.cards.viewholder.defaultwidget.getItemViewType

@InternalCardsApi
class DefaultWidgetItemAdapter(
    private val items: List<WidgetItem>,
    private val context: Context,
    private val resourceProvider: ResourceProvider
): RecyclerView.Adapter<BaseWidgetItemViewHolder>() {

    private val viewHolderFactories = items.viewHolderFactories()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items.getItemViewType(position)

    override fun onBindViewHolder(holder: BaseWidgetItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * getValue throws if a view type has no factory built from the items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        viewHolderFactories.getValue(viewType).create(parent, context, resourceProvider)

}
