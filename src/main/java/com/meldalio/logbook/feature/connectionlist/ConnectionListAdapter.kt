/*
 * Shows a mixed list of connection rows, section headers and a footer in a RecyclerView, and
 * reports clicks and list updates as events. Each item's exact class picks a layout id through
 * typeToLayoutMap. That id serves as the view type: onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the holder back by item class, so the map and both when
 * blocks must stay in step. Diffing and stable ids both rest on each item's stableId.
 */
package com.meldalio.logbook.feature.connectionlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListBinding
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListFooterBinding
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListHeaderBinding
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListHeaderConnectedBinding
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConnectionListAdapter(
    private val resourceProvider: ResourceProvider,
) : ListAdapter<ConnectionListAdapterItem, ConnectionListItemViewHolder>(diffUtilItemCallback) {

    /**
     * Nothing is replayed, so an event emitted while no one collects is dropped. With a slow
     * collector, up to 64 events wait; beyond that tryEmit returns false and the event is lost,
     * because the default overflow policy would suspend, which tryEmit cannot do.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    init {
        // Item ids come from getItemId, so stableId must be unique across the rows of one list.
        // RecyclerView refuses this change once observers are registered, so it has to happen
        // here, before the adapter is attached.
        setHasStableIds(true)
    }

    /**
     * The casts hold only because getItemViewType gave this position a view type whose holder
     * onCreateViewHolder built for the same class. A fresh click lambda is made on each bind and
     * forwards the clicked row as ConnectionClicked.
     */
    override fun onBindViewHolder(holder: ConnectionListItemViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ConnectionListItem -> (holder as ConnectionViewHolder).bindTo(item, onConnectionClicked = { connection ->
                _events.tryEmit(Event.ConnectionClicked(connection))
            })
            is ConnectionListHeader -> (holder as ConnectionHeaderViewHolder).bindTo(item)
            is ConnectionListHeaderConnected -> (holder as ConnectionHeaderConnectedViewHolder).bindTo(item)
            else -> Unit // no binding needed for list footers
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConnectionListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id from getItemViewType, not an index. An id missing here
        // throws, so a new item class needs a branch here and an entry in typeToLayoutMap.
        return when (viewType) {
            R.layout.item_connection_list -> {
                val binding = ItemConnectionListBinding.inflate(inflater, parent, false)
                ConnectionViewHolder(binding, resourceProvider = resourceProvider)
            }
            R.layout.item_connection_list_header -> {
                val binding = ItemConnectionListHeaderBinding.inflate(inflater, parent, false)
                ConnectionHeaderViewHolder(binding)
            }
            R.layout.item_connection_list_header_connected -> {
                val binding = ItemConnectionListHeaderConnectedBinding.inflate(inflater, parent, false)
                ConnectionHeaderConnectedViewHolder(binding)
            }
            R.layout.item_connection_list_footer -> {
                val binding = ItemConnectionListFooterBinding.inflate(inflater, parent, false)
                ConnectionFooterViewHolder(binding)
            }
            else -> error("Unknown viewType: $viewType")
        }
    }

    /**
     * With stable ids on, RecyclerView uses this value to keep views matched to their items across
     * updates.
     */
    override fun getItemId(position: Int): Long = getItem(position).stableId

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The lookup is by exact runtime class, so a subclass of a mapped type would throw here.
        // The footer object's runtime class is the same class used as its key.
        return typeToLayoutMap[item::class.java] ?: error("Unknown class ${item::class.java}")
    }

    override fun onCurrentListChanged(
        previousList: MutableList<ConnectionListAdapterItem>,
        currentList: MutableList<ConnectionListAdapterItem>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // This runs after a submitted list has been applied, so a collector that reads currentList
        // on CurrentListChanged sees the new contents.
        _events.tryEmit(Event.CurrentListChanged)
    }

    sealed interface Event {
        data class ConnectionClicked(val connection: ConnectionListItem) : Event
        object CurrentListChanged : Event
    }

    companion object {

        /**
         * Layout ids double as view types; each item class needs one entry here and a matching
         * branch in onCreateViewHolder.
         */
        private val typeToLayoutMap = mapOf(
            ConnectionListItem::class.java to R.layout.item_connection_list,
            ConnectionListHeader::class.java to R.layout.item_connection_list_header,
            ConnectionListHeaderConnected::class.java to R.layout.item_connection_list_header_connected,
            ConnectionListFooter::class.java to R.layout.item_connection_list_footer,
        )

        private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ConnectionListAdapterItem>() {
            // Items with equal stableId count as the same row and are then compared for content,
            // so an id shared by two different rows would make DiffUtil pair them wrongly.
            override fun areItemsTheSame(
                oldItem: ConnectionListAdapterItem,
                newItem: ConnectionListAdapterItem,
            ): Boolean = oldItem.stableId == newItem.stableId

            // This relies on each type's equals: data class equality for headers, identity for the
            // footer object, and ConnectionListItem's own equals. That equals ignores action, so a
            // change of action alone does not rebind the row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ConnectionListAdapterItem,
                newItem: ConnectionListAdapterItem,
            ): Boolean = oldItem == newItem
        }
    }
}
