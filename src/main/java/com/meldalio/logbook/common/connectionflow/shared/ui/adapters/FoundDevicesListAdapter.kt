/*
 * Shows found devices, hints and a scanning indicator in a RecyclerView by diffing the lists
 * submitted to it. Each item's layout resource id doubles as its view type: getItemViewType picks
 * the id, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes
 * the item to the holder's bindTo. The diff callback matches device rows by name, so an update to
 * a listed device rebinds its existing row instead of replacing it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.logbook.common.connectionflow.shared.R
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDefaultDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundPenDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemHintBinding
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemScanningBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.resources.tools.ResourceProvider

/**
 * With the default null onClick, device rows still get a listener, but tapping them does nothing.
 */
class FoundDevicesListAdapter constructor(
    private val resourceProvider: ResourceProvider,
    private val onClick: ((FoundDeviceItem) -> Unit)? = null,
) : ListAdapter<FoundDeviceItem, FoundDeviceItemViewHolder>(diffUtilItemCallback) {

    /**
     * One provider instance is shared by every pen row this adapter creates.
     */
    val insulinDetailsProvider = InsulinDetailsProvider()

    override fun getItemViewType(position: Int): Int {
        // Only PenDevice gets the pen layout. All other devices, including health data provider
        // devices, get the default layout, where DefaultDeviceViewHolder tells them apart.
        return when (val item = getItem(position)) {
            is FoundDeviceItem.Device -> {
                when (item.device) {
                    is PenDevice -> R.layout.view_item_found_pen_device
                    else -> R.layout.view_item_found_default_device
                }
            }
            is FoundDeviceItem.Hint -> com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_hint
            is FoundDeviceItem.Scanning -> com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_scanning
        }
    }

    /**
     * The view types match the layout ids returned by getItemViewType. Any other id ends in the
     * else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoundDeviceItemViewHolder =
        when (viewType) {
            R.layout.view_item_found_default_device -> {
                // Passing false for attachToParent leaves attaching the row to the RecyclerView
                // itself.
                val binding = ViewItemFoundDefaultDeviceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FoundDeviceItemViewHolder.DefaultDeviceViewHolder(binding, resourceProvider, onClick)
            }
            R.layout.view_item_found_pen_device -> {
                val binding = ViewItemFoundPenDeviceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FoundDeviceItemViewHolder.PenDeviceViewHolder(binding, resourceProvider, insulinDetailsProvider, onClick)
            }
            com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_hint -> {
                val binding = ViewItemHintBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FoundDeviceItemViewHolder.HintViewHolder(binding)
            }
            com.meldalio.logbook.common.connectionflow.shared.device.R.layout.view_item_scanning -> {
                val binding = ViewItemScanningBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FoundDeviceItemViewHolder.LoadingViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("ViewType $viewType is not supported")
            }
        }

    override fun onBindViewHolder(holder: FoundDeviceItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
    }

    companion object {
        /**
         * Identity used by DiffUtil: two Device items are the same row when their names are equal.
         * Any Hint matches a Hint, and any Scanning matches a Scanning. For example, an old and a
         * new Device both named A, but with different secondary text, count as the same row;
         * areContentsTheSame then returns false, so that row is rebound instead of removed and
         * re-added.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<FoundDeviceItem>() {
            override fun areItemsTheSame(oldItem: FoundDeviceItem, newItem: FoundDeviceItem): Boolean = when (oldItem) {
                is FoundDeviceItem.Device -> {
                    newItem is FoundDeviceItem.Device && newItem.name == oldItem.name
                }
                FoundDeviceItem.Hint -> {
                    newItem is FoundDeviceItem.Hint
                }
                FoundDeviceItem.Scanning -> {
                    newItem is FoundDeviceItem.Scanning
                }
            }

            override fun areContentsTheSame(oldItem: FoundDeviceItem, newItem: FoundDeviceItem): Boolean {
                // Compares with FoundDeviceItem's own equals, so the result depends on how each
                // subtype defines equality.
                return oldItem == newItem
            }
        }
    }
}
