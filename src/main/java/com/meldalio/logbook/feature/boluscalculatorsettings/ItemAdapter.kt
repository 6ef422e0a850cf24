/*
 * Renders the settings items in a RecyclerView with one row layout per item type. getItemViewType
 * returns the item type's ordinal. onCreateViewHolder maps that ordinal back to a type and
 * inflates the matching binding, and onBindViewHolder binds the current item into that holder. The
 * diff callback decides which rows stay, move or rebind when a new list is submitted.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.feature.boluscalculatorsettings.databinding.MsfbcsItemSwitchBinding
import com.meldalio.logbook.feature.boluscalculatorsettings.databinding.MsfbcsItemTextBinding
import androidx.recyclerview.widget.DiffUtil

class ItemAdapter :
    ListAdapter<BolusCalculatorSettingsViewModel.Item, ViewHolder<out BolusCalculatorSettingsViewModel.Item>>(
        diffUtilItemCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<out BolusCalculatorSettingsViewModel.Item> {
        return when (BolusCalculatorSettingsViewModel.Item.Type.fromValue(viewType)) {
            // Each branch inflates its row with attachToRoot false, because RecyclerView attaches
            // the view itself.
            BolusCalculatorSettingsViewModel.Item.Type.Text -> TextViewHolder(
                MsfbcsItemTextBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            BolusCalculatorSettingsViewModel.Item.Type.Switch -> SwitchViewHolder(
                MsfbcsItemSwitchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder<out BolusCalculatorSettingsViewModel.Item>,
        position: Int
    ) {
        // Position indexes the list last passed to submitList. The holder was made for this
        // position's item type in onCreateViewHolder, so it binds that item.
        @Suppress("UNCHECKED_CAST")
        (holder as ViewHolder<BolusCalculatorSettingsViewModel.Item>).bind(currentList[position])
    }

    // The view type is the ordinal of the item's type, resolved back in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.ordinal
    }
}

/**
 * This is top-level so the constructor can pass it to ListAdapter, which diffs off the main thread
 * on each submitList.
 */
val diffUtilItemCallback: DiffUtil.ItemCallback<BolusCalculatorSettingsViewModel.Item> =
    object : DiffUtil.ItemCallback<BolusCalculatorSettingsViewModel.Item>() {

        override fun areItemsTheSame(
            oldItem: BolusCalculatorSettingsViewModel.Item,
            newItem: BolusCalculatorSettingsViewModel.Item
        ): Boolean {
            // Identity is the type alone, so a Text item replaced by a different Text item counts
            // as one changed row, not a removal plus an insertion.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: BolusCalculatorSettingsViewModel.Item,
            newItem: BolusCalculatorSettingsViewModel.Item
        ): Boolean {
            // This uses Item's equals. When it returns false for a matched pair, that row is
            // rebound with the new item.
            return oldItem == newItem
        }
    }
