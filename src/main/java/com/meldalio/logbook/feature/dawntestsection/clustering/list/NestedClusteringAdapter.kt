/*
 * Shows the data points of one cluster as cards, each filled from a ClusteredDataPointViewState
 * built from its point. ClusteringAdapter's holders submit lists here. DiffUtil compares points
 * with equals.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemClusteringDataPointBinding

internal class NestedClusteringAdapter : ListAdapter<DataPoint<*>, NestedClusteringAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DataPoint<*>>() {

        /**
         * Identity is full equality, so a point whose value changes is treated as a removed item
         * and a new one, never as an updated item.
         */
        override fun areItemsTheSame(oldItem: DataPoint<*>, newItem: DataPoint<*>): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DataPoint<*>, newItem: DataPoint<*>): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClusteringDataPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemClusteringDataPointBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataPoint: DataPoint<*>) {
            // The view state is rebuilt on every bind. colorInt is passed to Context.getColor as a
            // resource id, so it must name a color resource, or getColor throws.
            val viewState = ClusteredDataPointViewState.from(dataPoint)
            binding.root.setCardBackgroundColor(itemView.context.getColor(viewState.colorInt))
            binding.valueTextView.text = viewState.value
            binding.unitTextView.text = viewState.unit
        }
    }
}
