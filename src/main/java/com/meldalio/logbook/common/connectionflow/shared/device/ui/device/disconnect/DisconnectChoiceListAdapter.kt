/*
 * Shows disconnect choices as a RecyclerView of buttons. Each submitted DisconnectItem list is
 * diffed against the previous one. Each row inflates the choice binding and gets a view holder
 * that shares the single click callback given to this adapter.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDisconnectChoiceBinding

internal class DisconnectChoiceListAdapter(
    private val onClick: ((DisconnectItem) -> Unit)? = null,
) : ListAdapter<DisconnectItem, DisconnectChoiceItemViewHolder>(diffUtilItemCallback) {

    /**
     * Every position reports the same layout id, so all rows form one view type.
     * onCreateViewHolder never reads viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.view_item_disconnect_choice
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisconnectChoiceItemViewHolder {
        return DisconnectChoiceItemViewHolder(
            ViewItemDisconnectChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick,
        )
    }

    override fun onBindViewHolder(holder: DisconnectChoiceItemViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    companion object {
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<DisconnectItem>() {

            // Both checks use ==, so an item matches only a fully equal one. Any change shows up
            // as a removal plus an insertion, and areContentsTheSame always holds for matched
            // pairs.
            override fun areItemsTheSame(oldItem: DisconnectItem, newItem: DisconnectItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DisconnectItem, newItem: DisconnectItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
