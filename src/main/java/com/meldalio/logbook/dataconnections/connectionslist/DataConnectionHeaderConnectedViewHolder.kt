/*
 * Binds a connected-section header to its generated view binding by writing the item's name into
 * the name text view.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderConnectedBinding

class DataConnectionHeaderConnectedViewHolder(
    private val binding: ListItemDataConnectionHeaderConnectedBinding
) : DataConnectionListItemViewHolder(binding) {

    fun bindTo(item: DataConnectionHeaderConnected) {
        binding.name.text = item.name
    }
}
