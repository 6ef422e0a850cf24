/*
 * Minimal RecyclerView adapter that shows a single plain TextView row with fixed text.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class FakeLogEntryAdapter : RecyclerView.Adapter<FakeLogEntryAdapter.ViewHolder>() {

    /**
     * Always reports one item, so only one row is created and bound.
     */
    override fun getItemCount(): Int = 1

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TextView(parent.context).apply {
            text = "Entries from logbook"
        })
    }

    /**
     * Left empty because the row's text is set once at creation and nothing changes with position.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) { }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
