/*
 * Builds the StatisticTime key naming the period a date-time falls in, formatted with the default
 * locale: the year followed by a zero-based month or quarter, or by a week-based year and week or
 * fortnight number.
 */
package com.meldalio.logbook.common.statistics

import java.time.ZonedDateTime
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Receiver form of getTimeFromDateLocal; the date-time's own zone sets the calendar fields, and no
 * zone conversion happens here.
 */
fun StatsDurationType.getTime(zonedDateTime: ZonedDateTime) = getTimeFromDateLocal(this, zonedDateTime)

fun getTimeFromDateLocal(statsDurationType: StatsDurationType, dateTime: ZonedDateTime): StatisticTime =
    StatisticTime(
        value = when (statsDurationType) {
            // The month is zero-based, so month value 3 on day 5 gives YYYY-02-05.
            StatsDurationType.DAY -> String.format(
                /*locale = */ Locale.getDefault(),
                /*format = */ "%d-%02d-%02d",
                /*...args = */ dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth,
            )

            // The week-based year and week number follow the default locale's week rules, so the
            // same instant can get different keys under different locales.
            StatsDurationType.ONE_WEEK -> {
                WeekFields.of(Locale.getDefault()).run {
                    String.format(
                        Locale.getDefault(),
                        "%d-%02d",
                        dateTime.get(weekBasedYear()),
                        dateTime.get(weekOfWeekBasedYear()),
                    )
                }
            }

            // Consecutive weeks share a key: weeks 1 and 2 give 1, weeks 3 and 4 give 2, and week
            // 53 gives 27.
            StatsDurationType.TWO_WEEKS -> WeekFields.of(Locale.getDefault()).run {
                String.format(
                    /*locale = */ Locale.getDefault(),
                    /*format = */ "%d-%02d",
                    /*...args = */ dateTime.get(weekBasedYear()),
                    (dateTime.get(weekOfWeekBasedYear()) + 1) / 2,
                )
            }

            // The zero-based month is padded to two digits, so month value 12 gives 11.
            StatsDurationType.ONE_MONTH -> {
                String.format(
                    Locale.getDefault(),
                    "%d-%02d",
                    dateTime.year,
                    dateTime.monthValue - 1,
                )
            }

            // The quarter index runs from 0 to 3 without padding: months 1 to 3 give 0, and months
            // 10 to 12 give 3.
            StatsDurationType.THREE_MONTHS -> {
                String.format(
                    /*locale = */ Locale.getDefault(),
                    /*format = */ "%d-%d",
                    /*...args = */ dateTime.year, (dateTime.monthValue - 1) / 3,
                )
            }
        },
    )
