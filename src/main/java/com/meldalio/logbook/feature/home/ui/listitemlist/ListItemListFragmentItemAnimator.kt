package com.meldalio.logbook.feature.home.ui.listitemlist

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that always reuses the updated view holder instead of requesting a new one.
 */
class ListItemListFragmentItemAnimator : DefaultItemAnimator() {

    /**
     * Reached when a change has no payloads; true keeps the existing holder there too.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) =
        true
}
