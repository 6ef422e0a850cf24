/*
 * Shows a list of clusters, one row per cluster, with the cluster's time in a text view and its
 * items in a nested RecyclerView driven by NestedClusteringAdapter. Each ViewHolder creates one
 * nested adapter and keeps it, and every bind pushes the new cluster's items into it.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.dawntestsection.clustering.algorithm.Cluster
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemClusteringBinding

internal class ClusteringAdapter : ListAdapter<Cluster, ClusteringAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Cluster>() {

        /**
         * Both checks use equals, so a cluster whose contents changed counts as a different item,
         * and DiffUtil reports a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: Cluster, newItem: Cluster): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Cluster, newItem: Cluster): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClusteringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemClusteringBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A recycled holder keeps this adapter, so submitList diffs the new cluster's items
         * against the previous cluster's items.
         */
        private val adapter = NestedClusteringAdapter()

        init {
            binding.nestedRecyclerView.adapter = adapter
        }

        fun bind(cluster: Cluster) {
            binding.timeTextView.text = cluster.time
            adapter.submitList(cluster.items)
        }
    }
}
