/*
 * Provides LogEntryListConverter instances built from a ZonedDateTimeFormatter and a
 * TileConverter. Both providers are held from construction; get() resolves the formatter first,
 * then the tile converter, and passes them through newInstance to the converter's constructor.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist;

import com.meldalio.logbook.common.logentrytile.TileConverter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListConverter_Factory implements Factory<LogEntryListConverter> {
  private final Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider;

  private final Provider<TileConverter> tileConverterProvider;

  public LogEntryListConverter_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<TileConverter> tileConverterProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public LogEntryListConverter get() {
    // A fresh converter is made per call; whether the formatter and tile converter are the same
    // objects across calls depends on how those providers are bound.
    return newInstance(zonedDateFormatterProvider.get(), tileConverterProvider.get());
  }

  public static LogEntryListConverter_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<TileConverter> tileConverterProvider) {
    return new LogEntryListConverter_Factory(zonedDateFormatterProvider, tileConverterProvider);
  }

  public static LogEntryListConverter newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      TileConverter tileConverter) {
    return new LogEntryListConverter(zonedDateFormatter, tileConverter);
  }
}
