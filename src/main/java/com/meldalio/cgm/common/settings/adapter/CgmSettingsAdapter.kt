/*
 * Shows a list of settings rows in a RecyclerView. Callers pass a whole list to submitList, which
 * goes to a CoAsyncListDiffer built with the given scope and the equality callback below. The item
 * count and each bound row are read from the differ's currentList, and each row is inflated from
 * CgmSettingsAdapterItemBinding and filled by CgmSettingsViewHolder.bind.
 */
package com.meldalio.cgm.common.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.settings.android.databinding.CgmSettingsAdapterItemBinding
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import kotlinx.coroutines.CoroutineScope

class CgmSettingsAdapter(
    scope: CoroutineScope,
) : RecyclerView.Adapter<CgmSettingsViewHolder>() {

    companion object {

        /**
         * Both checks use whole data-class equality, so an item with any changed field, onClick
         * included, counts as a different item rather than an updated one.
         */
        internal val diffUtilItemCallback = object : DiffUtil.ItemCallback<CgmSettingsAdapterItem>() {
            override fun areItemsTheSame(
                oldItem: CgmSettingsAdapterItem,
                newItem: CgmSettingsAdapterItem
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CgmSettingsAdapterItem,
                newItem: CgmSettingsAdapterItem
            ) = oldItem == newItem
        }
    }

    /**
     * The count and the bound rows both read this differ's currentList, so they work from the same
     * list.
     */
    private var differ = CoAsyncListDiffer(this, diffUtilItemCallback, scope)

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(cards: List<CgmSettingsAdapterItem>) = differ.submitList(cards)

    override fun onBindViewHolder(
        holder: CgmSettingsViewHolder,
        position: Int
    ) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CgmSettingsViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = CgmSettingsAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CgmSettingsViewHolder(binding)
    }

}
