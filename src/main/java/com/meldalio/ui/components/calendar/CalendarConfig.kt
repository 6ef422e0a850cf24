/*
 * Holds every setting a calendar view reads: locale, display mode, time zone, selection, marked
 * days, color and drawable resource ids, and swiping. Because it is a data class, instances
 * compare by value and copy() can change a single setting.
 */
package com.meldalio.ui.components.calendar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.calendar.android.R
import java.time.LocalDate
import java.time.ZoneId
import com.meldalio.resources.colors.R as ColorsR

data class CalendarConfig(
    val calendarViewLocale: CalendarViewLocale = CalendarViewLocale.SystemDefault,
    val calendarMode: CalendarMode = CalendarMode.MONTH,
    val zoneId: ZoneId = CurrentTime.clock.zone,
    /**
     * Indicates if the selected day should be highlighted with background drawables or not.
     */
    val isSelectedDayHighlighted: Boolean = true,
    val dateSelection: DateSelection = DateSelection(CurrentTime.nowZonedDateTime.toLocalDate()),
    val markedDays: Set<LocalDate> = emptySet(),

    @DrawableRes
    val selectedDayBackgroundDrawable: Int = R.drawable.mscal_default_selected_background,
    @ColorRes
    val selectedDayBackgroundColor: Int = ColorsR.color.mygraydark,
    @ColorRes
    val selectedDayTextColor: Int = ColorsR.color.mywhite,

    @DrawableRes
    val markedDayBackgroundDrawable: Int = R.drawable.mscal_default_marked_background,
    @ColorRes
    val markedDayBackgroundColor: Int = ColorsR.color.mybranddark,

    @ColorRes
    val headerTextColor: Int = ColorsR.color.mymidnight,
    @ColorRes
    val calendarDayColor: Int = ColorsR.color.mymidnight,
    @ColorRes
    val disabledContentColor: Int = ColorsR.color.mygraytint,

    /**
     * Whether swiping navigates through date pages; the default value is false.
     */
    val canSwipe: Boolean = false,
)
