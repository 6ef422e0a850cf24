/*
 * Shows log entry locations in a RecyclerView, each row with a name and a type icon, and reports
 * taps through the given callback. setLocationList replaces all contents, and each holder gets the
 * callback when created.
 */
package com.meldalio.logbook.feature.location

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.android.domain.LogEntryLocationInfo
import com.meldalio.logbook.common.logentry.core.LocationType
import com.meldalio.logbook.feature.location.databinding.LocationListElementBinding

internal class LocationAdapter(private val clickEvent: (LogEntryLocationInfo) -> Unit): RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    private val list = ArrayList<LogEntryLocationInfo>()

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LocationListElementBinding.inflate(inflater, parent, false)
        return LocationViewHolder(binding, clickEvent)
    }

    private fun getItem(position: Int): LogEntryLocationInfo {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Clears then refills so no rows from an earlier call remain; since no per-item change is
     * computed, every visible row is rebound, hence the lint suppression.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLocationList(list: List<LogEntryLocationInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    internal class LocationViewHolder(private val binding: LocationListElementBinding,
                                  private val clickEvent: (LogEntryLocationInfo) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(locationInfo: LogEntryLocationInfo) {
            binding.locationnameEdittext.setText(locationInfo.name)
            // The icon comes from the type string through LocationType and drawableRes, which uses
            // a generic icon for unlisted types.
            binding.locationIcon.setImageResource(
                LocationType
                    .fromString(locationInfo.type).drawableRes
            )

            // Set on every bind so a recycled holder reports the item it now shows.
            itemView.setOnClickListener {
                clickEvent(locationInfo)
            }
        }
    }
}
