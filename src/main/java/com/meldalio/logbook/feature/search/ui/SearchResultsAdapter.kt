/*
 * Shows search results in a RecyclerView, diffing each new list by element id and then by
 * equality. An element's exact class picks a view type through typeToLayoutMap, and
 * onCreateViewHolder maps that type back to a holder, so the two must stay in step. Holders
 * receive the constructor's collaborators and report user actions through a callback into a
 * buffered shared flow that the owner collects.
 */
package com.meldalio.logbook.feature.search.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.ConvertTherapyGraphDataToDataSetsUseCase
import com.meldalio.logbook.common.graph.limitlines.LimitLineProvider
import com.meldalio.logbook.common.graph.marker.GraphMarkerConverter
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicatorProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.feature.search.R
import com.meldalio.logbook.feature.search.databinding.MssfSearchResultListItemBinding
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ListElementViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SectionHeaderViewHolder
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.therapygraph.activity.ActivitySectionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SearchResultsAdapter(
    private val scope: CoroutineScope,
    private val tileValueConverter: TileValueConverter,
    private val imageLoader: AuthorizedImageLoader,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
    private val limitLineProvider: LimitLineProvider,
    private val graphMarkerConverter: GraphMarkerConverter,
    private val outOfBoundsIndicatorProvider: OutOfBoundsIndicatorProvider,
    private val convertToDataSets: ConvertTherapyGraphDataToDataSetsUseCase,
    private val activitySectionProvider: ActivitySectionProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val timeFormatter: TimeFormatter,
) : ListAdapter<ListElement, ListElementViewHolder<ListElement>>(diffUtilItemCallback) {

    /**
     * With no replay and 64 extra slots that drop the oldest, tryEmit never suspends or fails: a
     * slow collector loses the oldest of more than 64 pending events, and events sent while nobody
     * collects are discarded.
     */
    private val _events: MutableSharedFlow<ListElementEvent> =
        MutableSharedFlow(
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val events: Flow<ListElementEvent> = _events.asSharedFlow()

    /**
     * Lookup is by exact runtime class, so a subclass of one of these element types would not be
     * found. The two constants are view type keys for holders that build their own view.
     */
    private val typeToLayoutMap = mapOf(
        ListElement.LogEntry::class.java to R.layout.mssf_search_result_list_item,
        ListElement.SectionHeader::class.java to R.layout.mssf_search_result_section_header_list_item,
        ListElement.OfflineBanner::class.java to OFFLINE_BANNER_ID,
        ListElement.LoadingFooter::class.java to LOADING_FOOTER_ID
    )

    init {
        // Required for getItemId to take effect; RecyclerView throws if this is changed once
        // observers are registered, which is why it is set during construction.
        setHasStableIds(true)
    }

    /**
     * Passed to holders as their callback; tryEmit does not suspend, so holders can call it from
     * plain click handlers.
     */
    private fun onListElementEvent(event: ListElementEvent) {
        _events.tryEmit(event)
    }

    override fun getItemId(position: Int): Long {
        // Derived from the element id's hashCode, so an element keeps the same item id across
        // submitted lists while its id is unchanged.
        return getItem(position).id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a LogEntry yields the search result layout id, which onCreateViewHolder turns
        // into a SearchResultViewHolder; a class missing from the map throws
        // IllegalStateException.
        val requiredListElementClass = getItem(position).javaClass
        return typeToLayoutMap[requiredListElementClass] ?: error("Unknown class $requiredListElementClass")
    }

    override fun onBindViewHolder(holder: ListElementViewHolder<ListElement>, position: Int) {
        val element = getItem(position)
        holder.bindTo(element)
    }

    /**
     * The cast widens each specific holder to accept any ListElement; it holds only because
     * getItemViewType ties each view type to one element class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListElementViewHolder<ListElement> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.mssf_search_result_list_item -> {
                val binding = MssfSearchResultListItemBinding.inflate(inflater, parent, false)
                SearchResultViewHolder(
                    binding,
                    scope,
                    tileValueConverter,
                    imageLoader,
                    limitLineProvider,
                    graphMarkerConverter,
                    outOfBoundsIndicatorProvider,
                    activitySectionProvider,
                    convertToDataSets,
                    dispatcherProvider,
                    timeFormatter,
                    this::onListElementEvent
                )
            }

            // The section header layout id serves only as the view type key; the view actually
            // inflated is ListItemDateHeaderBinding.
            R.layout.mssf_search_result_section_header_list_item -> {
                val binding = ListItemDateHeaderBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(
                    binding,
                    tileValueConverter,
                    enabledFeatureProvider,
                    this::onListElementEvent,
                    true,
                    glucoseConcentrationZoneColors
                )
            }

            OFFLINE_BANNER_ID -> OfflineBannerViewHolder.create(parent, this::onListElementEvent)
            LOADING_FOOTER_ID -> LoadingFooterViewHolder.create(parent)

            else -> error("Unknown viewType: $viewType")
        } as ListElementViewHolder<ListElement>
    }

    override fun onViewRecycled(holder: ListElementViewHolder<ListElement>) {
        // Only search result holders get the extra recycle call; other holders rely on the default
        // handling.
        super.onViewRecycled(holder)
        (holder as? SearchResultViewHolder)?.onRecycled()
    }

    companion object {
        /**
         * These numbers must differ from the two layout ids used as view types, or the when in
         * onCreateViewHolder would pick the wrong branch.
         */
        private const val OFFLINE_BANNER_ID = 1235
        private const val LOADING_FOOTER_ID = 1236

        /**
         * Items match by id, then contents by equals; the lint warning about equals in DiffUtil is
         * suppressed, so change detection depends on how ListElement implements equals.
         */
        @SuppressLint("DiffUtilEquals")
        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListElement>() {
            override fun areItemsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListElement, newItem: ListElement): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }
}
