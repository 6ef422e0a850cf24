/*
 * Shows a mixed list of connection rows and two header kinds in a RecyclerView. Each item's class
 * maps to a layout id that doubles as the view type: getItemViewType picks it, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts back and binds. Lists are diffed by
 * stable id and equality, and the two lateinit callbacks must be assigned before a list is
 * submitted or a row is bound.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.ListItemDataConnectionBinding
import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderBinding
import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderConnectedBinding
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

internal class DataConnectionsAdapter @Inject constructor(
    private val resourceProvider: ResourceProvider
) : ListAdapter<DataConnectionListItem, DataConnectionListItemViewHolder>(
    diffUtilItemCallback
) {
    /**
     * Reading either callback before it is assigned throws UninitializedPropertyAccessException;
     * onCurrentListChanged runs after each committed list, and onConnectionClicked is read on
     * every connection bind.
     */
    lateinit var onCurrentListChanged: () -> Unit
    lateinit var onConnectionClicked: (DataConnection) -> Unit
    /**
     * Keys are exact runtime classes, so a subclass of one of these types finds no entry and
     * getItemViewType throws.
     */
    private val typeToLayoutMap = mapOf(
        DataConnection::class.java to R.layout.list_item_data_connection,
        DataConnectionHeader::class.java to R.layout.list_item_data_connection_header,
        DataConnectionHeaderConnected::class.java to R.layout.list_item_data_connection_header_connected,
    )

    override fun getItemViewType(position: Int): Int {
        val clazz = getItem(position).javaClass
        return typeToLayoutMap[clazz] ?: throw IllegalStateException(
            "Unknown class $clazz"
        )
    }

    override fun onBindViewHolder(holder: DataConnectionListItemViewHolder, position: Int) {
        // The casts hold because each holder was created for the layout id of the same item class;
        // an item of any other type is silently left unbound.
        when (val item = getItem(position)) {
            is DataConnection ->
                (holder as DataConnectionViewHolder).bindTo(
                    item,
                    onConnectionClicked
                )
            is DataConnectionHeader ->
                (holder as DataConnectionHeaderViewHolder).bindTo(item)
            is DataConnectionHeaderConnected ->
                (holder as DataConnectionHeaderConnectedViewHolder).bindTo(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataConnectionListItemViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.list_item_data_connection ->
                DataConnectionViewHolder(
                    binding = ListItemDataConnectionBinding.inflate(inflater, parent, false),
                    resourceProvider = resourceProvider
                )
            R.layout.list_item_data_connection_header ->
                DataConnectionHeaderViewHolder(
                    binding = ListItemDataConnectionHeaderBinding.inflate(inflater, parent, false),
                )
            R.layout.list_item_data_connection_header_connected ->
                DataConnectionHeaderConnectedViewHolder(
                    binding = ListItemDataConnectionHeaderConnectedBinding.inflate(
                        inflater,
                        parent, false
                    ),
                )
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<DataConnectionListItem>,
        currentList: MutableList<DataConnectionListItem>
    ) {
        // The superclass runs first, then the caller is notified once the new list is in place.
        super.onCurrentListChanged(previousList, currentList)
        onCurrentListChanged.invoke()
    }

    companion object {
        private val diffUtilItemCallback = object :
            DiffUtil.ItemCallback<DataConnectionListItem>() {
            // Same stable id means the same row, even if it moved; for example, a connection whose
            // id is unchanged but is now connected keeps its row.
            override fun areItemsTheSame(
                oldItem: DataConnectionListItem,
                newItem: DataConnectionListItem
            ): Boolean {
                return oldItem.getStableId() == newItem.getStableId()
            }

            override fun areContentsTheSame(
                oldItem: DataConnectionListItem,
                newItem: DataConnectionListItem
            ): Boolean {
                // In that example equals returns false, so the row is rebound in place instead of
                // being removed and inserted.
                return oldItem == newItem
            }
        }
    }
}
