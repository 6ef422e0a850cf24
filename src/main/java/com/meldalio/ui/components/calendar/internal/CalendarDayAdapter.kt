package com.meldalio.ui.components.calendar.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.android.databinding.MscalItemDayBinding
import java.time.LocalDate

/**
 * A RecyclerView adapter of [CalendarDay] items.
 * @property calendarConfig A [CalendarConfig] object for configuring the [CalendarDayAdapter].
 * @property onDaySelectedListener Callback for when a day from the grid is selected.
 * @property calendarDays A list of "CalendarDay"s.
 */
internal class CalendarDayAdapter(
    private val calendarConfig: CalendarConfig,
    private val calendarDays: List<CalendarDay>,
    private val onDaySelectedListener: (day: LocalDate, isFromDifferentMonth: Boolean) -> Unit,
) : RecyclerView.Adapter<CalendarDayItemViewHolder>() {

    override fun getItemCount(): Int {
        return calendarDays.size
    }

    /**
     * Contents and count come only from the list given at construction; the adapter has no way to
     * replace it.
     */
    override fun onBindViewHolder(holder: CalendarDayItemViewHolder, position: Int) {
        val item = calendarDays[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayItemViewHolder {
        // Every holder shares the same config and listener; day-specific state only arrives
        // through bind().
        val binding = MscalItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CalendarDayItemViewHolder(
            binding = binding,
            calendarConfig = calendarConfig,
            onDaySelectedListener = onDaySelectedListener,
        )
    }
}
