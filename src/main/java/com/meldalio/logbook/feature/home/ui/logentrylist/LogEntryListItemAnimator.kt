/*
 * Keeps the default RecyclerView item animations but reuses the same view holder when an item
 * changes.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class LogEntryListItemAnimator internal constructor() : DefaultItemAnimator() {
    /**
     * Returning true runs change animations on the existing holder instead of crossfading between
     * two holders.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
