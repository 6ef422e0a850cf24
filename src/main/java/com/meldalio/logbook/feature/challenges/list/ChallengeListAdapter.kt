/*
 * Shows a RecyclerView list that mixes section headers with challenge rows, and reports row taps
 * through a flow. Rows are diffed by their id and by equality. Each row's layout resource id is
 * used as its view type, so creation and binding can pick the matching holder. Item rows get the
 * shared image loader and read the current pro status on every bind. Their click callbacks emit
 * the tapped item into the flow that callers collect through clicks.
 */
package com.meldalio.logbook.feature.challenges.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.feature.challenges.R
import com.meldalio.logbook.feature.challenges.databinding.ItemChallengeBinding
import com.meldalio.logbook.feature.challenges.databinding.ItemChallengeHeaderBinding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ChallengeListAdapter(
    private val imageLoader: AnonymousImageLoader,
    private val proStore: ProStore,
) : ListAdapter<ChallengeListItem, ChallengeListViewHolder>(
    object : DiffUtil.ItemCallback<ChallengeListItem>() {
        /**
         * A row keeps its identity across updates when its id matches, and data-class equality
         * then decides whether it must be rebound.
         */
        override fun areItemsTheSame(oldItem: ChallengeListItem, newItem: ChallengeListItem) =
            oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChallengeListItem, newItem: ChallengeListItem) =
            oldItem == newItem
    }) {

    // No replay, buffer of 64 so that tryEmit from click handlers does not drop events
    private val _clicks: MutableSharedFlow<ChallengeListItem.Item> = MutableSharedFlow(0, 64)
    // Read-only view for collectors; with no replay, taps emitted while nothing is collecting are
    // not delivered later.
    val clicks: SharedFlow<ChallengeListItem.Item> = _clicks.asSharedFlow()

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so every item type maps to a layout id
        // that onCreateViewHolder handles.
        return when (getItem(position)) {
            is ChallengeListItem.Header -> R.layout.item_challenge_header
            is ChallengeListItem.Item -> R.layout.item_challenge
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeListViewHolder {
        // Any view type other than the two layout ids throws an IllegalStateException via error.
        return when (viewType) {
            R.layout.item_challenge_header -> ChallengeListViewHolder.Header(
                ItemChallengeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_challenge -> ChallengeListViewHolder.Item(
                ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageLoader
            )
            else -> error("ViewType $viewType not supported yet.")
        }
    }

    override fun onBindViewHolder(holder: ChallengeListViewHolder, position: Int) {
        val item = getItem(position)
        // Holder and item kinds must agree; if they don't, nothing is bound. Pro status is read at
        // bind time, so a change shows only once rows are rebound.
        when {
            holder is ChallengeListViewHolder.Header && item is ChallengeListItem.Header -> {
                holder.bind(item)
            }
            holder is ChallengeListViewHolder.Item && item is ChallengeListItem.Item -> {
                holder.bind(
                    item = item,
                    isPro = proStore.isPro,
                    onItemClicked = { _clicks.tryEmit(it) }
                )
            }
        }
    }
}
