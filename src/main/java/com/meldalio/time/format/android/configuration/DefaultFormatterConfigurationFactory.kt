/*
 * Maps each built-in formatting style to a configuration built with the configuration DSL, and
 * passes external styles through unchanged. Date, date-time and time-span configurations are lists
 * of entries, each pairing a formatter with a predicate on the value. Duration configurations pair
 * each formatter with a starting duration instead. The shared Duration thresholds in the companion
 * object are listed in ascending order inside each duration configuration. Predicates that mention
 * today, yesterday or tomorrow read the current time when they are evaluated, not when the
 * configuration is built.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.isSameDay
import com.meldalio.time.core.extensions.isToday
import com.meldalio.time.core.extensions.isTomorrow
import com.meldalio.time.core.extensions.isYesterday
import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.FormatterConfiguration
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.Duration
import java.time.temporal.ChronoUnit

/**
 * Factory using the configuration DSL.
 */
public class DefaultFormatterConfigurationFactory : FormatterConfigurationFactory {

    /**
     * Builds a new configuration on every call; nothing is cached. The when is used as an
     * expression without an else branch, so the compiler requires every FormattingStyle case to be
     * handled here. Adding a style to FormattingStyle therefore fails compilation until a branch
     * is added.
     */
    override fun <T : AppliesIfPredicate> create(withFormattingStyle: FormattingStyle<T>): FormatterConfiguration<T> {
        val configuration: FormatterConfiguration<*> = when (withFormattingStyle) {
            FormattingStyle.DateFormattingStyle.TodayYesterdayDate -> createTodayYesterdayDateConfiguration()
            FormattingStyle.DateFormattingStyle.MonthYearDate -> createMonthYearConfiguration()
            FormattingStyle.DateTimeFormattingStyle.FullDateAtTime -> createMediumDateAtConfiguration()
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime -> createYesterdayTomorrowTodayAtConfiguration()
            // Reuses the at-time builder; the flag only changes the fallback entry from DATE_LONG
            // to DATE_WEEKDAY, so yesterday, today and tomorrow keep their own formatters.
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayDayOfTheWeekAtTime -> createYesterdayTomorrowTodayAtConfiguration(
                useDayOfWeek = true
            )
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayBeforeTime -> createYesterdayTomorrowTodayBeforeConfiguration()
            FormattingStyle.DateTimeFormattingStyle.TimeYesterdayFullDate -> createTimeYesterdayFullDateConfiguration()
            FormattingStyle.DurationFormattingStyle.TimeAgo -> createTimeAgoConfiguration()
            FormattingStyle.DurationFormattingStyle.TimeLeft -> createTimeLeftConfiguration()
            FormattingStyle.DurationFormattingStyle.SpecificTime -> createSpecificTimeConfiguration()
            FormattingStyle.TimeSpanFormattingStyle.YesterdayTomorrowTodayBetweenTimes -> createYesterdayTomorrowTodayBetweenConfiguration()
            is FormattingStyle.ExternalFormattingStyle -> withFormattingStyle.formatterConfiguration
        }
        // The branches produce configurations of different predicate types, so the result is held
        // as a star-projected type and cast back. Generics are erased, so a mismatch between the
        // style's T and the branch would not fail here, only later where the predicate type is
        // used.
        @Suppress("UNCHECKED_CAST")
        return configuration as FormatterConfiguration<T>
    }

    /**
     * Has a single catch-all entry, so every date-time is formatted as DateAt with the medium
     * month-name style.
     */
    private fun createMediumDateAtConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> =
        dateTimeConfiguration {
            entries {
                entry {
                    appliedFormatter = DateAt(FormatStyle.DATE_MEDIUM_WITH_MONTH_NAME)
                    appliesIfDateTime { true }
                }
            }
        }

    /**
     * Has a single catch-all entry, so every date is rendered with MonthYear.
     */
    private fun createMonthYearConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfLocalDate> =
        dateConfiguration {
            entries {
                entry {
                    appliedFormatter = MonthYear
                    appliesIfLocalDate { true }
                }
            }
        }

    /**
     * Two thresholds: durations from zero use hours and minutes, and from ONE_DAY (24 hours) use
     * days and hours.
     */
    private fun createSpecificTimeConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> =
        durationConfiguration {
            entries {
                entry {
                    appliedFormatter = SpecificHoursAndMinutes
                    appliesStartingAtDuration { Duration.ZERO }
                }
                entry {
                    appliedFormatter = SpecificDaysAndHours
                    appliesStartingAtDuration { ONE_DAY }
                }
            }
        }

    /**
     * Thresholds ascend from zero to ONE_YEAR. If each entry covers durations from its own start
     * up to the next entry's start, a duration of 90 seconds is past ONE_MINUTE and below
     * TWO_MINUTES and lands on AMinuteAgo. A duration of 45 days is past ONE_MONTH (about 30.44
     * days) and below TWO_MONTHS (about 60.87 days) and lands on AMonthAgo.
     */
    private fun createTimeAgoConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> =
        durationConfiguration {
            entries {
                entry {
                    appliedFormatter = AFewSecondsAgo
                    appliesStartingAtDuration { Duration.ZERO }
                }
                entry {
                    appliedFormatter = LessThanAMinuteAgo
                    appliesStartingAtDuration { TEN_SECONDS }
                }
                entry {
                    appliedFormatter = AMinuteAgo
                    appliesStartingAtDuration { ONE_MINUTE }
                }
                entry {
                    // Here the threshold is set before the formatter, unlike the other entries;
                    // the order of these two assignments inside an entry block does not change the
                    // values assigned.
                    appliesStartingAtDuration { TWO_MINUTES }
                    appliedFormatter = AbsoluteMinutesAgo
                    // Only the entries from TWO_MINUTES up to, but not including, THREE_DAYS set
                    // updateFrequency; every other entry leaves it at whatever the entry builder
                    // provides.
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteHoursAndMinutesAgo
                    appliesStartingAtDuration { ONE_HOUR }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteHoursAgo
                    appliesStartingAtDuration { TEN_HOURS }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteDaysAgo
                    appliesStartingAtDuration { THREE_DAYS }
                }
                entry {
                    appliedFormatter = AWeekAgo
                    appliesStartingAtDuration { ONE_WEEK }
                }
                entry {
                    appliedFormatter = AbsoluteWeeksAgo
                    appliesStartingAtDuration { TWO_WEEKS }
                }
                entry {
                    appliedFormatter = AMonthAgo
                    appliesStartingAtDuration { ONE_MONTH }
                }
                entry {
                    appliedFormatter = AbsoluteMonthsAgo
                    appliesStartingAtDuration { TWO_MONTHS }
                }
                entry {
                    appliedFormatter = MoreThanAYearAgo
                    appliesStartingAtDuration { ONE_YEAR }
                }
            }
        }

    /**
     * Mirrors the time-ago thresholds up to ONE_DAY, then collapses everything from one day upward
     * into MoreThanADayLeft.
     */
    private fun createTimeLeftConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDuration> =
        durationConfiguration {
            entries {
                entry {
                    appliedFormatter = AFewSecondsLeft
                    appliesStartingAtDuration { Duration.ZERO }
                }
                entry {
                    appliedFormatter = LessThanAMinuteLeft
                    appliesStartingAtDuration { TEN_SECONDS }
                }
                entry {
                    appliedFormatter = AMinuteLeft
                    appliesStartingAtDuration { ONE_MINUTE }
                }
                entry {
                    appliedFormatter = AbsoluteMinutesLeft
                    appliesStartingAtDuration { TWO_MINUTES }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = AbsoluteHoursAndMinutesLeft
                    appliesStartingAtDuration { ONE_HOUR }
                    updateFrequency = EVERY_MINUTE
                }
                entry {
                    appliedFormatter = MoreThanADayLeft
                    appliesStartingAtDuration { ONE_DAY }
                }
            }
        }

    /**
     * The catch-all entry is listed last, after the yesterday and today checks.
     */
    private fun createTimeYesterdayFullDateConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> =
        dateTimeConfiguration {
            entries {
                entry {
                    appliedFormatter = TimePlusYesterday
                    appliesIfDateTime { it.isYesterday }
                }
                entry {
                    appliedFormatter = TimeOnly
                    appliesIfDateTime { it.isToday }
                }
                entry {
                    appliedFormatter = TimePlusDate(FormatStyle.DATE_MEDIUM_WITH_MONTH_NAME)
                    appliesIfDateTime { true }
                }
            }
        }

    /**
     * Unlike the other date checks, this compares against CurrentTime directly. It computes
     * today's and yesterday's LocalDate from the current zoned time on each evaluation, so a date
     * is recognised by its calendar day in that zone.
     */
    private fun createTodayYesterdayDateConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfLocalDate> =
        dateConfiguration {
            entries {
                entry {
                    appliedFormatter = TodayOnly
                    appliesIfLocalDate { CurrentTime.getNowZonedDateTime().toLocalDate() == it }
                }
                entry {
                    appliedFormatter = YesterdayOnly
                    // minusDays(1) works on the zoned date-time, so the month and year boundaries
                    // roll over correctly, for example from March 1 back to February 28 or 29.
                    appliesIfLocalDate { CurrentTime.getNowZonedDateTime().minusDays(1).toLocalDate() == it }
                }
                entry {
                    appliedFormatter = DateWithWeekday
                    appliesIfLocalDate { true }
                }
            }
        }

    /**
     * useDayOfWeek defaults to false, which gives DATE_LONG for dates outside yesterday, today and
     * tomorrow.
     */
    private fun createYesterdayTomorrowTodayAtConfiguration(useDayOfWeek: Boolean = false): FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> =
        dateTimeConfiguration {
            entries {
                entry {
                    appliedFormatter = YesterdayAt
                    appliesIfDateTime { it.isYesterday }
                }
                entry {
                    appliedFormatter = TodayAt
                    appliesIfDateTime { it.isToday }
                }
                entry {
                    appliedFormatter = TomorrowAt
                    appliesIfDateTime { it.isTomorrow }
                }
                entry {
                    // The flag is read once, when this entry is built, not each time a date is
                    // formatted.
                    appliedFormatter = DateAt(if (useDayOfWeek) FormatStyle.DATE_WEEKDAY else FormatStyle.DATE_LONG)
                    appliesIfDateTime { true }
                }
            }
        }

    /**
     * Same structure as the at-time configuration, but every case uses a Before formatter and the
     * fallback has no style argument.
     */
    private fun createYesterdayTomorrowTodayBeforeConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfDateTime> =
        dateTimeConfiguration {
            entries {
                entry {
                    appliedFormatter = YesterdayBefore
                    appliesIfDateTime { it.isYesterday }
                }
                entry {
                    appliedFormatter = TodayBefore
                    appliesIfDateTime { it.isToday }
                }
                entry {
                    appliedFormatter = TomorrowBefore
                    appliesIfDateTime { it.isTomorrow }
                }
                entry {
                    appliedFormatter = DateBefore
                    appliesIfDateTime { true }
                }
            }
        }

    /**
     * The first three entries need both ends of the span on the same relative day. For example, a
     * span from yesterday to today matches none of those three.
     */
    private fun createYesterdayTomorrowTodayBetweenConfiguration(): FormatterConfiguration<AppliesIfPredicate.AppliesIfTimeSpan> =
        timeSpanConfiguration {
            entries {
                entry {
                    appliedFormatter = YesterdayBetween
                    appliesIfTimeSpan { from, to -> from.isYesterday && to.isYesterday }
                }
                entry {
                    appliedFormatter = TodayBetween
                    appliesIfTimeSpan { from, to -> from.isToday && to.isToday }
                }
                entry {
                    appliedFormatter = TomorrowBetween
                    appliesIfTimeSpan { from, to -> from.isTomorrow && to.isTomorrow }
                }
                entry {
                    appliedFormatter = DateBetween
                    // The last entry only requires both ends to fall on the same day, rather than
                    // always matching. A span whose ends fall on two different days therefore
                    // matches no entry in this list.
                    appliesIfTimeSpan { from, to -> from.isSameDay(to) }
                }
            }
        }

    public companion object {

        /**
         * These values are shared by the time-ago, time-left and specific-time configurations and
         * must stay in ascending order where they are used.
         */
        private val TEN_SECONDS = Duration.ofSeconds(10)
        private val ONE_MINUTE = Duration.ofMinutes(1)
        /**
         * Equal to ONE_MINUTE but used as a refresh interval rather than as a threshold.
         */
        private val EVERY_MINUTE = Duration.ofMinutes(1)
        private val TWO_MINUTES = Duration.ofMinutes(2)
        private val ONE_HOUR = Duration.ofHours(1)
        private val TEN_HOURS = Duration.ofHours(10)
        private val ONE_DAY = Duration.ofDays(1)
        private val THREE_DAYS = Duration.ofDays(3)
        /**
         * ChronoUnit.WEEKS.duration is exactly seven days, so TWO_WEEKS is exactly 14 days.
         */
        private val ONE_WEEK = ChronoUnit.WEEKS.duration
        /**
         * Kotlin resolves the plus operator to Duration.plus, which returns a new Duration and
         * leaves ONE_WEEK unchanged.
         */
        private val TWO_WEEKS = ONE_WEEK + ONE_WEEK
        /**
         * ChronoUnit.MONTHS.duration is the estimated month of 2,629,746 seconds, about 30.44
         * days, so TWO_MONTHS is 5,259,492 seconds, about 60.87 days.
         */
        private val ONE_MONTH = ChronoUnit.MONTHS.duration
        private val TWO_MONTHS = ONE_MONTH + ONE_MONTH
        /**
         * ChronoUnit.YEARS.duration is the estimated year of 365.2425 days, so the
         * MoreThanAYearAgo threshold does not depend on leap years.
         */
        private val ONE_YEAR = ChronoUnit.YEARS.duration
    }
}
