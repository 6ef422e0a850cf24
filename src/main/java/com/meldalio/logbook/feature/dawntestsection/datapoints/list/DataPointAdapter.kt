/*
 * Shows DataPointAdapterItem lists in a RecyclerView, using CoAsyncListDiffer, run in the caller's
 * scope, to compare each submitted list with the last one. getItemViewType maps each item to its
 * VIEW_TYPE, and onCreateViewHolder inflates the matching binding for that type. onBindViewHolder
 * then casts the holder back to that type to bind data-point and sync-start rows. Clicks and long
 * clicks on data-point rows are sent as Event values into a shared flow, which callers read
 * through events.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListDataPointBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListDawnLogoBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListSyncInfoFooterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemListSyncInfoHeaderBinding
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DataPointAdapter(
    scope: CoroutineScope,
) : RecyclerView.Adapter<DataPointViewHolder>() {

    /**
     * The diffing work runs in the given scope. Rows count as the same when their ids match. Their
     * content counts as unchanged only when the whole items are equal, so a change to any field
     * makes the row bind again.
     */
    private val differ = CoAsyncListDiffer(
        adapter = this,
        diffCallback = object : DiffUtil.ItemCallback<DataPointAdapterItem>() {
            override fun areItemsTheSame(oldItem: DataPointAdapterItem, newItem: DataPointAdapterItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DataPointAdapterItem, newItem: DataPointAdapterItem): Boolean {
                return oldItem == newItem
            }
        },
        computationScope = scope,
    )

    /**
     * There is no replay, so an event sent while nothing collects is lost. Once 64 events wait for
     * a slow collector, tryEmit returns false and that click is dropped.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    val events = _events.asSharedFlow()

    init {
        // Stable ids let RecyclerView match rows across list updates, and getItemId supplies them.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DataPointViewHolder, position: Int) {
        // LogoHeader and Sync.End rows bind nothing, because their inflated layouts need no item
        // data.
        when (val item = differ.currentList[position]) {
            is DataPointAdapterItem.LogoHeader -> Unit
            is DataPointAdapterItem.DataPoint -> (holder as DataPointViewHolder.DataPoint).bind(
                item = item,
                clicked = { _events.tryEmit(Event.Clicked(it)) },
                longClicked = { _events.tryEmit(Event.LongClicked(it)) },
            )
            is DataPointAdapterItem.Sync.Start -> (holder as DataPointViewHolder.SyncedStart).bind(item)
            is DataPointAdapterItem.Sync.End -> Unit
        }
    }

    /**
     * Any viewType outside the four known constants throws an IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataPointViewHolder {
        return when (viewType) {
            DataPointAdapterItem.LogoHeader.VIEW_TYPE -> DataPointViewHolder.Header(
                ItemListDawnLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            DataPointAdapterItem.DataPoint.VIEW_TYPE -> DataPointViewHolder.DataPoint(
                ItemListDataPointBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            DataPointAdapterItem.Sync.Start.VIEW_TYPE -> DataPointViewHolder.SyncedStart(
                ItemListSyncInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            DataPointAdapterItem.Sync.End.VIEW_TYPE -> DataPointViewHolder.SyncedEnd(
                ItemListSyncInfoFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            )
            else -> error("ViewHolder with type $viewType not defined yet.")
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The item id's hash code, widened to Long, is the stable id, so equal ids always give the
        // same row id.
        return differ.currentList[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // These types must match the cases in onCreateViewHolder, or the casts in
        // onBindViewHolder fail.
        return when (differ.currentList[position]) {
            is DataPointAdapterItem.LogoHeader -> DataPointAdapterItem.LogoHeader.VIEW_TYPE
            is DataPointAdapterItem.DataPoint -> DataPointAdapterItem.DataPoint.VIEW_TYPE
            is DataPointAdapterItem.Sync.Start -> DataPointAdapterItem.Sync.Start.VIEW_TYPE
            is DataPointAdapterItem.Sync.End -> DataPointAdapterItem.Sync.End.VIEW_TYPE
        }
    }

    /**
     * Hands the list to the differ, which diffs it against the one it already holds. getItemCount
     * and the binding methods read only currentList.
     */
    fun submitList(list: List<DataPointAdapterItem>) {
        differ.submitList(list)
    }
}
