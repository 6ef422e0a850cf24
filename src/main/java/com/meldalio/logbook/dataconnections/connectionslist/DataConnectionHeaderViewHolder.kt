/*
 * Binds a section header by toggling both dividers from the header's flags and setting the name
 * text.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import android.view.View
import com.meldalio.logbook.databinding.ListItemDataConnectionHeaderBinding

class DataConnectionHeaderViewHolder(
    private val binding: ListItemDataConnectionHeaderBinding
) : DataConnectionListItemViewHolder(binding) {

    fun bindTo(item: DataConnectionHeader) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space; both flags are set on
        // each bind because holders are reused.
        binding.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        binding.connectedDivider.visibility =
            if (item.showConnectedDivider) View.VISIBLE else View.GONE
        binding.name.text = item.name
    }
}
