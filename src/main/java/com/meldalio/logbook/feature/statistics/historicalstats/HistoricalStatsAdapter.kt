/*
 * Displays historical statistics as a RecyclerView list of period headers, graphs and a subscribe
 * prompt, diffing updates by item id and equality. Each item's exact class maps to a layout
 * resource id, which also serves as the view type that onCreateViewHolder switches on to inflate
 * the matching binding and holder. Header and subscribe holders report user actions through
 * onItemEvent into a buffered shared flow that is exposed as events. coroutineScope must be
 * assigned before any graph holder is created, because it is handed to each graph holder.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.graph.InitialGraphDataProvider
import com.meldalio.logbook.common.graph.limitlines.ProvideBloodGlucoseLimitLinesUseCase
import com.meldalio.logbook.common.graph.limitlines.ProvideVisibleHourLinesUseCase
import com.meldalio.logbook.common.graph.limitlines.stats.ProvideTimeSectionsUseCase
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.mpchart.TimeSectionTextSizeProvider
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.feature.statistics.R
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsGraphBinding
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsHeaderBinding
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsSubscribeBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HistoricalStatsAdapter @Inject constructor(
    val resourceProvider: ResourceProvider,
    val graphMarkerConverter: GraphMarkerConverter,
    val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    val provideVisibleHourLines: ProvideVisibleHourLinesUseCase,
    val provideBloodGlucoseLimitLines: ProvideBloodGlucoseLimitLinesUseCase,
    val initialGraphDataProvider: InitialGraphDataProvider,
    val provideTimeSections: ProvideTimeSectionsUseCase,
    val timeSectionTextSizeProvider: TimeSectionTextSizeProvider
) : ListAdapter<HistoricalStatsItem, HistoricalStatsViewHolder<in HistoricalStatsItem>>(diffUtilItemCallback) {

    companion object {
        /**
         * Rows with equal ids count as the same row, and equals then decides whether that row
         * needs rebinding.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<HistoricalStatsItem>() {
            override fun areItemsTheSame(
                oldItem: HistoricalStatsItem,
                newItem: HistoricalStatsItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: HistoricalStatsItem,
                newItem: HistoricalStatsItem
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Must be set before the first graph row is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * With 64 extra slots and DROP_OLDEST, tryEmit never fails: if no collector keeps up, the
     * oldest pending event is dropped to make room for the new one.
     */
    private val _events = MutableSharedFlow<HistoricalStatsEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: Flow<HistoricalStatsEvent> = _events.asSharedFlow()

    init {
        // Stable ids come from getItemId, so item ids must be unique across the list.
        setHasStableIds(true)
    }

    private val typeToLayoutMap: Map<Class<out HistoricalStatsItem>, Int> = mapOf(
        HistoricalStatsItem.PeriodHeader::class.java to R.layout.historical_stats_header,
        HistoricalStatsItem.Graph::class.java to R.layout.historical_stats_graph,
        HistoricalStatsItem.Subscribe::class.java to R.layout.historical_stats_subscribe
    )

    /**
     * tryEmit does not suspend, so holders can call this directly from their click handlers.
     */
    private fun onItemEvent(event: HistoricalStatsEvent) {
        _events.tryEmit(event)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        // Lookup uses the exact runtime class, so a subclass of a listed type is not found and
        // throws.
        val itemClass = getItem(position)::class.java
        return typeToLayoutMap[itemClass] ?: throw IllegalStateException("Unknown class $itemClass")
    }

    override fun onBindViewHolder(holder: HistoricalStatsViewHolder<in HistoricalStatsItem>, position: Int) {
        holder.bindTo(getItem(position))
    }

    /**
     * The casts let any holder accept any item, so correctness depends on the view type ensuring
     * that each holder only receives items of the class it was created for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalStatsViewHolder<HistoricalStatsItem> {
        return when (viewType) {
            R.layout.historical_stats_header -> {
                HistoricalStatsHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { HistoricalStatsHeaderViewHolder(it, ::onItemEvent) as HistoricalStatsViewHolder<HistoricalStatsItem> }
            }
            R.layout.historical_stats_graph -> {
                HistoricalStatsGraphBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let {
                        // Unlike the other holders, the graph holder gets the adapter's scope and
                        // graph helpers instead of an event callback.
                        HistoricalStatsGraphViewHolder(
                            it,
                            coroutineScope,
                            resourceProvider,
                            graphMarkerConverter,
                            outOfBoundsIndicatorProvider,
                            provideVisibleHourLines,
                            provideBloodGlucoseLimitLines,
                            initialGraphDataProvider,
                            provideTimeSections,
                            timeSectionTextSizeProvider
                        ) as HistoricalStatsViewHolder<HistoricalStatsItem>
                    }
            }
            R.layout.historical_stats_subscribe -> {
                HistoricalStatsSubscribeBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { HistoricalStatsSubscribeViewHolder(it, ::onItemEvent) as HistoricalStatsViewHolder<HistoricalStatsItem> }
            }
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }
}
