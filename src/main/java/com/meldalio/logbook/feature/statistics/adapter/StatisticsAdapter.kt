/*
 * Drives a RecyclerView list of statistics items. Each item's runtime class picks a layout id,
 * that id picks which view holder to inflate, and bindTo hands the item to it. View holders report
 * user actions through callbacks that all end in tryEmit on one buffered shared flow. The host
 * reads that flow through events, and the pager holder also receives it, so updatePager can push
 * page lists to that holder. coroutineScope must be assigned before any pager or graph row is
 * created. Item ids serve both as stable RecyclerView ids and as the diff identity.
 */
package com.meldalio.logbook.feature.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.marker.GroupedMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.graph.style.DataSetStyleProvider
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.feature.statistics.DurationFormatter
import com.meldalio.logbook.feature.statistics.R
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent.DateSelectorClicked
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent.PagerUpdated
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent.StatsPageChange
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsErrorIndicator
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsGraph
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsHeader
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.HistoricalStatsLoadingIndicator
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.SelectedDateRangeItem
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.StatsPagerItem
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.SubscribeButton
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalErrorIndicatorViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsGraphViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsHeaderViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsProgressIndicatorViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.HistoricalStatsSubscribeViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.StatisticsDateSelectorViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.StatisticsItemViewHolder
import com.meldalio.logbook.feature.statistics.adapter.viewholder.StatisticsPagerViewHolder
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsGraphBinding
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsHeaderBinding
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsSubscribeBinding
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemDateSelectorBinding
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemErrorBinding
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemPagerBinding
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemProgressbarBinding
import com.meldalio.logbook.feature.statistics.graph.ProvideStatsTargetRangeUseCase
import com.meldalio.logbook.feature.statistics.graph.ProvideTimeSectionsUseCase
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The adapter never uses these collaborators itself; each one is handed to the view holder that
 * needs it when that holder is created.
 */
class StatisticsAdapter(
    private val resourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter,
    private val datasetStyleProvider: DataSetStyleProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val groupedMarkerConverter: GroupedMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val provideStatsTargetRange: ProvideStatsTargetRangeUseCase,
    private val provideTimeSections: ProvideTimeSectionsUseCase,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
    private val pixelConverter: PixelConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider
) : ListAdapter<StatisticsItem, StatisticsItemViewHolder<StatisticsItem>>(diffUtilItemCallback) {

    /**
     * The owner must set this before the first pager or graph row is created; onCreateViewHolder
     * reads it for those rows and otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * The flow has no replay and 64 extra slots with DROP_OLDEST, so tryEmit never suspends or
     * fails. When 64 events are already waiting on a slow collector the oldest is discarded, and
     * with no collector at all an emitted event is lost.
     */
    private val _events = MutableSharedFlow<StatisticsAdapterEvent>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 64
    )

    /**
     * Read-only view of the same stream, handed both to the host and to the pager holder as
     * eventFlow.
     */
    val events = _events.asSharedFlow()

    init {
        // Stable ids let RecyclerView match rows across changes by getItemId, so every item in a
        // submitted list needs a distinct id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun getItemViewType(position: Int): Int {
        val type = getItem(position)::class.java
        // The lookup uses the exact runtime class, so a subclass of a mapped item, or a
        // StatisticsItem type missing from the map, fails here with IllegalStateException.
        return typeToLayoutMap[type] ?: error("Unknown class $type")
    }

    /**
     * Each layout id doubles as the view type, and onCreateViewHolder switches on these same seven
     * ids, so a new item type needs an entry here and a branch there.
     */
    private val typeToLayoutMap = mapOf<Class<out StatisticsItem>, Int>(
        HistoricalStatsLoadingIndicator::class.java to R.layout.statistics_item_progressbar,
        HistoricalStatsErrorIndicator::class.java to R.layout.statistics_item_error,
        StatsPagerItem::class.java to R.layout.statistics_item_pager,
        SelectedDateRangeItem::class.java to R.layout.statistics_item_date_selector,
        HistoricalStatsHeader::class.java to R.layout.historical_stats_header,
        HistoricalStatsGraph::class.java to R.layout.historical_stats_graph,
        SubscribeButton::class.java to R.layout.historical_stats_subscribe
    )

    /**
     * Given as a callback to the header and subscribe holders so their events join the shared
     * stream.
     */
    internal fun onItemEvent(event: StatisticsAdapterEvent) {
        _events.tryEmit(event)
    }

    fun updatePager(pages: List<StatsPeriodPage>) {
        // Emitting rather than binding means the pager row does not have to be rebound; its holder
        // receives this flow as eventFlow and can see the PagerUpdated event there.
        _events.tryEmit(PagerUpdated(pages))
    }

    override fun onBindViewHolder(holder: StatisticsItemViewHolder<StatisticsItem>, position: Int) =
        holder.bindTo(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsItemViewHolder<StatisticsItem> {
        val inflater = LayoutInflater.from(parent.context)
        // The unchecked cast on the result holds because each layout id maps from exactly one item
        // class, for example SubscribeButton to historical_stats_subscribe to
        // HistoricalStatsSubscribeViewHolder, so a holder is only ever bound to items of its own
        // type.
        return when (viewType) {
            R.layout.statistics_item_progressbar -> {
                HistoricalStatsProgressIndicatorViewHolder(
                    StatisticsItemProgressbarBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.statistics_item_pager -> {
                // Unlike the other holders, this one both reads the shared flow and writes to it
                // through dispatchSelectedPage.
                StatisticsPagerViewHolder(
                    coroutineScope = coroutineScope,
                    eventFlow = events,
                    binding = StatisticsItemPagerBinding.inflate(inflater, parent, false),
                    dispatchSelectedPage = { pageChangeEvent: StatisticsAdapterEvent -> _events.tryEmit(pageChangeEvent) }
                )
            }
            R.layout.statistics_item_date_selector -> {
                // Takes two callbacks: one forwards any adapter event unchanged, the other wraps a
                // chosen StatsDurationType in StatsPageChange.
                StatisticsDateSelectorViewHolder(
                    StatisticsItemDateSelectorBinding.inflate(inflater, parent, false),
                    durationFormatter,
                    { event: StatisticsAdapterEvent -> _events.tryEmit(event) },
                    { it: StatsDurationType -> _events.tryEmit(StatsPageChange(it)) }
                )
            }
            R.layout.historical_stats_header -> {
                HistoricalStatsHeaderViewHolder(
                    HistoricalStatsHeaderBinding.inflate(inflater, parent, false),
                    ::onItemEvent,
                    glucoseConcentrationZoneColors
                )
            }
            R.layout.historical_stats_graph -> {
                // Receives the coroutine scope plus every injected helper except durationFormatter
                // and glucoseConcentrationZoneColors.
                HistoricalStatsGraphViewHolder(
                    HistoricalStatsGraphBinding.inflate(inflater, parent, false),
                    coroutineScope,
                    resourceProvider,
                    graphMarkerConverter,
                    groupedMarkerConverter,
                    outOfBoundsIndicatorProvider,
                    provideStatsTargetRange,
                    datasetStyleProvider,
                    provideTimeSections,
                    pixelConverter,
                    enabledFeatureProvider
                )
            }
            R.layout.historical_stats_subscribe -> {
                HistoricalStatsSubscribeViewHolder(
                    HistoricalStatsSubscribeBinding.inflate(inflater, parent, false),
                    ::onItemEvent
                )
            }
            R.layout.statistics_item_error -> {
                HistoricalErrorIndicatorViewHolder(
                    StatisticsItemErrorBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Reached only for a view type outside the seven layout ids above.
                error("Unknown viewType: $viewType")
            }
        } as StatisticsItemViewHolder<StatisticsItem>
    }

    override fun onViewRecycled(holder: StatisticsItemViewHolder<StatisticsItem>) {
        // Runs the holder's own cleanup hook before the base recycling logic.
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * One instance is shared by all adapters; ListAdapter calls it to work out row changes on
         * each submitList.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<StatisticsItem>() {
            // For a StatsPagerItem a changed payload with the same id still counts as unchanged,
            // so the existing pager row is not rebound and its holder keeps its current state.
            override fun areContentsTheSame(oldItem: StatisticsItem, newItem: StatisticsItem): Boolean {
                // Pager items are compared by id only.
                if (newItem is StatsPagerItem) return oldItem.id == newItem.id
                // Every other item counts as unchanged only when equals holds; otherwise its row
                // is rebound.
                return oldItem == newItem
            }

            // Identity is the id alone, matching getItemId, so two items of different types that
            // share an id are treated as the same row.
            override fun areItemsTheSame(oldItem: StatisticsItem, newItem: StatisticsItem): Boolean
                = oldItem.id == newItem.id
        }
    }

}
