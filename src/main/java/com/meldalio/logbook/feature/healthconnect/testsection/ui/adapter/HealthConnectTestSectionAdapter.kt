/*
 * Shows step records in a RecyclerView. ListAdapter diffs each submitted list using the callback
 * below. It creates holders that all share one formatter, and binds each row by passing its item
 * to the holder.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.feature.healthconnect.databinding.ItemTestHealthconnectStepsBinding
import java.time.format.DateTimeFormatter

class HealthConnectTestSectionAdapter : ListAdapter<HealthConnectTestSectionStepsItem, HealthConnectTestSectionStepsViewHolder>(
    diffUtilItemCallback
) {

    /**
     * Built once per adapter and shared by every holder; the pattern has no zone, so holders add
     * one before formatting.
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy - HH:mm")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthConnectTestSectionStepsViewHolder {
        return ItemTestHealthconnectStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { HealthConnectTestSectionStepsViewHolder(it, dateTimeFormatter) }
    }

    override fun onBindViewHolder(holder: HealthConnectTestSectionStepsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
    }

    companion object {
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<HealthConnectTestSectionStepsItem>() {
            override fun areItemsTheSame(
                oldItem: HealthConnectTestSectionStepsItem,
                newItem: HealthConnectTestSectionStepsItem,
            ): Boolean {
                // Rows match by id, so an item whose count changes keeps its row and is rebound
                // instead of removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: HealthConnectTestSectionStepsItem,
                newItem: HealthConnectTestSectionStepsItem,
            ): Boolean {
                // Data class equality compares id, count and both times; any difference triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }
}
