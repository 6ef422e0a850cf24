/*
 * View holder for a section header: bindTo shows the name and switches two dividers from the
 * item's computed flags, using GONE so a hidden divider takes no space.
 */
package com.meldalio.logbook.feature.connectionlist

import android.view.View
import com.meldalio.logbook.feature.connectionlist.databinding.ItemConnectionListHeaderBinding

class ConnectionHeaderViewHolder(
    private val binding: ItemConnectionListHeaderBinding,
) : ConnectionListItemViewHolder(binding) {

    fun bindTo(item: ConnectionListHeader) {
        binding.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        binding.connectedDivider.visibility = if (item.showConnectedDivider) View.VISIBLE else View.GONE
        binding.name.text = item.name
    }
}
