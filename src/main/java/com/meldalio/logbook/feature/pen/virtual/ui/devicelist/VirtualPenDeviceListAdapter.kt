/*
 * Lists virtual pen devices in a RecyclerView, showing store ID, last sync time and serial number
 * in each row. Items arrive as Device through ListAdapter's submitted lists and are diffed with
 * diffItemCallback. Only VirtualPenDevice items get a view type, and any other Device makes
 * getItemViewType throw. Clicks reach onItemClicked as the row's current adapter position.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.pen.api.devicestore.VirtualPenDevice
import com.meldalio.logbook.feature.pen.virtual.R
import com.meldalio.logbook.feature.pen.virtual.databinding.ItemVirtualPenBinding
import java.time.ZoneId

class VirtualPenDeviceListAdapter(
    val onItemClicked: (position: Int) -> Unit
) : ListAdapter<Device, RecyclerView.ViewHolder>(
    diffItemCallback
) {
    /**
     * Uses the layout ID as the view type, which onCreateViewHolder matches again.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is VirtualPenDevice -> R.layout.item_virtual_pen
        else -> throw IllegalArgumentException("Only virtual pens are supported")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates VirtualZenvoLinHolder.
        when (val item = getItem(position)) {
            is VirtualPenDevice -> (holder as VirtualZenvoLinHolder).bindTo(item, position)
            else -> throw IllegalArgumentException("Only virtual pens are supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_virtual_pen -> {
                val binding = ItemVirtualPenBinding.inflate(inflater, parent, false)
                VirtualZenvoLinHolder(binding)
            }
            else -> throw IllegalArgumentException("Only virtual pens are supported")
        }
    }

    inner class VirtualZenvoLinHolder(private val binding: ItemVirtualPenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindTo(virtualPenDevice: VirtualPenDevice, position: Int) {
            // A storeId of 7 is shown as "#7".
            binding.penId.text = "#" + virtualPenDevice.storeId
            // The sync time is shifted to the same instant in the device's default zone, then
            // printed as an ISO local date-time; null gives "Last Sync: Not Yet".
            binding.penLastSyncTime.text =
                "Last Sync: " +
                    (virtualPenDevice.lastSyncTime?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()?.toString()
                        ?: "Not Yet")
            binding.penSn.text = "SN: " + virtualPenDevice.serialNumber

            // The listener reports the holder's current position at the time of the click.
            binding.root.setOnClickListener {
                // Reading it here instead of using bindTo's position keeps clicks correct after a
                // diff moves the row without rebinding; NO_POSITION, seen once the holder is
                // detached from an item, is ignored.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClicked.invoke(currentPosition)
                }
            }
        }
    }

    companion object {
        private val diffItemCallback = object : DiffUtil.ItemCallback<Device>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: Device,
                newItem: Device
            ) = oldItem.equals(newItem)

            // Because identity is full equality, a device whose sync time changes is removed and
            // reinserted rather than updated in place.
            override fun areItemsTheSame(
                oldItem: Device,
                newItem: Device
            ) = oldItem.equals(newItem)
        }
    }
}
