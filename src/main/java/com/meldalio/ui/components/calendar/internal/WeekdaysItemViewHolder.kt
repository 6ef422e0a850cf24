/*
 * Shows one weekday label in the page header, in the config's header colour.
 */
package com.meldalio.ui.components.calendar.internal

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.android.databinding.MscalItemCalendarHeaderBinding

internal class WeekdaysItemViewHolder(
    private val binding: MscalItemCalendarHeaderBinding,
    private val calendarConfig: CalendarConfig
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(weekday: String) {
        with(binding) {
            val ctx = root.context
            dayTitle.text = weekday
            // headerTextColor is resolved as a colour resource through the view's context on every
            // bind.
            dayTitle.setTextColor(ctx.getColor(calendarConfig.headerTextColor))
        }
    }
}
