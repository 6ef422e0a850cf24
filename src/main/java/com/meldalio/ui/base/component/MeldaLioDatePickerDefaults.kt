package com.meldalio.ui.base.component

import app.datepicker.DateFormatters
import app.datepicker.DatePickerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import config.DatePickerConfig
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Meldalio-specific date picker defaults.
 */
public object MeldaLioDatePickerDefaults {
  /** The earliest year to display. */
  public val displayYearFrom: Year = Year.of(1900)
  /** The latest year to display. */
  public val displayYearTo: Year = Year.of(2100)
  /** Default date picker properties. */
  public val properties: DatePickerConfig = DatePickerDefaults.defaultConfig
  /**
   * Creates date formatters that follow [locale]: a short localized date format and a
   * month-year format.
   *
   * @param locale the [Locale] describes the formatting style. Default: system locale
   */
  public fun dateFormatter(locale: Locale = Locale.getDefault()): MeldaLioDateFormatters {
    val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    // LLLL is the standalone full month name, which some languages inflect differently from the
    // in-date form.
    val monthYearFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")
    // Both formatters also get the locale's DecimalStyle, so digits follow the locale's numbering
    // as well as its month names.
    return DateFormatters(
      dateFormatter.withLocale(locale).withDecimalStyle(DecimalStyle.of(locale)),
      monthYearFormatter.withLocale(locale).withDecimalStyle(DecimalStyle.of(locale)),
    ).toMeldaLioDateFormatters()
  }

  /**
   * The dismiss button's content: the platform's "Cancel" text.
   */
  @Composable
  public fun cancelButtonContent() {
    MeldaLioText(stringResource(android.R.string.cancel))
  }
}
