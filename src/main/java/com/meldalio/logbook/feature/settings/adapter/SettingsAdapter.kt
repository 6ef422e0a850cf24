/*
 * Shows settings rows in a RecyclerView, using one of six row layouts per item. getItemViewType
 * turns each item's ViewType into an integer. onCreateViewHolder turns that integer back into a
 * constant, then inflates the matching binding and holder. onBindViewHolder passes the item at
 * that position to the holder's bind. When a new list is submitted, the shared diff callback in
 * the companion object decides which rows are kept and which are redrawn.
 */
package com.meldalio.logbook.feature.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldalio.logbook.feature.settings.databinding.MsfsItemDividerBinding
import com.meldalio.logbook.feature.settings.databinding.MsfsItemHeaderBinding
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingBinding
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingInfoBinding
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingSliderBinding
import com.meldalio.logbook.feature.settings.databinding.MsfsItemSettingSwitchBinding

class SettingsAdapter :
    ListAdapter<SettingsAdapterItem, SettingsAdapterViewHolder<SettingsAdapterItem>>(diffUtilItemCallback) {
    /**
     * The ordinal is the view type, so a constant at ordinal 2 arrives in onCreateViewHolder as
     * viewType 2 and must be decoded by fromValue.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType.ordinal
    }

    override fun onBindViewHolder(
        holder: SettingsAdapterViewHolder<SettingsAdapterItem>,
        position: Int
    ) {
        // Reads from currentList, the list last submitted to ListAdapter, so the index matches the
        // positions the RecyclerView was told about.
        val item = currentList[position]
        holder.bind(item)
    }

    /**
     * Generic casts are not checked at run time, so which item kind reaches which holder depends
     * only on the view type mapping below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingsAdapterViewHolder<SettingsAdapterItem> {
        // This when has no else branch, so it must cover every ViewType constant; adding a
        // constant without a branch here stops compilation.
        return when (SettingsAdapterItem.ViewType.fromValue(viewType)) {
            // Every branch inflates with attachToRoot false because RecyclerView adds the row
            // itself; parent is still passed so layout params come from it.
            SettingsAdapterItem.ViewType.DIVIDER -> DividerViewHolder(
                MsfsItemDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>

            SettingsAdapterItem.ViewType.HEADER -> HeaderViewHolder(
                MsfsItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>

            // SettingViewHolder is generic, so it is built with Any as its type argument and then
            // cast like the others.
            SettingsAdapterItem.ViewType.SETTING -> SettingViewHolder<Any>(
                MsfsItemSettingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>

            SettingsAdapterItem.ViewType.SETTING_INFO -> SettingInfoViewHolder(
                MsfsItemSettingInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>

            SettingsAdapterItem.ViewType.SETTING_SWITCH -> SettingSwitchViewHolder(
                MsfsItemSettingSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>

            SettingsAdapterItem.ViewType.SETTING_SLIDER -> SettingsSliderViewHolder(
                MsfsItemSettingSliderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as SettingsAdapterViewHolder<SettingsAdapterItem>
        }
    }

    private companion object {
        private val diffUtilItemCallback =
            object : DiffUtil.ItemCallback<SettingsAdapterItem>() {
                override fun areContentsTheSame(
                    oldItem: SettingsAdapterItem,
                    newItem: SettingsAdapterItem
                ): Boolean {
                    // Uses the items' equals, so a row is rebound whenever equals reports a
                    // difference.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: SettingsAdapterItem,
                    newItem: SettingsAdapterItem
                ): Boolean {
                    // Identity is only the view type. For two SETTING rows, replacing the first
                    // with the second's content counts as a content change, not a move.
                    // areContentsTheSame runs only after this returns true.
                    return oldItem.viewType == newItem.viewType
                }
            }
    }
}
