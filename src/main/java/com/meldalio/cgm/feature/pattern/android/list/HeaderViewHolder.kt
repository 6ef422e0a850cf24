/*
 * Binds a header item by copying its header text into the header view; it attaches no listeners.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListHeaderBinding

class HeaderViewHolder(
    private val binding: CgmPatternListHeaderBinding,
) : ViewHolder<PatternListItem.Header, CgmPatternListHeaderBinding>(binding) {

    override fun bind(item: PatternListItem.Header) {
        binding.cgmPatternListHeader.text = item.header
    }
}
