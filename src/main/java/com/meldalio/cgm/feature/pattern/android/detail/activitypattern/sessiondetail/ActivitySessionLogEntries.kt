/*
 * Holds a log-entry adapter wrapper and attaches its adapter to a RecyclerView when asked.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper

class ActivitySessionLogEntries(
    private val adapterWrapper: LogEntryAdapterWrapper,
) {
    fun bindTo(recyclerView: RecyclerView) {
        val adapter = adapterWrapper.adapter
        // Reassigns only when the adapter differs, so repeated binds of the same adapter leave the
        // list's current views in place.
        if (recyclerView.adapter != adapter) {
            recyclerView.adapter = adapter
        }
    }
}
