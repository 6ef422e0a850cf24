/*
 * Binds a section header row: the title goes into the date text, and the background takes the
 * color resource mapped from the item's glucoseZone.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.features.home.ui.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement

class SectionHeaderViewHolder(
    private val binding: ListItemDateHeaderBinding
) : ListElementViewHolder<ListElement.SectionHeader>(binding) {

    override fun bindTo(item: ListElement.SectionHeader) {
        binding.date.text = item.title
        // Set again on every bind because a recycled holder may show headers of different zones.
        binding.root.setBackgroundResource(item.glucoseZone.color)
    }
}
