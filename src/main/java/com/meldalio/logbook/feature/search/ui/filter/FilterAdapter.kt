/*
 * Shows the top-level filter options in a RecyclerView list. Each row is inflated from its binding
 * and filled from two sources: the option's uiState supplies the name, icon, active count and
 * chevron flag, and its status supplies colors and text style. A tap on a row hands the option to
 * the constructor's callback. Rows are diffed by plain equality, so any changed field makes an
 * option count as a different item.
 */
package com.meldalio.logbook.feature.search.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.search.databinding.MssfItemFilterBinding
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.presentation.colorStateList
import com.meldalio.logbook.feature.search.presentation.iconColorRes
import com.meldalio.logbook.feature.search.presentation.textColorRes
import com.meldalio.logbook.feature.search.presentation.textStyleRes

internal class FilterAdapter(
    private val onItemClicked: (FilterState.BaseOption<*>) -> Unit
) : ListAdapter<FilterState.BaseOption<*>, FilterAdapter.ItemViewHolder>(diffUtilItemCallback) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            MssfItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        internal val diffUtilItemCallback = object : DiffUtil.ItemCallback<FilterState.BaseOption<*>>() {
            override fun areItemsTheSame(
                oldItem: FilterState.BaseOption<*>,
                newItem: FilterState.BaseOption<*>,
            ): Boolean {
                // Identity and content both use equals, so an option whose count or status changes
                // is treated as removed and reinserted rather than updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FilterState.BaseOption<*>,
                newItem: FilterState.BaseOption<*>,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: MssfItemFilterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilterState.BaseOption<*>) {
            binding.run {
                // The counter badge shows only for a positive count; with zero active selections
                // the text is still set but stays hidden.
                counterFrameLayout.isVisible = item.uiState.activeCount > 0
                counterTextView.text = item.uiState.activeCount.toString()

                chevronImageView.isVisible = item.uiState.isChevronVisible
                // The chevron and the leading icon take the same status-derived tint, so both
                // change color together when the status changes.
                chevronImageView.imageTintList = root.context.colorStateList(item.status.iconColorRes())

                itemTextView.text = item.uiState.name
                itemTextView.setTextColor(root.context.getColor(item.status.textColorRes()))
                // Text color and text appearance both come from the status, so a status change
                // restyles the label without any new uiState.
                itemTextView.setTextAppearance(item.status.textStyleRes())

                iconImageView.setImageResource(item.uiState.iconRes)
                iconImageView.imageTintList = root.context.colorStateList(item.status.iconColorRes())

                // The listener is replaced on every bind and captures the item now shown, so a
                // recycled row reports its current option rather than an earlier one.
                root.setOnClickListener { onItemClicked(item) }
            }
        }
    }
}
