/*
 * Formats a LocalDate in a default UI style, full and short styles, or ISO form.
 */
package com.meldalio.logbook.common.time

import java.time.LocalDate

public interface LocalDateFormatter {
    public fun format(localDate: LocalDate): String
    public fun formatFull(localDate: LocalDate): String
    public fun formatShort(localDate: LocalDate): String
    public fun formatIso(localDate: LocalDate): String
}
