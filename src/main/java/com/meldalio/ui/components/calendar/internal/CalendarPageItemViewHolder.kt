/*
 * Holds one calendar page: a header row of short weekday names and a grid of days, both rebuilt
 * for the given date each time bind runs. The grid's adapter gets the config's generated days and
 * the shared selection listener.
 */
package com.meldalio.ui.components.calendar.internal

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.CalendarFormatter
import com.meldalio.ui.components.calendar.android.databinding.MscalItemCalendarBinding
import java.time.LocalDate

internal class CalendarPageItemViewHolder(
    private val binding: MscalItemCalendarBinding,
    private val calendarConfig: CalendarConfig,
    private val onDaySelectedListener: (LocalDate, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private fun initCalendarDays(day: LocalDate) {
        // A new adapter on each bind replaces the previous page's days when this holder is
        // recycled.
        binding.calendarDays.adapter = CalendarDayAdapter(
            calendarConfig = calendarConfig,
            calendarDays = calendarConfig.generateCalendarDays(day),
            onDaySelectedListener = onDaySelectedListener,
        )
    }

    private fun initWeekdays(day: LocalDate) {
        // Only the weekday of each generated day is used, to build its label.
        val weeklyCalendarDays = calendarConfig.generateWeeklyCalendarDays(day)
        val weekdaysData = weeklyCalendarDays.map {
            CalendarFormatter.VeryShortDayFormatter.format(calendarConfig, it.day)
        }
        // Passing false tells RecyclerView not to remove and recycle the existing header views
        // during the swap.
        binding.calendarHeader.swapAdapter(
            WeekdaysAdapter(calendarConfig, weekdaysData),
            false,
        )
    }

    /**
     * The only entry point; called by CalendarPageAdapter for each bound position.
     */
    fun bind(day: LocalDate) {
        initWeekdays(day)
        initCalendarDays(day)
    }
}
