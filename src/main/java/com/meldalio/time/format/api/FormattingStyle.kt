/*
 * Groups formatting styles into closed families, each bound through its type parameter to one
 * AppliesIfPredicate kind: date-time, local date, time span or duration. Each family's members are
 * data objects, so a when over a sealed family can list every style and needs no else branch.
 */
package com.meldalio.time.format.api

sealed interface FormattingStyle<T: AppliesIfPredicate> {

    sealed interface DateTimeFormattingStyle : FormattingStyle<AppliesIfPredicate.AppliesIfDateTime> {
        data object YesterdayTomorrowTodayAtTime : DateTimeFormattingStyle
        data object YesterdayTomorrowTodayDayOfTheWeekAtTime : DateTimeFormattingStyle
        data object YesterdayTomorrowTodayBeforeTime : DateTimeFormattingStyle
        data object FullDateAtTime : DateTimeFormattingStyle
        data object TimeYesterdayFullDate : DateTimeFormattingStyle
    }

    sealed interface DateFormattingStyle : FormattingStyle<AppliesIfPredicate.AppliesIfLocalDate> {
        data object TodayYesterdayDate : DateFormattingStyle
        data object MonthYearDate : DateFormattingStyle
    }

    sealed interface TimeSpanFormattingStyle : FormattingStyle<AppliesIfPredicate.AppliesIfTimeSpan> {
        data object YesterdayTomorrowTodayBetweenTimes : TimeSpanFormattingStyle
    }

    sealed interface DurationFormattingStyle : FormattingStyle<AppliesIfPredicate.AppliesIfDuration> {
        data object TimeAgo : DurationFormattingStyle
        data object SpecificTime : DurationFormattingStyle
        data object TimeLeft : DurationFormattingStyle
    }

    /**
     * Left unsealed so styles can be declared outside this file, and its configuration shares the
     * style's predicate type T.
     */
    interface ExternalFormattingStyle<T: AppliesIfPredicate> : FormattingStyle<T> {
        val formatterConfiguration: FormatterConfiguration<T>
    }
}
