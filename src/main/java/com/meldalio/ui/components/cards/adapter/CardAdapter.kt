/*
 * Shows a list of Card values in a RecyclerView, picking one of three holder layouts per card and
 * updating the list through a coroutine-based list differ. setCards hands a new list to the
 * differ, and every adapter callback (count, id, view type, bind) reads differ.currentList, so
 * they all index the same list. View types travel as the Int codes of ViewType from
 * getItemViewType to onCreateViewHolder, where they are turned back into enum values. The differ
 * and every holder share the activity's lifecycleScope, the activity as Context and one resource
 * provider.
 */
package com.meldalio.ui.components.cards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardUpdater
import com.meldalio.ui.components.cards.databinding.CardCardBinding
import com.meldalio.ui.components.cards.databinding.CardDefaultWidgetBinding
import com.meldalio.ui.components.cards.databinding.CardWidgetBinding
import com.meldalio.ui.components.cards.manager.isDefaultWidget
import com.meldalio.ui.components.cards.manager.isWidget
import com.meldalio.ui.components.cards.viewholder.BaseViewHolder
import com.meldalio.ui.components.cards.viewholder.CardViewHolder
import com.meldalio.ui.components.cards.viewholder.DefaultWidgetViewHolder
import com.meldalio.ui.components.cards.viewholder.WidgetViewHolder
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

internal class CardAdapter(activity: FragmentActivity) : RecyclerView.Adapter<BaseViewHolder<out ViewBinding>>(),
    CardUpdater {

    /**
     * Maps each holder kind to the Int that RecyclerView passes around; the codes only need to be
     * distinct, since fromInt looks them up in reverse.
     */
    enum class ViewType(val type: Int) {
        Card(52039),
        Widget(56297),
        DefaultWidget(93285);

        companion object {
            private val map = ViewType.entries.associateBy(ViewType::type)
            /**
             * getValue throws NoSuchElementException for any Int that is not one of the three
             * codes.
             */
            fun fromInt(type: Int) = map.getValue(type)
        }
    }

    private val scope: CoroutineScope = activity.lifecycleScope
    private val context: Context = activity
    private val resourceProvider = com.meldalio.resources.tools.AndroidResourceProvider(activity)

    private val differ = CoAsyncListDiffer(this, CardDiffCallback(), scope)

    /**
     * Exposes the differ's current list so the touch callback can look up the card at a holder's
     * position.
     */
    internal val cards: List<Card> get() = differ.currentList

    init {
        setHasStableIds(true)
    }

    /**
     * With stable ids on, a card keeps the same item id across submitted lists as long as its id
     * value is unchanged, which lets RecyclerView keep its view when positions shift.
     */
    override fun getItemId(position: Int): Long =
        differ.currentList[position].id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].let {
            when {
                // Checked before isWidget, so a card that satisfies both gets the default widget
                // layout.
                it.isDefaultWidget() -> ViewType.DefaultWidget
                it.isWidget() -> ViewType.Widget
                else -> ViewType.Card
            }.type
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun setCards(cards: List<Card>) {
        differ.submitList(cards)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewBinding>, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // Each holder has its own binding type, so the cast widens them all to the common return
        // type; layouts inflate with the parent's context, while holders get the activity.
        @Suppress("UNCHECKED_CAST")
        return when (ViewType.fromInt(viewType)) {
            ViewType.Card -> CardViewHolder(
                binding = CardCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = context,
                scope = scope,
                resourceProvider = resourceProvider,
            )
            ViewType.Widget -> WidgetViewHolder(
                binding = CardWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = context,
                scope = scope,
                resourceProvider = resourceProvider,
            )
            ViewType.DefaultWidget -> DefaultWidgetViewHolder(
                binding = CardDefaultWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = context,
                scope = scope,
                resourceProvider = resourceProvider,
            )
        } as BaseViewHolder<ViewBinding>
    }
}
