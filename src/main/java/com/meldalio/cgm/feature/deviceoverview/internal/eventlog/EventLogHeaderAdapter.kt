/*
 * Supplies the fixed description row shown above the events. It always reports exactly one item
 * and inflates the description layout without attaching it to the parent. It binds nothing,
 * because the row has no data.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmEventlogDescriptionViewBinding

internal class EventLogHeaderAdapter : RecyclerView.Adapter<EventLogHeaderViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventLogHeaderViewHolder {
        val binding = CgmEventlogDescriptionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EventLogHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventLogHeaderViewHolder, position: Int) = Unit
}
