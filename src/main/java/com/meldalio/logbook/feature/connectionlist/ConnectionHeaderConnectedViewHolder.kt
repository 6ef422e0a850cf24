/*
 * View holder for the connected-header row; bindTo sets only the name text, so each rebind
 * overwrites whatever a recycled holder showed.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListHeaderConnectedBinding

class ConnectionHeaderConnectedViewHolder(
    private val binding: ItemConnectionListHeaderConnectedBinding,
) : ConnectionListItemViewHolder(binding) {

    fun bindTo(item: ConnectionListHeaderConnected) {
        binding.name.text = item.name
    }
}
