/*
 * Works out the new focused day and the week and month occurrence sets after a date range is
 * selected in the pattern detail view. invoke keeps the focused day if the range holds it;
 * otherwise it picks a replacement through clipToOccurrences and findDayInRange. It then fills the
 * set for the selected mode's period with the in-range occurrences. The other period's set is
 * rebuilt only when the new focus lands in a different week or month number; otherwise the set
 * from the passed view state is reused.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.Action.SelectRange
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ViewState
import com.meldalio.cgm.feature.pattern.android.detail.tabview.PatternViewMode
import com.meldalio.ui.components.calendar.CalendarConfig
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.calendar.getMonthOfYear
import com.meldalio.ui.components.calendar.getWeekOfYear
import java.time.DayOfWeek
import java.time.LocalDate

internal class UpdateCalendarRangesUseCase {

    data class CalendarRangeConfig(
        val focusDay: LocalDate,
        val occurrencesInWeek: Set<LocalDate>,
        val occurrencesInMonth: Set<LocalDate>,
    )

    internal operator fun invoke(
        selectRangeAction: SelectRange,
        focusedDay: LocalDate,
        weekState: ViewState.WeekViewState,
        monthState: ViewState.MonthViewState,
        allOccurrences: Collection<LocalDate>,
    ): CalendarRangeConfig {
        val rangeStart = selectRangeAction.dayRange.startDay
        val rangeEnd = selectRangeAction.dayRange.endDay

        /**
         * The range check is inclusive at both ends, and collecting into a set drops duplicate
         * dates.
         */
        val occurrencesInRange = allOccurrences.filterTo(mutableSetOf()) { it in rangeStart..rangeEnd }

        val newFocusDay = when (selectRangeAction.patternViewMode) {
            PatternViewMode.DAY -> {
                // The focus stays put when still inside the range. Otherwise the replacement keeps
                // the same weekday, searched backwards from the clipped range's end.
                if (focusedDay in rangeStart..rangeEnd) {
                    focusedDay
                } else {
                    val adjustedRange = clipToOccurrences(selectRangeAction.dayRange, allOccurrences)
                    findDayInRange(adjustedRange, focusedDay.dayOfWeek)
                }
            }
            PatternViewMode.WEEK,
            PatternViewMode.MONTH -> {
                // We prefer the focusDay to be within the new Date-Range, otherwise use the latest occurrence used
                if (focusedDay in rangeStart..rangeEnd) {
                    focusedDay
                } else {
                    // Week and month modes prefer the latest occurrence inside the range. Only
                    // when the range has no occurrences do they fall back to the weekday search
                    // used by day mode.
                    occurrencesInRange.maxOrNull() ?: run {
                        val adjustedRange = clipToOccurrences(selectRangeAction.dayRange, allOccurrences)
                        findDayInRange(adjustedRange, focusedDay.dayOfWeek)
                    }
                }
            }
        }

        val config = selectRangeAction.calendarConfig
        return when (selectRangeAction.patternViewMode) {
            PatternViewMode.DAY,
            PatternViewMode.WEEK -> {
                val newMonth = newFocusDay.getMonthOfYear(config)
                // This is null when the month view has no focused days, which makes it differ from
                // newMonth and forces a fresh filter.
                val oldMonth = monthState.focusedDays.minOrNull()?.getMonthOfYear(config)

                val occurrencesInNewMonth = if (oldMonth != newMonth) {
                    allOccurrences.filterMonthTo(mutableSetOf(), newMonth, config)
                } else {
                    monthState.focusedDays
                }

                CalendarRangeConfig(
                    focusDay = newFocusDay,
                    occurrencesInWeek = occurrencesInRange,
                    occurrencesInMonth = occurrencesInNewMonth,
                )
            }
            PatternViewMode.MONTH -> {
                val newWeek = newFocusDay.getWeekOfYear(config)
                // This is null when the week view has no focused days, so the week set is then
                // always recomputed from all occurrences.
                val oldWeek = weekState.focusedDays.minOrNull()?.getWeekOfYear(config)

                val occurrencesInNewWeek = if (oldWeek != newWeek) {
                    allOccurrences.filterWeekTo(mutableSetOf(), newWeek, config)
                } else {
                    weekState.focusedDays
                }

                CalendarRangeConfig(
                    focusDay = newFocusDay,
                    occurrencesInWeek = occurrencesInNewWeek,
                    occurrencesInMonth = occurrencesInRange,
                )
            }
        }
    }

    /**
     * Uses the overall earliest and latest occurrences, not those inside the range. For range Jan
     * 1 to Jan 7 with occurrences Jan 3 and Jan 10, the start becomes Jan 3 because it lies after
     * Jan 1 and not past Jan 7. The end stays Jan 7 because Jan 10 is not before it.
     */
    private fun clipToOccurrences(dayRange: DayRange, occurrences: Collection<LocalDate>): DayRange {
        val firstOccurrence = occurrences.minOrNull()
            ?.takeIf { it > dayRange.startDay && it <= dayRange.endDay }
            ?: dayRange.startDay

        val lastOccurrence = occurrences.maxOrNull()
            ?.takeIf { it < dayRange.endDay && it >= dayRange.startDay }
            ?: dayRange.endDay

        return DayRange(firstOccurrence, lastOccurrence)
    }

    private inline fun <reified C : MutableCollection<in LocalDate>> Collection<LocalDate>.filterMonthTo(
        toCollection: C,
        month: Int,
        config: CalendarConfig,
    ): C = filterTo(toCollection) {
        it.getMonthOfYear(config) == month
    }

    private inline fun <reified C : MutableCollection<in LocalDate>> Collection<LocalDate>.filterWeekTo(
        toCollection: C,
        week: Int,
        config: CalendarConfig,
    ): C = filterTo(toCollection) {
        it.getWeekOfYear(config) == week
    }

    /**
     * Walks back one day at a time from the end, so the latest matching weekday wins. A range
     * spanning seven or more days always contains a match.
     */
    private fun findDayInRange(range: DayRange, dayOfWeek: DayOfWeek): LocalDate {
        var day = range.endDay
        while (day >= range.startDay) {
            if (day.dayOfWeek == dayOfWeek) {
                return day
            }
            day = day.minusDays(1)
        }
        // If we didn't find the exactly the same weekday in the range,
        // we return the end of date range.
        return range.endDay
    }
}
