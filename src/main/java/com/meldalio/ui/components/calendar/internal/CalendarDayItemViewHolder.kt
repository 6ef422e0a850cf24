/*
 * Binds one CalendarDay to a day cell. It shows the day number in locale digits and picks text
 * color, background drawable and tint from the day's flags and the config. The adapter creates
 * holders and calls bind for each position. A click reports the bound day to the listener together
 * with its isOutOfRange flag.
 */
package com.meldalio.ui.components.calendar.internal

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.getDayOfMonth
import com.meldalio.ui.components.calendar.android.databinding.MscalItemDayBinding
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Create a ViewHolder for the provided [MscalItemDayBinding], responsible for binding [CalendarDay]
 * and applying item's logic to children views.
 * @property binding The [MscalItemDayBinding] that this [CalendarDayItemViewHolder] will manage.
 * @property calendarConfig A [CalendarConfig] object for configuring this [CalendarDayItemViewHolder].
 * @property onDaySelectedListener Callback for when a particular [CalendarDay] is selected.
 */
internal class CalendarDayItemViewHolder(
    private val binding: MscalItemDayBinding,
    private val calendarConfig: CalendarConfig,
    private val onDaySelectedListener: (day: LocalDate, isFromDifferentMonth: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind. A click before any bind does nothing.
     */
    private var calendarDay: CalendarDay? = null

    /**
     * Built once per holder from the config locale, so day numbers use that locale's digits.
     */
    private val decimalFormat: NumberFormat =
        NumberFormat.getInstance(
            calendarConfig.calendarViewLocale.uLocale.toLocale(),
        )

    init {
        binding.root.setOnClickListener {
            calendarDay?.let {
                // isOutOfRange is passed as the listener's isFromDifferentMonth argument, which is
                // true for month padding days and for days outside min and max.
                onDaySelectedListener.invoke(it.day, it.isOutOfRange)
            }
        }
    }

    /** Format Day Container UI using CalendarDay flags, and CalendarConfig properties. */
    private fun formatUI(calendarDay: CalendarDay, context: Context) {
        // The three values are the text color resource, an optional drawable resource and the tint
        // color for that drawable.
        val (resTextColor, background: Int?, resTextBackgroundColor) =
            when {
                // Out of range is tested first, so it overrides highlighted and marked. A disabled
                // day never gets a background.
                calendarDay.isOutOfRange ->
                    Triple(
                        calendarConfig.disabledContentColor,
                        null,
                        Color.TRANSPARENT,
                    )

                calendarDay.isHighlighted && !calendarDay.isMarked ->
                    Triple(
                        calendarConfig.selectedDayTextColor,
                        calendarConfig.selectedDayBackgroundDrawable,
                        calendarConfig.selectedDayBackgroundColor,
                    )

                // A day that is both highlighted and marked keeps the selected drawable but is
                // tinted with the marked color.
                calendarDay.isHighlighted && calendarDay.isMarked ->
                    Triple(
                        calendarConfig.selectedDayTextColor,
                        calendarConfig.selectedDayBackgroundDrawable,
                        calendarConfig.markedDayBackgroundColor,
                    )

                calendarDay.isMarked ->
                    Triple(
                        calendarConfig.calendarDayColor,
                        calendarConfig.markedDayBackgroundDrawable,
                        calendarConfig.markedDayBackgroundColor,
                    )

                else ->
                    Triple(
                        calendarConfig.calendarDayColor,
                        null,
                        Color.TRANSPARENT,
                    )
            }

        // resTextColor is a color resource id, resolved through the context here.
        binding.dayNumber.setTextColor(context.getColor(resTextColor))

        // Assigned on every bind, even to null. This clears any drawable left on a recycled view.
        // The Color.TRANSPARENT values are never resolved, because they only occur where the
        // drawable id is null.
        binding.dayNumber.background = background?.let {
            ContextCompat.getDrawable(
                context,
                it,
            )?.apply {
                setTint(context.getColor(resTextBackgroundColor))
            }
        }
    }

    fun bind(calendarDay: CalendarDay) {
        this.calendarDay = calendarDay
        // Stores the day first, so that clicks report the day now shown rather than one from an
        // earlier bind of this recycled holder.
        binding.dayNumber.text = decimalFormat.format(calendarDay.day.getDayOfMonth(calendarConfig))
        formatUI(calendarDay, binding.root.context)
    }
}
