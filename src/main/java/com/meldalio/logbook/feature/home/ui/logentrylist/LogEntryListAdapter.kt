/*
 * Turns a list of home-screen ListElement items into RecyclerView rows, with one view type per
 * element class. getItemViewType looks the exact runtime class up in typeToLayoutMap,
 * onCreateViewHolder inflates the matching binding and builds the holder, and onBindViewHolder
 * hands the item to that holder's bindTo. Holders report user actions through onListElementEvent,
 * which pushes them into a shared flow that callers collect via events. The cards container row is
 * kept in a field so the host can forward refresh and destroy calls to it.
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
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class LogEntryListAdapter
@Inject
constructor(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    getTileRightMarginUseCase: GetTileRightMarginUseCase,
) : ListAdapter<ListElement, ListElementViewHolder<in ListElement>>(diffUtilItemCallback) {

    // Holds the last cards container created by onCreateViewHolder and stays null until such a row
    // is first created, so refreshCards and onDestroyView do nothing before then.
    private var cardsContainerView: CardsContainerView? = null

    // tryEmit on this flow never suspends: up to 64 events wait for slow collectors, beyond that
    // the oldest are dropped, and with no collector an event is lost because there is no replay.
    private val _events = MutableSharedFlow<ListElementEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: Flow<ListElementEvent> = _events.asSharedFlow()

    // Shared by the inner tile lists of every log entry row, so tile views scrolled out of one row
    // can be reused in another.
    private val viewPool = RecyclerView.RecycledViewPool()
    // Keys are exact classes, so each concrete ListElement subclass shown in the list needs its
    // own entry; the values serve both as view types and as the branch keys in onCreateViewHolder.
    private val typeToLayoutMap: Map<Class<out ListElement>, Int> = mapOf(
        ListElement.LogEntry::class.java to R.layout.list_item_log_entry,
        ListElement.SectionHeader::class.java to R.layout.list_item_date_header,
        ListElement.Stat.Today::class.java to R.layout.list_item_today_stats,
        ListElement.Stat.Simple::class.java to R.layout.list_item_home_simple_stat,
        ListElement.CardsContainer::class.java to CARDS_CONTAINER_ID,
        ListElement.Widget.Warning.NoInternet::class.java to R.layout.widget_home_warning_no_internet,
        ListElement.Monster::class.java to R.layout.list_item_monster_tile,
    )

    // Read once when the adapter is built and passed to every LogEntryViewHolder.
    private val tileRightMargin = getTileRightMarginUseCase()

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Derived from the hash of the element id, so an element keeps the same item id across
        // submitted lists as long as its id is unchanged.
        return getItem(position).id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a ListElement.Stat.Simple item maps to list_item_home_simple_stat, while a
        // class missing from the map fails with an IllegalStateException.
        val clazz = getItem(position)::class.java
        return checkNotNull(typeToLayoutMap[clazz]) { "Unknown class $clazz" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListElementViewHolder<ListElement> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.list_item_log_entry -> {
                val binding = ListItemLogEntryBinding.inflate(inflater, parent, false)
                // Lets this row's tile list take recycled tiles from the adapter-wide pool instead
                // of inflating its own.
                binding.recyclerView.setRecycledViewPool(viewPool)
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    it.initialPrefetchItemCount = INITIAL_TILE_PREFETCH_COUNT
                }
                LogEntryViewHolder(
                    binding,
                    tileValueConverter,
                    imageLoader,
                    ::onListElementEvent,
                    tileRightMargin,
                )
            }

            R.layout.list_item_today_stats -> {
                val binding = ListItemTodayStatsBinding.inflate(inflater, parent, false)
                TodayStatsViewHolder(
                    binding,
                    tileValueConverter,
                    statisticsEnabled,
                    ::onListElementEvent,
                )
            }

            R.layout.list_item_home_simple_stat -> {
                val binding = ListItemHomeSimpleStatBinding.inflate(inflater, parent, false)
                SimpleStatViewHolder(binding, ::onListElementEvent)
            }

            R.layout.list_item_date_header -> {
                val binding = ListItemDateHeaderBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(
                    binding,
                    tileValueConverter,
                    enabledFeatureProvider,
                    ::onListElementEvent,
                )
            }

            R.layout.widget_home_warning_no_internet -> {
                val binding = WidgetHomeWarningBinding.inflate(inflater, parent, false)
                WarningWidgetViewHolder(binding, ListElement.Widget.Warning.NoInternet::class.java, ::onListElementEvent)
            }

            R.layout.list_item_monster_tile -> {
                val binding = ListItemMonsterTileBinding.inflate(inflater, parent, false)
                MonsterTileViewHolder(binding)
            }

            CARDS_CONTAINER_ID -> {
                val cardsContainer = CardsContainer(
                    context = parent.context,
                    backgroundColorRes = R.color.home_screen,
                    clipBottom = true,
                )
                // Overwritten each time a container row is created, so only the newest one
                // receives refresh and destroy calls.
                cardsContainerView = cardsContainer
                CardsContainerViewHolder(cardsContainer)
            }

            else -> error("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ListElementViewHolder<in ListElement>, position: Int) {
        // getItemViewType and onCreateViewHolder together ensure that each holder receives
        // elements of the class it was created for.
        holder.bindTo(getItem(position))
    }

    fun onDestroyView() {
        cardsContainerView?.onDestroyView()
    }

    fun refreshCards() {
        cardsContainerView?.refresh()
    }

    internal fun onListElementEvent(event: ListElementEvent) {
        _events.tryEmit(event)
    }

    companion object {
        /**
         * This view type belongs to the cards container row, which has no layout resource, and it
         * must differ from every layout id used as a view type in typeToLayoutMap.
         */
        private const val CARDS_CONTAINER_ID = 1234

        // Number of tiles the inner log entry list prefetches initially.
        private const val INITIAL_TILE_PREFETCH_COUNT = 4

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListElement>() {

            override fun areItemsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                // Rows are matched by id, so an element whose id changes is treated as removed and
                // re-added rather than updated.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                // Monster rows are never reported as unchanged, so they are rebound on every
                // submitted list; other rows compare with equals.
                return newItem != ListElement.Monster && oldItem == newItem
            }
        }
    }
}
