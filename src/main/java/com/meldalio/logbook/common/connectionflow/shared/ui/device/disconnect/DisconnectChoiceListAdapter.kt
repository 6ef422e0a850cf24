/*
 * Shows a list of disconnect choices in a RecyclerView. List diffing decides which rows change,
 * each row is inflated from one layout, and every created holder shares the adapter's optional
 * click callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDisconnectChoiceBinding

internal class DisconnectChoiceListAdapter(
    private val onClick: ((DisconnectItem) -> Unit)? = null
) : ListAdapter<DisconnectItem, DisconnectChoiceItemViewHolder>(
    diffUtilItemCallback
) {

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same layout id, so the adapter has a single view type.
        return R.layout.view_item_disconnect_choice
    }

    override fun onBindViewHolder(holder: DisconnectChoiceItemViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DisconnectChoiceItemViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding = ViewItemDisconnectChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DisconnectChoiceItemViewHolder(binding = binding, onClick = onClick)
    }

    companion object {
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DisconnectItem>() {
            override fun areItemsTheSame(
                oldItem: DisconnectItem,
                newItem: DisconnectItem
            ): Boolean {
                // Identity is full equality, so an item whose fields change counts as a removal
                // plus an insertion, not an in-place update.
                return areContentsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(
                oldItem: DisconnectItem,
                newItem: DisconnectItem
            ): Boolean {
                // Relies on DisconnectItem's equals.
                return oldItem == newItem
            }
        }
    }
}
