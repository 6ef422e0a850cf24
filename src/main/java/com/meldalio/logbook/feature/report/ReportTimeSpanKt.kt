/*
 * Lets a LocalDate add or subtract an (amount, unit) pair, such as the TimeSpanLimits spans.
 */
@file:JvmName("ReportTimeSpanKt")

package com.meldalio.logbook.feature.report

import java.time.LocalDate
import java.time.temporal.TemporalUnit

operator fun LocalDate.plus(span: Pair<Long, TemporalUnit>): LocalDate =
    plus(span.first, span.second)

operator fun LocalDate.minus(span: Pair<Long, TemporalUnit>): LocalDate =
    minus(span.first, span.second)
