/*
 * Shows an empty-state item's message as the root view's text; EmptyStateCenteringDecoration
 * centers items held by this type.
 */
package com.meldalio.cgm.feature.pattern.android.list

import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListEmptyStateBinding

class EmptyStateViewHolder(
    private val binding: CgmPatternListEmptyStateBinding,
) : ViewHolder<PatternListItem.EmptyState, CgmPatternListEmptyStateBinding>(binding) {

    override fun bind(item: PatternListItem.EmptyState) {
        binding.root.setText(item.message)
    }
}
