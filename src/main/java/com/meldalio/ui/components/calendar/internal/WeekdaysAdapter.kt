/*
 * Adapter for the weekday header row: each label string becomes one item, and each holder gets the
 * config so it can colour its text.
 */
package com.meldalio.ui.components.calendar.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.android.databinding.MscalItemCalendarHeaderBinding

internal class WeekdaysAdapter(
    private val calendarConfig: CalendarConfig,
    private val weekdays: List<String>,
) : RecyclerView.Adapter<WeekdaysItemViewHolder>() {

    /**
     * One item per label, so the header has as many columns as the labels given.
     */
    override fun getItemCount(): Int = weekdays.size

    override fun onBindViewHolder(holder: WeekdaysItemViewHolder, position: Int) {
        holder.bind(weekdays[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekdaysItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return WeekdaysItemViewHolder(
            MscalItemCalendarHeaderBinding.inflate(inflater, parent, false),
            calendarConfig,
        )
    }
}
