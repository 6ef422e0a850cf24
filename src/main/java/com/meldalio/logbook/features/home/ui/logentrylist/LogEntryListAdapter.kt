/*
 * Adapts a list of ListElement values into a RecyclerView with one row type per element class.
 * getItemViewType maps each element's exact runtime class to a layout id, or to a sentinel for the
 * cards container. onCreateViewHolder switches on that id to inflate a binding and build the
 * matching holder, and onBindViewHolder hands each item to its holder. Holders report actions
 * through onListElementEvent into a buffered broadcast channel that callers collect as events. The
 * adapter also keeps the last created cards container so the host can refresh it and pass on view
 * destruction.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.features.home.ui.databinding.ListItemHomeSimpleStatBinding
import com.meldalio.logbook.features.home.ui.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.features.home.ui.databinding.WidgetHomeWarningBinding
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerProvider
import com.meldalio.logbook.features.home.ui.logentrylist.card.CardsContainerView
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.CardsContainerViewHolder
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.ListElementViewHolder
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.LogEntryViewHolder
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.SectionHeaderViewHolder
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.SimpleStatViewHolder
import com.meldalio.logbook.features.home.ui.logentrylist.viewholder.WarningWidgetViewHolder
import javax.inject.Inject
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Needed for the unchecked cast of each created holder to ListElementViewHolder<ListElement> in
 * onCreateViewHolder.
 */
@Suppress("UNCHECKED_CAST")
class LogEntryListAdapter @Inject constructor(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val cardsContainerProvider: CardsContainerProvider
) : ListAdapter<ListElement, ListElementViewHolder<in ListElement>>(diffUtilItemCallback) {

    companion object {
        /**
         * View type for the cards container, which has no layout resource. It must differ from
         * every layout id in typeToLayoutMap, or the when in onCreateViewHolder would take the
         * wrong branch.
         */
        private const val CARDS_CONTAINER_ID = 1234

        // Number of tiles the nested log entry tile list pre-fetches.
        private const val INITIAL_TILE_PREFETCH_COUNT = 4

        /**
         * Rows count as the same item when their ids match, and are rebound only when the elements
         * are not equal.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListElement>() {
            override fun areItemsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until a cards container row is created, so refreshCards and onDestroyView do nothing
     * before that; each new container replaces the stored one.
     */
    private var cardsContainerView: CardsContainerView? = null

    init {
        // Stable ids come from getItemId, which is derived from the same id that areItemsTheSame
        // compares.
        setHasStableIds(true)
    }

    /**
     * Events offered while no collector is subscribed are not kept for collectors that subscribe
     * later.
     */
    private val _events = BroadcastChannel<ListElementEvent>(Channel.BUFFERED)
    /**
     * Each collector opens its own subscription and receives every event offered after it starts.
     */
    val events: Flow<ListElementEvent> = _events.asFlow()

    /**
     * Shared by the nested recycler views of all log entry rows, so tile views from one row can be
     * reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Lookup is by exact class, so a subclass of a listed class is not found and makes
     * getItemViewType throw.
     */
    private val typeToLayoutMap: Map<Class<out ListElement>, Int> = mapOf(
        ListElement.LogEntry::class.java to R.layout.list_item_log_entry,
        ListElement.SectionHeader::class.java to R.layout.list_item_date_header,
        ListElement.Stat.Simple::class.java to R.layout.list_item_home_simple_stat,
        ListElement.CardsContainer::class.java to CARDS_CONTAINER_ID,
        ListElement.Widget.Warning.ManualTime::class.java to R.layout.widget_home_warning_manual_time,
        ListElement.Widget.Warning.NoInternet::class.java to R.layout.widget_home_warning_no_internet
    )

    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // For example, a ListElement.LogEntry item yields R.layout.list_item_log_entry.
        val type = getItem(position)::class.java

        return typeToLayoutMap[type] ?: error("Unknown class $type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListElementViewHolder<ListElement> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The when result is cast to ListElementViewHolder<ListElement>; this cast is unchecked.
        return when (viewType) {
            R.layout.list_item_log_entry -> {
                val binding = ListItemLogEntryBinding.inflate(layoutInflater, parent, false)

                // Must be set before the nested list creates tile views, so they come from the
                // shared pool.
                binding.recyclerView.setRecycledViewPool(viewPool)
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    // Applied only when the layout manager is a LinearLayoutManager; any other
                    // manager keeps its own prefetch count.
                    initialPrefetchItemCount = INITIAL_TILE_PREFETCH_COUNT
                }

                LogEntryViewHolder(
                    binding,
                    tileValueConverter,
                    imageLoader,
                    eventEmitter = ::onListElementEvent
                )
            }

            R.layout.list_item_date_header -> SectionHeaderViewHolder(
                ListItemDateHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            R.layout.list_item_home_simple_stat -> SimpleStatViewHolder(
                ListItemHomeSimpleStatBinding.inflate(layoutInflater, parent, false),
                eventEmitter = ::onListElementEvent
            )

            // Both warning types use the same binding and holder class; only the warningClass
            // passed in tells them apart.
            R.layout.widget_home_warning_manual_time -> {
                WarningWidgetViewHolder(
                    WidgetHomeWarningBinding.inflate(layoutInflater, parent, false),
                    eventEmitter = ::onListElementEvent,
                    warningClass = ListElement.Widget.Warning.ManualTime::class.java
                )
            }

            R.layout.widget_home_warning_no_internet -> {
                WarningWidgetViewHolder(
                    WidgetHomeWarningBinding.inflate(layoutInflater, parent, false),
                    eventEmitter = ::onListElementEvent,
                    warningClass = ListElement.Widget.Warning.NoInternet::class.java
                )
            }

            CARDS_CONTAINER_ID -> {
                // The provider builds the view, and this adapter keeps it so later refreshCards
                // and onDestroyView calls can reach it.
                val cardsContainerView = cardsContainerProvider.getCardsContainerView(parent.context)
                this.cardsContainerView = cardsContainerView

                CardsContainerViewHolder(cardsContainerView)
            }

            else -> {
                // Reached only for a view type that matches none of the branches above.
                error("Unknown viewType: $viewType")
            }
        } as ListElementViewHolder<ListElement>
    }

    override fun onBindViewHolder(holder: ListElementViewHolder<in ListElement>, position: Int) {
        val item = getItem(position)
        holder.bindTo(item)
    }

    /**
     * The host should call this when its view is destroyed; nothing happens if no cards container
     * was created.
     */
    fun onDestroyView() {
        cardsContainerView?.onDestroyView()
    }

    fun refreshCards() {
        cardsContainerView?.refresh()
    }

    private fun onListElementEvent(event: ListElementEvent) {
        // offer does not suspend, so holders can call this from view callbacks. Its result is
        // ignored, so an event the channel cannot accept at once is not delivered.
        _events.offer(event)
    }
}
