/*
 * A RecyclerView adapter for at most one calendar item, which stays empty until setItem is first
 * called. The first setItem inserts position 0. Later calls rebind position 0 only when the new
 * CalendarData is not equal to the old one. The day and range selection callbacks are passed to
 * each view holder it creates.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemCalendarBinding
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.CalendarViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData.CalendarData
import com.meldalio.ui.components.calendar.DayRange
import java.time.LocalDate

class CalendarViewAdapter(
    private val onCalendarDaySelected: (LocalDate) -> Unit,
    private val onCalendarDateRangeSelected: (DayRange) -> Unit,
) : RecyclerView.Adapter<CalendarViewHolder>() {

    /**
     * Null means no item, and the item count is then 0.
     */
    private var calendarData: CalendarData? = null

    init {
        // Stable ids come from calendarData.id, so getItemId throws if it is asked while no data
        // is set.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = calendarData?.let { 1 } ?: 0
    override fun getItemId(position: Int): Long = requireNotNull(calendarData).id

    fun setItem(item: CalendarData) {
        val oldItem = this.calendarData
        this.calendarData = item
        // An item equal to the current one replaces it silently, with no notification and no
        // rebind.
        if (oldItem != null) {
            if (oldItem != item) {
                notifyItemChanged(0)
            }
        } else {
            notifyItemInserted(0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CalendarViewHolder {
        val binding = CgmPatternItemCalendarBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding, onCalendarDaySelected, onCalendarDateRangeSelected)
    }

    override fun onBindViewHolder(
        holder: CalendarViewHolder,
        position: Int,
    ) {
        // Throws IllegalArgumentException if bound before setItem has given it data.
        holder.bind(requireNotNull(this.calendarData))
    }


}
