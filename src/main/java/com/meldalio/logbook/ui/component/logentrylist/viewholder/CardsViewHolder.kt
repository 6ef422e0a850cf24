/*
 * A list view holder that hosts a nested card RecyclerView. At construction it builds the card
 * adapter, installs a LinearLayoutManager and, while the root view is attached, runs
 * launchCardsViewModel to feed the CardViewModel's updates into that adapter. bindTo is empty, so
 * the content comes from the view model and not from the ListElement.Cards item.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeCardsBinding
import com.meldalio.ui.components.cards.CardUpdater
import com.meldalio.ui.components.cards.CardViewModel
import com.meldalio.ui.components.cards.createCardAdapter
import com.meldalio.ui.components.cards.launchCardsViewModel

internal class CardsViewHolder(
    binding: ListItemHomeCardsBinding,
    activity: FragmentActivity,
    cardViewModel: CardViewModel
) : ListElementViewHolder<ListElement.Cards>(binding) {

    init {
        val adapter = createCardAdapter(activity, binding.rvCards)
        binding.rvCards.run {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = adapter
            itemAnimator = null
        }

        binding.root.launchWhenAttachedCancelWhenDetached {
            launchCardsViewModel(cardViewModel, adapter.asCardUpdater)
        }
    }

    /**
     * An unchecked cast: a ClassCastException is thrown if the adapter from createCardAdapter does
     * not implement CardUpdater.
     */
    private val RecyclerView.Adapter<*>.asCardUpdater: CardUpdater
        get() = this as CardUpdater

    override fun bindTo(item: ListElement.Cards) {
    }
}
