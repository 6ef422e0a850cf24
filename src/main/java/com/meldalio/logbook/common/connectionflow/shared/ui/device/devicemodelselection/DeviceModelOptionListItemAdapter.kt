/*
 * Shows DeviceModelOptionListItem rows as radio buttons in a RecyclerView, diffing submitted lists
 * with the companion callback. Each created holder gets a click collector in viewScope. A click
 * looks up the holder's current item, passes its DeviceModelOption to onClick, then rebinds every
 * row, while drawing a row is left to the holder's bindTo.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.devicemodelselection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.flowbinding.view.clicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemRadiobuttonBinding
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceModelOptionListItemAdapter(
    private val resourceProvider: ResourceProvider,
    private val viewScope: CoroutineScope,
    private val onClick: (DeviceModelOption) -> Unit
) : ListAdapter<DeviceModelOptionListItem, DeviceModelOptionListItemViewHolder>(diffUtilItemCallback) {

    /**
     * Every position gets the same type, the radio-button layout id, so viewType is not used in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.view_item_radiobutton
    }

    override fun onBindViewHolder(holder: DeviceModelOptionListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceModelOptionListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewItemRadiobuttonBinding.inflate(inflater, parent, false)
        val holder = DeviceModelOptionListItemViewHolder.RadioOptionViewHolder(binding, resourceProvider)

        // This collector is set up once per holder, not once per bind, and lasts until viewScope
        // is cancelled. The position is read at click time because the holder may now show a
        // different item.
        holder.itemView.clicks().onEach {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder has no adapter position, for example after its item was
            // removed, so the click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                onClick(getItem(position).data)
                // Rebinds all rows after the callback, whether or not a new list was submitted.
                notifyDataSetChanged()
            }
        }.launchIn(viewScope)
        return holder
    }

    companion object {
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DeviceModelOptionListItem>() {
            override fun areItemsTheSame(
                oldItem: DeviceModelOptionListItem,
                newItem: DeviceModelOptionListItem
            ): Boolean {
                // isSelected is part of identity, so an item whose selection flips counts as a
                // different item rather than a changed one.
                return oldItem.deviceName == newItem.deviceName
                    && oldItem.deviceImage == newItem.deviceImage
                    && oldItem.isSelected == newItem.isSelected
            }

            override fun areContentsTheSame(
                oldItem: DeviceModelOptionListItem,
                newItem: DeviceModelOptionListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
