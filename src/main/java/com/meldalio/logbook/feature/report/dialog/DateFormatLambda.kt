package com.meldalio.logbook.feature.report.dialog

import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Builds a date label lambda that formats the given date with the formatter.
internal fun formatWith(formatter: DateTimeFormatter): (LocalDate) -> String =
    { date -> date.format(formatter) }
