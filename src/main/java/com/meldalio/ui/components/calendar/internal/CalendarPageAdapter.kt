/*
 * RecyclerView adapter that shows a fixed number of calendar pages, one item per week or month.
 * Each bound position is turned into a date by the config, and the holder builds that page's
 * header and day grid. The day-selection listener is passed on to every holder.
 */
package com.meldalio.ui.components.calendar.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.android.databinding.MscalItemCalendarBinding
import java.time.LocalDate

internal class CalendarPageAdapter(
    private val calendarConfig: CalendarConfig,
    private val itemCount: Int,
    private val onDaySelectedListener: (LocalDate, Boolean) -> Unit,
) : RecyclerView.Adapter<CalendarPageItemViewHolder>() {

    /**
     * Fixed when the adapter is made, so a change of range needs a new adapter.
     */
    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: CalendarPageItemViewHolder, position: Int) {
        // The position is mapped to the date that page shows, which drives both the header and the
        // day grid.
        holder.bind(calendarConfig.getDayAtPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarPageItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CalendarPageItemViewHolder(
            MscalItemCalendarBinding.inflate(inflater, parent, false),
            calendarConfig,
            onDaySelectedListener,
        )
    }
}
