/*
 * Supplies consent items to a RecyclerView, inflating one item layout per row and handing each
 * holder the view-model inputs so rows can report user actions. Updates are diffed: items are
 * matched by document URL and rebound only when their accepted flag differs.
 */
package com.meldalio.logbook.consents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.consent.UIConsentItem
import com.meldalio.logbook.consents.ui.databinding.ViewItemConsentBinding

internal class ConsentsListAdapter(private val viewModelInputs: ConsentsViewModelInputs) :
    ListAdapter<UIConsentItem, ConsentsViewHolder>(diffUtilItemCallback) {

    /**
     * Every position returns the same layout id, so the list has a single view type.
     */
    override fun getItemViewType(position: Int) = R.layout.view_item_consent

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentsViewHolder {
        val binding = ViewItemConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsentsViewHolder(binding, viewModelInputs)
    }

    override fun onBindViewHolder(holder: ConsentsViewHolder, position: Int) =
        holder.bindTo(getItem(position))

    companion object {
        private val diffUtilItemCallback =
            object : DiffUtil.ItemCallback<UIConsentItem>() {
                // The document URL is the identity key, so an item whose URL changes counts as a
                // removal plus an insertion.
                override fun areItemsTheSame(
                    oldItem: UIConsentItem,
                    newItem: UIConsentItem
                ) = oldItem.consentDocumentUrl == newItem.consentDocumentUrl

                // Only accepted is compared, so changes to other fields of a matched item do not
                // trigger a rebind.
                override fun areContentsTheSame(
                    oldItem: UIConsentItem,
                    newItem: UIConsentItem
                ) = oldItem.accepted == newItem.accepted
            }
    }
}
