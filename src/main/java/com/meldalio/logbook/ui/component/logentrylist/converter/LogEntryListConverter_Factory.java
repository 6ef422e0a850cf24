/*
 * Dagger factory that assembles a LogEntryListConverter from a ZonedDateTimeFormatter and a
 * LogEntryTileConverter. It mirrors the cluster converter's factory but uses the log-entry tile
 * converter. create keeps both providers, and get resolves them on every call and passes them to
 * newInstance.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentrytile.LogEntryTileConverter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryListConverter_Factory implements Factory {
  private final Provider zonedDateFormatterProvider;

  private final Provider tileConverterProvider;

  private LogEntryListConverter_Factory(Provider zonedDateFormatterProvider,
      Provider tileConverterProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public LogEntryListConverter get() {
    // Nothing is cached here, so each get call produces a separate converter and queries both
    // providers again.
    return newInstance((ZonedDateTimeFormatter) zonedDateFormatterProvider.get(),
        (LogEntryTileConverter) tileConverterProvider.get());
  }

  public static LogEntryListConverter_Factory create(
      Provider zonedDateFormatterProvider,
      Provider tileConverterProvider) {
    return new LogEntryListConverter_Factory(zonedDateFormatterProvider, tileConverterProvider);
  }

  public static LogEntryListConverter newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      LogEntryTileConverter tileConverter) {
    return new LogEntryListConverter(zonedDateFormatter, tileConverter);
  }
}
