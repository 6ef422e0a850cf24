/*
 * Turns a list of ListElement items into RecyclerView rows for the home log entry list, picking a
 * view type from each element's class and building the matching view holder. Each element class
 * maps to a layout resource id, which doubles as the view type, so typeToLayoutMap,
 * getItemViewType and onCreateViewHolder must stay in step. View holders report user actions
 * through onListElementEvent, which republishes them on the events flow for collectors. The cards
 * container is built in code and kept in a field so the owner can refresh it and tell it when the
 * view is destroyed.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.StatisticsEnabledUseCase
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.feature.home.ui.databinding.ListItemHomeSimpleStatBinding
import com.meldalio.logbook.feature.home.ui.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.feature.home.ui.databinding.ListItemMonsterTileBinding
import com.meldalio.logbook.feature.home.ui.databinding.ListItemTodayStatsBinding
import com.meldalio.logbook.feature.home.ui.databinding.WidgetHomeWarningBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainer
import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainerView
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.CardsContainerViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.ListElementViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.LogEntryViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.MonsterTileViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.SectionHeaderViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.SimpleStatViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.TodayStatsViewHolder
import com.meldalio.logbook.feature.home.ui.logentrylist.viewholder.WarningWidgetViewHolder
import com.meldalio.resources.tools.Px
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The converter, image loader, feature provider and statistics use case are only handed on to view
 * holders; getTileRightMarginUseCase is called once, at construction.
 */
class LogEntryListAdapter @Inject constructor(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    getTileRightMarginUseCase: GetTileRightMarginUseCase,
) : ListAdapter<ListElement, ListElementViewHolder<ListElement>>(diffUtilItemCallback) {

    /**
     * Null until a CARDS_CONTAINER_ID holder is created, so refreshCards and onDestroyView do
     * nothing before then.
     */
    private var cardsContainerView: CardsContainerView? = null

    /**
     * tryEmit never suspends here: with 64 extra slots and DROP_OLDEST, a slow collector loses the
     * oldest queued events rather than blocking the caller, and with no collector an event is not
     * kept.
     */
    private val _events = MutableSharedFlow<ListElementEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: Flow<ListElementEvent> = _events.asSharedFlow()

    /**
     * Shared by the inner RecyclerView of every log entry row, so tile views scrolled out of one
     * row can be reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Keys are exact runtime classes, looked up with getItem(position)::class.java, so a subclass
     * not listed here fails in getItemViewType even if its parent is listed.
     */
    private val typeToLayoutMap = mapOf(
        ListElement.LogEntry::class.java to R.layout.list_item_log_entry,
        ListElement.SectionHeader::class.java to R.layout.list_item_date_header,
        ListElement.Stat.Today::class.java to R.layout.list_item_today_stats,
        ListElement.Stat.Simple::class.java to R.layout.list_item_home_simple_stat,
        ListElement.CardsContainer::class.java to CARDS_CONTAINER_ID,
        ListElement.Widget.Warning.NoInternet::class.java to R.layout.widget_home_warning_no_internet,
        ListElement.Monster::class.java to R.layout.list_item_monster_tile,
    )

    /**
     * Read once; every LogEntryViewHolder receives this same value.
     */
    private val tileRightMargin: Px = getTileRightMarginUseCase()

    init {
        // Stable ids require getItemId to return the same value for an element across list
        // updates.
        setHasStableIds(true)
    }

    internal fun onListElementEvent(event: ListElementEvent) {
        _events.tryEmit(event)
    }

    /**
     * Built from the hash of the element id, so it stays fixed while the id does, matching how
     * areItemsTheSame identifies items.
     */
    override fun getItemId(position: Int) = getItem(position).id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val itemViewType = typeToLayoutMap[getItem(position)::class.java]
        // Throws IllegalStateException for any element class missing from typeToLayoutMap.
        return itemViewType ?: error("Unknown class ${getItem(position)::class.java}")
    }

    override fun onBindViewHolder(holder: ListElementViewHolder<ListElement>, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListElementViewHolder<ListElement> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.list_item_log_entry -> {
                ListItemLogEntryBinding.inflate(inflater, parent, false).run {
                    // The tile list inside each row draws from the shared viewPool; the prefetch
                    // count is set only when its layout manager is a LinearLayoutManager,
                    // otherwise the ?. call skips it.
                    recyclerView.setRecycledViewPool(viewPool)
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.setInitialPrefetchItemCount(INITIAL_TILE_PREFETCH_COUNT)
                    LogEntryViewHolder(
                        this,
                        tileValueConverter,
                        imageLoader,
                        ::onListElementEvent,
                        tileRightMargin,
                    )
                }
            }

            R.layout.list_item_date_header -> {
                SectionHeaderViewHolder(
                    ListItemDateHeaderBinding.inflate(inflater, parent, false),
                    tileValueConverter,
                    enabledFeatureProvider,
                    ::onListElementEvent,
                )
            }

            R.layout.list_item_today_stats -> {
                TodayStatsViewHolder(
                    ListItemTodayStatsBinding.inflate(inflater, parent, false),
                    tileValueConverter,
                    statisticsEnabled,
                    ::onListElementEvent,
                )
            }

            R.layout.list_item_home_simple_stat -> {
                SimpleStatViewHolder(ListItemHomeSimpleStatBinding.inflate(inflater, parent, false), ::onListElementEvent)
            }

            R.layout.widget_home_warning_no_internet -> {
                WarningWidgetViewHolder(
                    WidgetHomeWarningBinding.inflate(inflater, parent, false),
                    ListElement.Widget.Warning.NoInternet::class.java,
                    ::onListElementEvent,
                )
            }

            R.layout.list_item_monster_tile -> {
                MonsterTileViewHolder(ListItemMonsterTileBinding.inflate(inflater, parent, false))
            }

            CARDS_CONTAINER_ID -> {
                // Built in code rather than inflated; a newer container replaces the earlier
                // reference, so refreshCards and onDestroyView reach only the latest one.
                val cardsContainerView = CardsContainer(parent.context, color = R.color.home_screen, isEmbedded = true)
                this.cardsContainerView = cardsContainerView
                CardsContainerViewHolder(cardsContainerView)
            }

            else -> error("Unknown viewType: $viewType")
        }
    }

    fun onDestroyView() {
        cardsContainerView?.onDestroyView()
    }

    fun refreshCards() {
        cardsContainerView?.refresh()
    }

    companion object {
        /**
         * Number of tiles the inner list of a row lays out ahead when that row is prefetched.
         */
        private const val INITIAL_TILE_PREFETCH_COUNT = 4

        // View type for the cards container, which has no layout resource of its own
        private const val CARDS_CONTAINER_ID = 1234

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListElement>() {
            override fun areItemsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                // Items match by id alone; their contents are compared only after this returns
                // true.
                return oldItem.id == newItem.id
            }

            // The monster tile is always treated as changed so it gets rebound
            override fun areContentsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                // Every other element is redrawn only when == reports a difference.
                return if (newItem is ListElement.Monster) false else oldItem == newItem
            }
        }
    }
}
