/*
 * Holds the inflated description binding and uses its root view as the row that
 * EventLogHeaderAdapter displays.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmEventlogDescriptionViewBinding

internal data class EventLogHeaderViewHolder(
    val binding: CgmEventlogDescriptionViewBinding,
) : RecyclerView.ViewHolder(binding.root)
