package com.meldalio.cgm.feature.pattern.android.detail.layout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * For reminder rows, an update rebinds the existing holder instead of animating between two
 * holders.
 */
internal class PatternItemAnimator : DefaultItemAnimator() {

    /**
     * Reminder view holders are always reused when their item is updated.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = when (viewHolder) {
        is PatternViewHolder.ReminderViewHolder -> true
        else -> super.canReuseUpdatedViewHolder(viewHolder)
    }
}
