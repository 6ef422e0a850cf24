/*
 * Shows StatsPeriodPage items in a RecyclerView, with one StatsPeriodView per page. Items are
 * matched by duration type and rebound only when the page data differs. Each item ID is derived
 * from its type's duration.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.statistics.databinding.ItemStatsperiodBinding

class StatsPeriodsAdapter : ListAdapter<StatsPeriodPage, StatsPeriodsAdapter.StatsPeriodViewHolder>(diffUtilItemCallback) {
    companion object {
        private val diffUtilItemCallback =
            object : DiffUtil.ItemCallback<StatsPeriodPage>() {
                // Pages with the same duration type count as one item. A page whose text or data
                // changes is therefore rebound in place, not removed and re-added.
                override fun areItemsTheSame(
                    oldItem: StatsPeriodPage,
                    newItem: StatsPeriodPage,
                ): Boolean = oldItem.statsType == newItem.statsType

                override fun areContentsTheSame(
                    oldItem: StatsPeriodPage,
                    newItem: StatsPeriodPage,
                ): Boolean = oldItem == newItem
            }
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Stable IDs depend on each statsType having a distinct duration in whole days. Two types with
     * the same day count would get the same ID.
     */
    override fun getItemId(position: Int): Long = getItem(position).statsType.duration.toDays()

    fun getPage(position: Int): StatsPeriodPage = getItem(position)

    override fun onBindViewHolder(
        holder: StatsPeriodViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StatsPeriodViewHolder {
        // Inflated without attaching, because RecyclerView adds the item view itself.
        val binding = ItemStatsperiodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatsPeriodViewHolder(binding)
    }

    class StatsPeriodViewHolder(
        binding: ItemStatsperiodBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val statsPeriodView: StatsPeriodView = binding.statsPeriodItem

        fun bind(periodPage: StatsPeriodPage) {
            statsPeriodView.setupView(periodPage)
        }
    }
}
