/*
 * Shows StatusInfo entries as rows with a name and property text. Updated lists are submitted to
 * ListAdapter, which diffs them with the companion callback to add, remove or rebind rows.
 */
package com.meldalio.logbook.feature.appstatus

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.common.appstatus.StatusInfo
import com.meldalio.logbook.feature.appstatus.databinding.ListItemStatusBinding

internal class StatusAdapter : ListAdapter<StatusInfo, StatusAdapter.ViewHolder>(diffItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    /**
     * Keeps the row binding so that bindTo can fill both text views each time the holder is reused
     * for another item.
     */
    inner class ViewHolder(private val binding: ListItemStatusBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: StatusInfo) {
            binding.statusName.text = item.name
            binding.statusDetails.text = item.propertiesAsString()
        }

    }

    companion object {
        /**
         * Both checks use equals. An item whose properties change therefore counts as a new item,
         * and its row is removed and reinserted instead of being rebound in place.
         */
        private val diffItemCallback = object : DiffUtil.ItemCallback<StatusInfo>() {
            override fun areItemsTheSame(
                oldItem: StatusInfo,
                newItem: StatusInfo
            ): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: StatusInfo,
                newItem: StatusInfo
            ): Boolean = oldItem == newItem
        }
    }
}
