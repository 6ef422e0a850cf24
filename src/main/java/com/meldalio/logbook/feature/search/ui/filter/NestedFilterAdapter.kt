/*
 * Lists the individual options inside one filter group. Each row shows the option's name and icon,
 * styled from its status, and passes the tapped option to the constructor's callback. Unlike the
 * top-level filter rows, these rows have no counter badge or chevron. Diffing uses plain equality
 * for both identity and content.
 */
package com.meldalio.logbook.feature.search.ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.search.databinding.MssfItemNestedFilterBinding
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.presentation.colorStateList
import com.meldalio.logbook.feature.search.presentation.iconColorRes
import com.meldalio.logbook.feature.search.presentation.textColorRes
import com.meldalio.logbook.feature.search.presentation.textStyleRes

internal class NestedFilterAdapter(
    private val onItemClicked: (FilterState.BaseOption.Option<*>) -> Unit
) : ListAdapter<FilterState.BaseOption.Option<*>, NestedFilterAdapter.ItemViewHolder>(diffUtilItemCallback) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            MssfItemNestedFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        internal val diffUtilItemCallback = object : DiffUtil.ItemCallback<FilterState.BaseOption.Option<*>>() {
            override fun areItemsTheSame(
                oldItem: FilterState.BaseOption.Option<*>,
                newItem: FilterState.BaseOption.Option<*>,
            ): Boolean {
                // Because identity is full equality, a status change makes DiffUtil see a removal
                // plus an insertion rather than a content update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FilterState.BaseOption.Option<*>,
                newItem: FilterState.BaseOption.Option<*>,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: com.meldalio.logbook.feature.search.databinding.MssfItemNestedFilterBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind sets every view property again, so a recycled row keeps nothing from the
         * option it showed before.
         */
        fun bind(item: FilterState.BaseOption.Option<*>) {
            binding.run {
                itemTextView.text = item.uiState.name
                itemTextView.setTextColor(root.context.getColor(item.status.textColorRes()))
                itemTextView.setTextAppearance(item.status.textStyleRes())

                iconImageView.setImageResource(item.uiState.iconRes)
                // The icon tint follows the status through a color state list, so one drawable
                // resource can serve every status.
                iconImageView.imageTintList = root.context.colorStateList(item.status.iconColorRes())

                // The click listener captures this bind's item, so a recycled row always reports
                // the option it currently displays.
                root.setOnClickListener { onItemClicked(item) }
            }
        }
    }
}
