/*
 * Feeds FoundDeviceItem rows to a RecyclerView, choosing a holder for each kind of item.
 * getItemViewType returns a layout resource id as the view type, and onCreateViewHolder maps that
 * id back to a holder that inflates the matching binding. onBindViewHolder then passes the item to
 * the holder's bindTo. New lists are diffed through the companion callback, which ListAdapter
 * uses. The optional onClick goes only to device-row holders, so hint and scanning rows never
 * report taps.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemHintBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemScanningBinding
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.FoundDeviceItem

internal class FoundDevicesListAdapter(
    private val onClick: ((FoundDeviceItem) -> Unit)? = null,
) : ListAdapter<FoundDeviceItem, FoundDeviceItemViewHolder>(diffUtilItemCallback) {

    /**
     * Each returned id must match a branch in onCreateViewHolder, or creation throws. Device uses
     * this module's R, while Hint and Scanning use the device module's R.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FoundDeviceItem.Device -> R.layout.view_item_found_device
        is FoundDeviceItem.Hint -> com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_hint
        is FoundDeviceItem.Scanning -> com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_scanning
    }

    /**
     * Any view type with no branch here throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FoundDeviceItemViewHolder = when (viewType) {
        // Inflates with attachToRoot set to false because the RecyclerView attaches the row view
        // itself.
        R.layout.view_item_found_device -> FoundDeviceItemViewHolder.DevicesViewHolder(
            ViewItemFoundDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClick,
        )

        com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_scanning -> FoundDeviceItemViewHolder.LoadingViewHolder(
            ViewItemScanningBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_hint -> FoundDeviceItemViewHolder.HintViewHolder(
            ViewItemHintBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

        else -> throw IllegalArgumentException("ViewType $viewType is not supported")
    }

    override fun onBindViewHolder(holder: FoundDeviceItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindTo(item)
    }

    companion object {
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<FoundDeviceItem>() {
            override fun areItemsTheSame(
                oldItem: FoundDeviceItem,
                newItem: FoundDeviceItem,
            ): Boolean {
                // Identity is the same as full equality. An item whose fields change, for example
                // a device with a new secondaryText, is therefore diffed as one removal plus one
                // insertion, not as an in-place change.
                return areContentsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: FoundDeviceItem,
                newItem: FoundDeviceItem,
            ): Boolean {
                // Relies on FoundDeviceItem's equals to decide whether a row needs rebinding.
                return oldItem == newItem
            }
        }
    }
}
