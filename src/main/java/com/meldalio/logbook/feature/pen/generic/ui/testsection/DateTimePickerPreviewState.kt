/*
 * Holds the date-time a picker preview shows and whether input is enabled.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import java.time.ZonedDateTime

data class DateTimePickerPreviewState(
    val dateTime: ZonedDateTime,
    val isEnabled: Boolean = true,
)
