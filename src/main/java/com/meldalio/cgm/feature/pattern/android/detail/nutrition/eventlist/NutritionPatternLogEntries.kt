/*
 * Attaches the adapter held by a log entry wrapper to a RecyclerView.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper

class NutritionPatternLogEntries(
    private val adapterWrapper: LogEntryAdapterWrapper,
) {
    fun bindTo(
        recyclerView: RecyclerView,
    ) {
        val adapter = adapterWrapper.adapter

        // The identity check skips setting the same adapter again, which would make RecyclerView
        // drop and rebuild its item views.
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
    }
}
