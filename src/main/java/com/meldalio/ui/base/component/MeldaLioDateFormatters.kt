package com.meldalio.ui.base.component

import java.time.format.DateTimeFormatter

/**
 * Meldalio-specific date formatters.
 */
public data class MeldaLioDateFormatters(
  val dateFormatter: DateTimeFormatter,
  val monthYearFormatter: DateTimeFormatter,
)
