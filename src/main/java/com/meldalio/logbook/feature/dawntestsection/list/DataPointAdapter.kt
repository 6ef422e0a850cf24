/*
 * Renders a list of DataPointAdapterItem values in a RecyclerView, one row layout per item kind,
 * and reports clicks on rows as events. getItemViewType maps each item to its kind's VIEW_TYPE
 * constant. onCreateViewHolder inflates the matching binding into a holder for that number, and
 * onBindViewHolder casts the holder back by the item's kind, so these three when blocks must stay
 * in step. DataPointDiff and getItemId both key on the item's id, so DiffUtil and stable ids agree
 * on identity across list submissions. Clicks from Query rows leave through the events flow, not
 * through callbacks held by the caller.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemDawnLogoBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoSyncedFooterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoSyncedHeaderBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemSyncInfoUnsyncedBinding
import com.meldalio.logbook.feature.dawntestsection.list.DataPointAdapterItem.LogoHeader
import com.meldalio.logbook.feature.dawntestsection.list.DataPointAdapterItem.Sync
import com.meldalio.logbook.feature.dawntestsection.list.DataPointAdapterItem.Sync.Synced.End
import com.meldalio.logbook.feature.dawntestsection.list.DataPointAdapterItem.Sync.Synced.Start
import com.meldalio.logbook.feature.dawntestsection.list.DataPointViewHolder.Header
import com.meldalio.logbook.feature.dawntestsection.list.DataPointViewHolder.Query
import com.meldalio.logbook.feature.dawntestsection.list.DataPointViewHolder.SyncedEnd
import com.meldalio.logbook.feature.dawntestsection.list.DataPointViewHolder.SyncedStart
import com.meldalio.logbook.feature.dawntestsection.list.DataPointViewHolder.Unsynced
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DataPointAdapter @Inject constructor() :
    ListAdapter<DataPointAdapterItem, DataPointViewHolder>(DataPointDiff()) {

    init {
        // This runs in init so stable ids are turned on before any RecyclerView registers as an
        // observer, because RecyclerView.Adapter rejects the change after that.
        setHasStableIds(true)
    }

    /**
     * There is no replay and there are 64 extra slots. tryEmit never suspends, and an event
     * emitted with no collector is dropped. Once 64 events wait on a slow collector, further
     * tryEmit calls return false and those events are lost.
     */
    private val _events = MutableSharedFlow<Event>(
        extraBufferCapacity = 64,
    )
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Maps each item id ever seen to its Long, using the map size as the next number. Ids A then B
     * get 0 and 1, and a later list of C then A gives C 2 while A keeps 0. Entries are never
     * removed, so a number is not reused for another id.
     */
    private val stableIds = HashMap<Any?, Long>()

    /**
     * Assigned once per item id, so an item whose content changes keeps its id.
     */
    override fun getItemId(position: Int): Long =
        stableIds.getOrPut(getItem(position).id) { stableIds.size.toLong() }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is LogoHeader -> LogoHeader.VIEW_TYPE
            is DataPointAdapterItem.Query -> DataPointAdapterItem.Query.VIEW_TYPE
            is Sync.Unsynced -> Sync.Unsynced.VIEW_TYPE
            is Start -> Start.VIEW_TYPE
            is End -> End.VIEW_TYPE
        }

    override fun onBindViewHolder(holder: DataPointViewHolder, position: Int) {
        // LogoHeader and End rows have nothing to fill in. The casts hold only because
        // onCreateViewHolder built each holder from the same item's view type.
        when (val item = getItem(position)) {
            is LogoHeader -> Unit
            is DataPointAdapterItem.Query -> (holder as Query).bind(
                item,
                clicked = { _events.tryEmit(Event.Clicked(it)) },
                longClicked = { _events.tryEmit(Event.LongClicked(it)) },
            )
            is Sync.Synced.End -> Unit
            is Start -> (holder as SyncedStart).bind(item)
            is Sync.Unsynced -> (holder as Unsynced).bind(item)
        }
    }

    /**
     * Any view type outside the five constants reaches the else branch and throws. getItemViewType
     * yields only those five, so a throw means the two when blocks went out of step.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataPointViewHolder = when (viewType) {
        LogoHeader.VIEW_TYPE -> {
            Header(
                ItemDawnLogoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        DataPointAdapterItem.Query.VIEW_TYPE -> {
            Query(
                ItemDataPointBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        Sync.Unsynced.VIEW_TYPE -> {
            Unsynced(
                ItemSyncInfoUnsyncedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        Start.VIEW_TYPE -> {
            SyncedStart(
                ItemSyncInfoSyncedHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        End.VIEW_TYPE -> {
            SyncedEnd(
                ItemSyncInfoSyncedFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        else -> throw IllegalStateException("ViewHolder with type $viewType not defined yet.")
    }

    private class DataPointDiff : DiffUtil.ItemCallback<DataPointAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: DataPointAdapterItem,
            newItem: DataPointAdapterItem
        ): Boolean {
            // Identity is the id alone, so a row whose content changes is reported as changed
            // instead of removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DataPointAdapterItem,
            newItem: DataPointAdapterItem
        ): Boolean {
            // Uses the generated equals of the data classes, which compares every constructor
            // property. LogoHeader is a data object, so it always equals itself.
            return oldItem == newItem
        }
    }
}
