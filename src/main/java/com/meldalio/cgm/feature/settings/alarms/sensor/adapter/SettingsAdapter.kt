/*
 * Displays a mixed list of divider, header and switch rows in a RecyclerView. Callers pass whole
 * lists to submitList, and the differ keeps the displayed list that count, view type and binding
 * all read. Each item's ViewType ordinal serves as the RecyclerView view type, which
 * onCreateViewHolder maps back to pick the layout and holder. The companion callback tells the
 * differ which items match and when their content changed.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.feature.settings.alarms.sensor.adapter.SettingsAdapterItem.ViewType
import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemDividerBinding
import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemHeaderBinding
import com.meldalio.cgm.feature.settings.alarms.sensor.databinding.CgmItemSensorAlarmSwitchBinding
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer

import kotlinx.coroutines.CoroutineScope

internal class SettingsAdapter(
    scope: CoroutineScope,
) : RecyclerView.Adapter<SettingsAdapterViewHolder<SettingsAdapterItem>>() {

    private val differ = CoAsyncListDiffer(this, diffUtilItemCallback, scope)

    private val currentList: List<SettingsAdapterItem>
        get() = differ.currentList

    override fun getItemCount(): Int =
        currentList
            .size

    /**
     * A Header gives 1 here, and fromValue(1) yields HEADER, so both sides must keep using the
     * ordinal.
     */
    override fun getItemViewType(position: Int): Int =
        currentList[position]
            .viewType
            .ordinal

    internal fun submitList(items: List<SettingsAdapterItem>) {
        differ.submitList(items)
    }

    override fun onBindViewHolder(holder: SettingsAdapterViewHolder<SettingsAdapterItem>, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * Each holder is cast to the common type, and bind receives the right subtype only because
     * this view type came from the item at that position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SettingsAdapterViewHolder<SettingsAdapterItem> =
        when (SettingsAdapterItem.ViewType.fromValue(viewType)) {
            ViewType.DIVIDER -> {
                val binding = CgmItemDividerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                DividerViewHolder(binding)
                    as SettingsAdapterViewHolder<SettingsAdapterItem>
            }
            ViewType.HEADER -> {
                val binding = CgmItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                HeaderViewHolder(binding)
                    as SettingsAdapterViewHolder<SettingsAdapterItem>
            }

            ViewType.SETTING_SWITCH -> {
                val binding = CgmItemSensorAlarmSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                SettingSwitchViewHolder(binding)
                    as SettingsAdapterViewHolder<SettingsAdapterItem>
            }
        }

    companion object {

        internal val diffUtilItemCallback = object : DiffUtil.ItemCallback<SettingsAdapterItem>() {

            // Items match by view type alone, so any two switches count as the same row and differ
            // only in content.
            override fun areItemsTheSame(
                oldItem: SettingsAdapterItem,
                newItem: SettingsAdapterItem,
            ): Boolean =
                oldItem.viewType == newItem.viewType

            // onClick takes part in this comparison too, so a new function instance that does not
            // equal the old one marks the row changed.
            override fun areContentsTheSame(
                oldItem: SettingsAdapterItem,
                newItem: SettingsAdapterItem,
            ): Boolean =
                oldItem == newItem
        }
    }
}
