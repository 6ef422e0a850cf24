package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds a ReadonlyEntryListConverter from two held dependencies. Each get() call constructs a new
 * converter and never caches one.
 */
public final class ReadonlyEntryListConverter_Factory implements d_2 {
  private final g_2 logEntryTimePartsFormatterProvider;

  private final g_2 readonlyEntryTileConverterProvider;

  private ReadonlyEntryListConverter_Factory(
      g_2 logEntryTimePartsFormatterProvider,
      g_2 readonlyEntryTileConverterProvider) {
    this.logEntryTimePartsFormatterProvider = logEntryTimePartsFormatterProvider;
    this.readonlyEntryTileConverterProvider = readonlyEntryTileConverterProvider;
  }

  @Override
  public ReadonlyEntryListConverter get() {
    // The casts assume each field yields the named type. A mismatch fails here with
    // ClassCastException, not when create() runs.
    return newInstance((LogEntryTimePartsFormatter) logEntryTimePartsFormatterProvider.get(), (ReadonlyEntryTileConverter) readonlyEntryTileConverterProvider.get());
  }

  public static ReadonlyEntryListConverter_Factory create(
      g_2 logEntryTimePartsFormatterProvider,
      g_2 readonlyEntryTileConverterProvider) {
    return new ReadonlyEntryListConverter_Factory(logEntryTimePartsFormatterProvider, readonlyEntryTileConverterProvider);
  }

  /**
   * Builds the converter straight from dependencies the caller already holds, without using the
   * fields.
   */
  public static ReadonlyEntryListConverter newInstance(LogEntryTimePartsFormatter logEntryTimePartsFormatter,
      ReadonlyEntryTileConverter readonlyEntryTileConverter) {
    return new ReadonlyEntryListConverter(logEntryTimePartsFormatter, readonlyEntryTileConverter);
  }
}
