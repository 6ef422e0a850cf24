/*
 * Turns a list of ListElement items into RecyclerView rows, choosing a view type from each
 * element's runtime class and routing user actions from the rows into one event stream.
 * getItemViewType maps the element class to a layout resource id or a private constant, and
 * onCreateViewHolder switches on that same number to build the matching binding and view holder.
 * onBindViewHolder then hands the element to that holder. Every holder that reports actions gets
 * onListElementEvent as its callback, which pushes into a buffered shared flow that callers
 * collect through events. Diffing and stable item ids both rest on each element's id.
 */
package com.meldalio.logbook.ui.component.logentrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeCardsBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeLinkStatBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemHomeSimpleStatBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemMonsterTileBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemTodayStatsBinding
import com.meldalio.logbook.ui.component.logentrylist.viewholder.CardsViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LinkStatViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ListElementViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LogEntryViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.MadeWithLoveViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.MonsterTileViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SectionHeaderViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SimpleStatViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SmallSpacerViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.TodayStatsViewHolder
import com.meldalio.logbook.ui.component.tile.resizeHeightWithLinearScaling
import com.meldalio.ui.components.cards.CardViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Constructor values are captured once and shared by every holder this adapter creates; activity
 * may be null, but onCreateViewHolder throws as soon as a Cards row has to be created without it.
 */
class LogEntryListAdapter(
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    getTileRightMarginUseCase: GetTileRightMarginUseCase,
    private val isListFiltered: Boolean,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
    private val cardViewModel: CardViewModel,
    private val activity: FragmentActivity?,
    @DrawableRes private val entryBackgroundResource: Int,
    @DimenRes private val entryStartPaddingOverrideResource: Int?,
) : ListAdapter<ListElement, ListElementViewHolder<ListElement>>(diffUtilItemCallback) {

    /**
     * Without replay, events emitted while nobody collects are lost; with extra buffer space and
     * DROP_OLDEST, tryEmit never has to wait, and when 64 events are pending the oldest is
     * discarded so the newest action survives.
     */
    private val _events = MutableSharedFlow<ListElementEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Read-only view for collectors, so only this adapter can emit.
     */
    val events: Flow<ListElementEvent> = _events.asSharedFlow()

    /**
     * One pool is given to the nested RecyclerView of every log entry row, so tile views made for
     * one row can be reused by another.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Values double as view type numbers, so each must differ from the others; the four non-layout
     * types use the companion constants. Lookup is by exact runtime class, so an element whose
     * class is not a key here makes getItemViewType throw.
     */
    private val typeToLayoutMap = mapOf<Class<out ListElement>, Int>(
        ListElement.LogEntry::class.java to R.layout.list_item_log_entry,
        ListElement.SectionHeader::class.java to R.layout.list_item_date_header,
        ListElement.Stat.Today::class.java to R.layout.list_item_today_stats,
        ListElement.Stat.Simple::class.java to R.layout.list_item_home_simple_stat,
        ListElement.Stat.Link::class.java to R.layout.list_item_home_link_stat,
        ListElement.SmallSpacer::class.java to SMALL_SPACER_ID,
        ListElement.Cards::class.java to R.layout.list_item_home_cards,
        ListElement.Monster::class.java to R.layout.list_item_monster_tile,
        ListElement.OfflineBanner::class.java to OFFLINE_BANNER_ID,
        ListElement.LoadingFooter::class.java to LOADING_FOOTER_ID,
        ListElement.MadeWithLove::class.java to MADE_WITH_LOVE_ID,
    )

    /**
     * Computed once at construction and passed as px to each LogEntryViewHolder.
     */
    private val tileRightMargin =
        getTileRightMarginUseCase()

    init {
        // Stable ids let RecyclerView track rows across updates; they come from getItemId below.
        setHasStableIds(true)
    }

    /**
     * Passed as a method reference into the holders, which call it on user actions.
     */
    internal fun onListElementEvent(event: ListElementEvent) {
        _events.tryEmit(event)
    }

    /**
     * The Int hash of the id is widened to Long, so two different ids with the same hash share an
     * item id.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    /**
     * The same number is later received by onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val type = item.javaClass
        return typeToLayoutMap[type] ?: error("Unknown class $type")
    }

    override fun onBindViewHolder(holder: ListElementViewHolder<ListElement>, position: Int) {
        holder.bindTo(getItem(position))
    }

    /**
     * Each branch builds the holder for one view type; a number not handled here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListElementViewHolder<ListElement> {
        val inflater = LayoutInflater.from(parent.context)

        // The cast at the end of the when works only because each viewType comes from the matching
        // element class, so a holder always binds elements of its own subtype.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            R.layout.list_item_log_entry -> ListItemLogEntryBinding.inflate(
                inflater, parent, false
            ).also { binding ->
                binding.logEntryContent.setBackgroundResource(entryBackgroundResource)
                // When an override is given, the time column's start padding becomes that
                // dimension and its minimum width grows by the same amount, keeping the space for
                // content unchanged: an override of 24 px over a current 16 px padding adds 8 px
                // to the minimum width.
                entryStartPaddingOverrideResource?.let {
                    val paddingStart = parent.resources.getDimensionPixelSize(it)
                    val widthOffset = paddingStart - binding.timeWrapper.paddingStart
                    binding.timeWrapper.minimumWidth += widthOffset
                    binding.timeWrapper.setPaddingRelative(
                        paddingStart,
                        binding.timeWrapper.paddingTop,
                        binding.timeWrapper.paddingEnd,
                        binding.timeWrapper.paddingBottom
                    )
                }
                // The row height scales from the dimension, the nested tile list shares the
                // adapter-wide pool, and up to four tiles are prefetched when the nested list
                // comes into view.
                binding.root.resizeHeightWithLinearScaling(R.dimen.height_log_entry_list_element)
                binding.recyclerView.setRecycledViewPool(viewPool)
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = INITIAL_TILE_PREFETCH_COUNT
            }.let { binding ->
                LogEntryViewHolder(
                    binding = binding,
                    tileValueConverter = tileValueConverter,
                    imageLoader = imageLoader,
                    eventHandler = ::onListElementEvent,
                    px = tileRightMargin,
                )
            }
            // Section headers also get the filter flag and zone colors supplied to the adapter.
            R.layout.list_item_date_header -> ListItemDateHeaderBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                SectionHeaderViewHolder(
                    binding = binding,
                    converter = tileValueConverter,
                    enabledFeatureProvider = enabledFeatureProvider,
                    sectionClickListener = ::onListElementEvent,
                    isListFiltered = isListFiltered,
                    glucoseConcentrationZoneColors = glucoseConcentrationZoneColors,
                )
            }
            R.layout.list_item_today_stats -> ListItemTodayStatsBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                TodayStatsViewHolder(
                    binding = binding,
                    converter = tileValueConverter,
                    statisticsEnabled = statisticsEnabled,
                    eventHandler = ::onListElementEvent,
                )
            }
            R.layout.list_item_home_simple_stat -> ListItemHomeSimpleStatBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                SimpleStatViewHolder(binding, ::onListElementEvent)
            }
            R.layout.list_item_home_link_stat -> ListItemHomeLinkStatBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                LinkStatViewHolder(binding, ::onListElementEvent)
            }
            R.layout.list_item_monster_tile -> ListItemMonsterTileBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                MonsterTileViewHolder(
                    binding = binding,
                )
            }
            // requireNotNull throws IllegalArgumentException here if the adapter was built with a
            // null activity.
            R.layout.list_item_home_cards -> ListItemHomeCardsBinding.inflate(
                inflater, parent, false
            ).let { binding ->
                CardsViewHolder(
                    binding = binding,
                    activity = requireNotNull(activity),
                    cardViewModel = cardViewModel,
                )
            }
            // These holders build their own views through create instead of a binding inflated
            // here.
            OFFLINE_BANNER_ID -> OfflineBannerViewHolder.create(
                parent = parent,
                eventHandler = ::onListElementEvent,
            )
            LOADING_FOOTER_ID -> LoadingFooterViewHolder.create(
                parent = parent,
            )
            MADE_WITH_LOVE_ID -> MadeWithLoveViewHolder.create(parent)
            // The spacer is a bare LinearLayout, full width and with a fixed height from a
            // dimension, with no layout inflated.
            SMALL_SPACER_ID -> SmallSpacerViewHolder(
                LinearLayout(parent.context).apply {
                    val height =
                        parent.context.resources.getDimensionPixelSize(R.dimen.height_small_spacer)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height,
                    )
                }
            )
            else -> error("Unknown viewType: $viewType")
        } as ListElementViewHolder<ListElement>
    }

    companion object {
        /**
         * Number of nested tiles prefetched for each log entry row.
         */
        private const val INITIAL_TILE_PREFETCH_COUNT = 4

        // view types for elements that are not inflated from a layout resource
        private const val SMALL_SPACER_ID = 1234
        private const val OFFLINE_BANNER_ID = 1235
        private const val LOADING_FOOTER_ID = 1236
        private const val MADE_WITH_LOVE_ID = 1237

        /**
         * Shared by every adapter instance, since it holds no state.
         */
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListElement>() {
            // Elements are the same item when their ids match, whatever their contents.
            override fun areItemsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                return oldItem.id == newItem.id
            }

            // A Monster element is rebound on every submitted list, while other elements are
            // compared by equals and rebound only when that returns false.
            override fun areContentsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                // Monster is never treated as unchanged
                return !newItem.equals(ListElement.Monster) && oldItem.equals(newItem)
            }
        }
    }
}
